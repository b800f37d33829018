/*
 * Supplies an ExoPlayer to the Dagger graph by reading eight dependencies from their providers and
 * passing them to ExoPlayerProviderModule.Companion.providePlayer. The constructor and create only
 * store the providers, so no dependency is built until get runs. Each get call reads all eight
 * providers again and builds through the companion method, so whether callers share one player
 * depends on how the providers and the graph scope it. The static providePlayer lets code that
 * already holds the eight objects skip the providers and still get the non-null check.
 */
package com.valsanor.philo.dagger;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.valsanor.core.playerCranston.exoplayer.DelegatingMediaSourceFactory;
import com.valsanor.core.playerCranston.exoplayer.RetryingRendererFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ExoPlayerProviderModule_Companion_ProvidePlayerFactory implements Factory<ExoPlayer> {
  /**
   * Each field is a lazy source for one argument of providePlayer, and the field order matches the
   * argument order used in get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RetryingRendererFactory> renderersFactoryProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  private final Provider<DelegatingMediaSourceFactory> delegatingMediaSourceFactoryProvider;

  private final Provider<Set<Player.Listener>> listenersProvider;

  private final Provider<Set<AnalyticsListener>> analyticsListenersProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  private final Provider<BandwidthMeter> bandwidthMeterProvider;

  /**
   * Only stores the providers, so building this factory never builds the context, renderers
   * factory, track selector or any other dependency.
   */
  public ExoPlayerProviderModule_Companion_ProvidePlayerFactory(Provider<Context> contextProvider,
      Provider<RetryingRendererFactory> renderersFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<DelegatingMediaSourceFactory> delegatingMediaSourceFactoryProvider,
      Provider<Set<Player.Listener>> listenersProvider,
      Provider<Set<AnalyticsListener>> analyticsListenersProvider,
      Provider<AudioAttributes> audioAttributesProvider,
      Provider<BandwidthMeter> bandwidthMeterProvider) {
    this.contextProvider = contextProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.delegatingMediaSourceFactoryProvider = delegatingMediaSourceFactoryProvider;
    this.listenersProvider = listenersProvider;
    this.analyticsListenersProvider = analyticsListenersProvider;
    this.audioAttributesProvider = audioAttributesProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  @Override
  public ExoPlayer get() {
    // Reads every provider in argument order on each call; if any provider throws, no player is
    // built and the exception leaves this method.
    return providePlayer(contextProvider.get(), renderersFactoryProvider.get(), trackSelectorProvider.get(), delegatingMediaSourceFactoryProvider.get(), listenersProvider.get(), analyticsListenersProvider.get(), audioAttributesProvider.get(), bandwidthMeterProvider.get());
  }

  /**
   * Static path that does the same as the constructor and, like it, checks none of the providers
   * it receives.
   */
  public static ExoPlayerProviderModule_Companion_ProvidePlayerFactory create(
      Provider<Context> contextProvider,
      Provider<RetryingRendererFactory> renderersFactoryProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<DelegatingMediaSourceFactory> delegatingMediaSourceFactoryProvider,
      Provider<Set<Player.Listener>> listenersProvider,
      Provider<Set<AnalyticsListener>> analyticsListenersProvider,
      Provider<AudioAttributes> audioAttributesProvider,
      Provider<BandwidthMeter> bandwidthMeterProvider) {
    return new ExoPlayerProviderModule_Companion_ProvidePlayerFactory(contextProvider, renderersFactoryProvider, trackSelectorProvider, delegatingMediaSourceFactoryProvider, listenersProvider, analyticsListenersProvider, audioAttributesProvider, bandwidthMeterProvider);
  }

  public static ExoPlayer providePlayer(Context context, RetryingRendererFactory renderersFactory,
      DefaultTrackSelector trackSelector, DelegatingMediaSourceFactory delegatingMediaSourceFactory,
      Set<Player.Listener> listeners, Set<AnalyticsListener> analyticsListeners,
      AudioAttributes audioAttributes, BandwidthMeter bandwidthMeter) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so get never hands a null ExoPlayer to the graph.
    return Preconditions.checkNotNullFromProvides(ExoPlayerProviderModule.Companion.providePlayer(context, renderersFactory, trackSelector, delegatingMediaSourceFactory, listeners, analyticsListeners, audioAttributes, bandwidthMeter));
  }
}
