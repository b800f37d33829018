/*
 * Builds the DefaultMediaSourceFactory from a Context and a CmcdConfiguration.Factory. get()
 * resolves both providers and forwards them to the module companion's
 * provideDefaultMediaSourceFactory. A null result throws through checkNotNullFromProvides. create
 * and the constructor only store the providers.
 */
package com.valsanor.philo.dagger;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerProviderModule_Companion_ProvideDefaultMediaSourceFactoryFactory implements Factory<DefaultMediaSourceFactory> {
	/**
	 * Which Context is supplied is decided by the binding behind this provider, not here.
	 */
	private final Provider<Context> contextProvider;

	private final Provider<CmcdConfiguration.Factory> cmcdConfigurationFactoryProvider;

	public ExoPlayerProviderModule_Companion_ProvideDefaultMediaSourceFactoryFactory(
			Provider<Context> contextProvider,
			Provider<CmcdConfiguration.Factory> cmcdConfigurationFactoryProvider) {
		this.contextProvider = contextProvider;
		this.cmcdConfigurationFactoryProvider = cmcdConfigurationFactoryProvider;
	}

	@Override
	public DefaultMediaSourceFactory get() {
		return provideDefaultMediaSourceFactory(contextProvider.get(), cmcdConfigurationFactoryProvider.get());
	}

	public static ExoPlayerProviderModule_Companion_ProvideDefaultMediaSourceFactoryFactory create(
			Provider<Context> contextProvider,
			Provider<CmcdConfiguration.Factory> cmcdConfigurationFactoryProvider) {
		return new ExoPlayerProviderModule_Companion_ProvideDefaultMediaSourceFactoryFactory(contextProvider, cmcdConfigurationFactoryProvider);
	}

	/**
	 * The static form takes ready values, for callers that already hold a context and a CMCD
	 * factory.
	 */
	public static DefaultMediaSourceFactory provideDefaultMediaSourceFactory(Context context,
			CmcdConfiguration.Factory cmcdConfigurationFactory) {
		return Preconditions.checkNotNullFromProvides(ExoPlayerProviderModule.Companion.provideDefaultMediaSourceFactory(context, cmcdConfigurationFactory));
	}
}
