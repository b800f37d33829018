/*
 * Runs a TV input service whose sessions play a looping preview clip for the tuned channel. Each
 * tune starts a background task. Unless parental controls are on, that task maps the channel Uri
 * to a preview Uri and starts asynchronous preparation of the session's MediaPlayer. The prepared
 * callback starts playback and reports the video as available, and the completion callback
 * prepares the same clip again. Failures at any step report the video as unavailable. The player,
 * preview Uri and task are shared between the player callbacks and the background task, and
 * onRelease nulls the player so later calls skip it.
 */
package com.valsanor.philo.tif;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.tv.TvContentRating;
import android.media.tv.TvInputManager;
import android.media.tv.TvInputService;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Surface;

import androidx.media3.common.util.Util;

import com.valsanor.core.util.Log;

import java.io.IOException;

/**
 * Supports playing video when a preview program is focused
 */
public class PreviewVideoInputService extends TvInputService {
    private static final String TAG = "PreviewVideoInputService";

    @Override
    public Session onCreateSession(String inputId) {
        // Every session request gets a new session with its own MediaPlayer; inputId is only
        // logged.
        Log.d(TAG, inputId);
        return new PreviewSession(this);
    }

    private class PreviewSession extends TvInputService.Session {
        /**
         * Set to null by onRelease. playPreview, onSetSurface and onSetStreamVolume check for null
         * before using it.
         */
        private MediaPlayer mPlayer;
        private AsyncTask<Uri, Void, Void> mPlayTask;
        /**
         * Written by the background task and read by playPreview, including replays after
         * completion. It stays null until the first lookup succeeds.
         */
        private Uri mPreviewUrl;
        private final TvInputManager mTvInputManager;

        PreviewSession(Context context) {
            super(context);
            mPlayer = new MediaPlayer();
            // The session is not itself a Context, so this resolves through the enclosing service.
            mTvInputManager = (TvInputManager) getSystemService(Context.TV_INPUT_SERVICE);

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Log.d(TAG, "video playback complete");
                    // Looping works by resetting and preparing the clip again through playPreview,
                    // not by seeking, so each loop passes through the prepared listener again.
                    playPreview();
                }
            });

            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Log.e(TAG, "MediaPlayerError. what: " + what + " extra: " + extra);
                    notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
                    // Returning true marks the error as handled. MediaPlayer then skips the
                    // completion listener, which would otherwise restart the clip after a failure.
                    return true;
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop();
                    }
                    mPlayer.start();
                    // Content is reported allowed and the video available only once playback has
                    // started, so the system is not told video is ready before prepareAsync
                    // finishes.
                    notifyContentAllowed();
                    notifyVideoAvailable();
                }
            });
        }

        @Override
        public boolean onTune(Uri channelUri) {
            // A new tune cancels any pending lookup. Cancellation is checked only at the start of
            // doInBackground, so a task already past that point still runs to its end.
            if (mPlayTask != null) {
                mPlayTask.cancel(true);
            }
            mPlayTask = new PlayPreivewAsyncTask();
            mPlayTask.execute(channelUri);

            // Returns true at once; whether the tune worked is reported later through the notify
            // calls.
            return true;
        }

        /**
         * playPreview - play the preview video specified by the mPreviewUrl
         * to represent a channel.
         * <p/>
         * When the preview finishes playing, this method is called again and the same video is
         * replayed.
         * <p/>
         *
         * @return boolean representing if we were able to play the clip
         */
        private boolean playPreview() {
            // With no preview Uri yet, or after onRelease has nulled the player, nothing is
            // prepared and the video is reported unavailable.
            if (mPreviewUrl != null && mPlayer != null) {
                try {
                    // reset returns the player to its idle state, so setDataSource is allowed
                    // whether the player was playing, completed or in an error.
                    mPlayer.reset();
                    mPlayer.setDataSource(getApplicationContext(), mPreviewUrl);
                    // Preparation completes asynchronously. Returning true means only that it
                    // started; playback begins in the prepared listener.
                    mPlayer.prepareAsync();
                    return true;
                } catch (IOException e) {
                    Log.e(TAG, "Could not prepare media media player", e);
                    notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
                    return false;

                } catch (IllegalStateException e) {
                    Log.e(TAG, "Could not prepare media media player (illegal state)", e);
                    notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
                    return false;
                }
            } else {
                notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
                return false;
            }
        }

        @Override
        public boolean onSetSurface(Surface surface) {
            if (mPlayer != null) {
                mPlayer.setSurface(surface);
            }
            // Returns true even after release, in which case the surface is ignored.
            return true;
        }

        @Override
        public void onRelease() {
            if (mPlayer != null) {
                // Released before the task is cancelled and the field nulled; from then on the
                // null checks skip player work.
                mPlayer.release();
            }

            if (mPlayTask != null) {
                mPlayTask.cancel(true);
            }

            mPlayer = null;
        }

        @Override
        public void onSetStreamVolume(float volume) {
            if (mPlayer != null) {
                // The same level is applied to the left and right channels.
                mPlayer.setVolume(volume, volume);
            }
        }

        @Override
        public void onSetCaptionEnabled(boolean enabled) {

        }

        class PlayPreivewAsyncTask extends AsyncTask<Uri, Void, Void> {
            @Override
            protected Void doInBackground(Uri... uris) {
                // The only point where cancellation is observed; once past it, the lookup and
                // playback start go ahead.
                if(isCancelled()) {
                    return null;
                }

                final Uri channelUri = uris[0];

                // With parental controls on, no lookup happens. The video is reported unavailable
                // and, from API level 23, the content is also reported blocked as unrated.
                if (mTvInputManager.isParentalControlsEnabled()) {
                    notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);

                    if (Util.SDK_INT >= Build.VERSION_CODES.M) {
                        notifyContentBlocked(TvContentRating.UNRATED);
                    }
                } else {
                    try {
                        // The lookup uses the outer service's Application, and playPreview is then
                        // called from this background thread.
                        mPreviewUrl = TifResolverHelper.getChannelPreviewUrl(getOuterService().getApplication(), channelUri);
                        playPreview();
                    } catch (NullPointerException ex) {
                        // The preview URL lookup failed, so the video is reported unavailable
                        Log.wtf(TAG, ex.getMessage(), ex);
                        notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
                    }
                }
                return null;
            }
        }

        /**
         * Gives the nested task the enclosing service, whose Application the preview lookup needs.
         */
        final PreviewVideoInputService getOuterService() {
            return PreviewVideoInputService.this;
        }
    }
}
