/*
 * Contract for keeping the platform's TV channel and watch-next data in step with the app; one
 * implementation in this code does nothing.
 */
package com.valsanor.philo.tif;

import android.app.Activity;

public interface PlatformChannelManager {
    void synchronizeChannelData();

    void updateWatchNext();

    void handleChannelFavorited(String channelId, Activity callingActivity, boolean isFavorite);
}
