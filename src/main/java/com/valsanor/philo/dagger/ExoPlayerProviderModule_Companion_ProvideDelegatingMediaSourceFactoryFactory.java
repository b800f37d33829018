/*
 * Combines a DashMediaSource.Factory and a DefaultMediaSourceFactory into one
 * DelegatingMediaSourceFactory. These inputs are the types produced by the DASH and default media
 * source factories above, so one get() here can pull in the chunk source, data source, DRM, error
 * policy, context and CMCD inputs beneath them. The module companion builds the result, and
 * checkNotNullFromProvides throws if it is null.
 */
package com.valsanor.philo.dagger;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.valsanor.core.playerCranston.exoplayer.DelegatingMediaSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerProviderModule_Companion_ProvideDelegatingMediaSourceFactoryFactory implements Factory<DelegatingMediaSourceFactory> {
	private final Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider;

	private final Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider;

	public ExoPlayerProviderModule_Companion_ProvideDelegatingMediaSourceFactoryFactory(
			Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
			Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider) {
		this.dashMediaSourceFactoryProvider = dashMediaSourceFactoryProvider;
		this.defaultMediaSourceFactoryProvider = defaultMediaSourceFactoryProvider;
	}

	@Override
	public DelegatingMediaSourceFactory get() {
		// Resolves the DASH factory first, then the default factory. If the first provider throws,
		// the second is never asked.
		return provideDelegatingMediaSourceFactory(dashMediaSourceFactoryProvider.get(), defaultMediaSourceFactoryProvider.get());
	}

	public static ExoPlayerProviderModule_Companion_ProvideDelegatingMediaSourceFactoryFactory create(
			Provider<DashMediaSource.Factory> dashMediaSourceFactoryProvider,
			Provider<DefaultMediaSourceFactory> defaultMediaSourceFactoryProvider) {
		return new ExoPlayerProviderModule_Companion_ProvideDelegatingMediaSourceFactoryFactory(dashMediaSourceFactoryProvider, defaultMediaSourceFactoryProvider);
	}

	public static DelegatingMediaSourceFactory provideDelegatingMediaSourceFactory(
			DashMediaSource.Factory dashMediaSourceFactory, DefaultMediaSourceFactory defaultMediaSourceFactory) {
		return Preconditions.checkNotNullFromProvides(ExoPlayerProviderModule.Companion.provideDelegatingMediaSourceFactory(dashMediaSourceFactory, defaultMediaSourceFactory));
	}
}
