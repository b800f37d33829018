/*
 * Implements PlatformChannelManager with empty methods. Callers such as the launcher broadcast
 * receiver run unchanged, while every sync, watch-next update and favorite call has no effect.
 */
package com.valsanor.philo.tif;

import android.app.Activity;

import javax.annotation.Signed;
import javax.inject.Inject;

@Signed
public class NoOpPlatformChannelManager implements PlatformChannelManager {
    @Inject
    public NoOpPlatformChannelManager() {}

    @Override
    public void synchronizeChannelData() {}

    @Override
    public void updateWatchNext() {}

    @Override
    public void handleChannelFavorited(String channelId, Activity callingActivity, boolean isFavorite) {}
}
