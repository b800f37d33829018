/*
 * Receives system and launcher broadcasts about TV channels and preview programs. Three of them
 * trigger a full channel data synchronization through the injected PlatformChannelManager: boot
 * completed, a program initialization request, and a preview program made non-browsable. The two
 * watch-next actions are only logged, and any other action falls through the switch with no
 * effect. The Hilt base class performs injection, so the manager can be used only after
 * super.onReceive returns.
 */
package com.valsanor.philo.tif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.tv.TvContract;
import android.os.Bundle;

import com.valsanor.core.util.Log;
import com.valsanor.philo.MainApplication;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

@AndroidEntryPoint(BroadcastReceiver.class)
public class LauncherNotificationReceiver extends Hilt_LauncherNotificationReceiver {
    private static final String TAG = "LauncherNotifcation";

    @Inject PlatformChannelManager mChannelManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base class injects mChannelManager during this call, so it must run before the
        // switch below uses the manager.
        super.onReceive(context, intent);

        // When the application context is not MainApplication, the broadcast is logged and
        // dropped, and no channel work runs.
        if(!(context.getApplicationContext() instanceof MainApplication)) {
            Log.e(TAG, "Received unrecognized context " + context);
            return;
        }

        Bundle extras = intent.getExtras();

        // Boot completion, program initialization and preview-not-browsable share one response: a
        // full resync rather than a targeted update.
        switch (intent.getAction()) {
            case Intent.ACTION_BOOT_COMPLETED:
                Log.d(TAG, "ACTION_BOOT_COMPLETED received");
                mChannelManager.synchronizeChannelData();
                break;
            case TvContract.ACTION_INITIALIZE_PROGRAMS:
                Log.d(TAG, "ACTION_INITIALIZE_PROGRAMS received");
                mChannelManager.synchronizeChannelData();
                break;
            case TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED:
                Log.d(TAG, "preview program browsable disabled");
                mChannelManager.synchronizeChannelData();
                break;
            case TvContract.ACTION_PREVIEW_PROGRAM_ADDED_TO_WATCH_NEXT:
                // Extras may be absent, so the preview and watch-next ids are logged only when a
                // bundle is attached; a missing key prints as null.
                if (extras != null) {
                    Log.d(TAG, "preview program added to watch next " +
                            "  preview " + extras.getString(TvContract.EXTRA_PREVIEW_PROGRAM_ID) +
                            "  watch-next " + extras.getString(TvContract.EXTRA_WATCH_NEXT_PROGRAM_ID));
                }
                break;
            case TvContract.ACTION_WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED:
                Log.d(TAG, "watch next program browsable disabled");
                break;
        }
    }
}
