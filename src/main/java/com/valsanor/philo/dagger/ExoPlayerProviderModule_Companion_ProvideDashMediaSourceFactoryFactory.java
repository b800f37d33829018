/*
 * Builds the media3 DashMediaSource.Factory from five inputs: a DASH chunk source factory, an
 * OkHttp data source factory, a DRM session manager, a load-error handling policy and a CMCD
 * configuration factory. get() resolves each provider once, in that order, and forwards the values
 * to the module companion's provideDashMediaSourceFactory. A null result throws through
 * checkNotNullFromProvides. The constructor and create only store the providers, so none of the
 * five inputs is built until get() runs.
 */
package com.valsanor.philo.dagger;

import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerProviderModule_Companion_ProvideDashMediaSourceFactoryFactory implements Factory<DashMediaSource.Factory> {
	private final Provider<DefaultDashChunkSource.Factory> chunkSourceFactoryProvider;

	private final Provider<OkHttpDataSource.Factory> dataSourceFactoryWithoutMeterProvider;

	private final Provider<DrmSessionManager> drmSessionManagerProvider;

	private final Provider<LoadErrorHandlingPolicy> loadErrorHandlingPolicyProvider;

	/**
	 * The same CmcdConfiguration.Factory type also feeds DefaultMediaSourceFactory in the sibling
	 * factory. When that binding yields one shared object, both sources use the same CMCD
	 * settings.
	 */
	private final Provider<CmcdConfiguration.Factory> cmcdConfigurationFactoryProvider;

	public ExoPlayerProviderModule_Companion_ProvideDashMediaSourceFactoryFactory(
			Provider<DefaultDashChunkSource.Factory> chunkSourceFactoryProvider,
			Provider<OkHttpDataSource.Factory> dataSourceFactoryWithoutMeterProvider,
			Provider<DrmSessionManager> drmSessionManagerProvider,
			Provider<LoadErrorHandlingPolicy> loadErrorHandlingPolicyProvider,
			Provider<CmcdConfiguration.Factory> cmcdConfigurationFactoryProvider) {
		this.chunkSourceFactoryProvider = chunkSourceFactoryProvider;
		this.dataSourceFactoryWithoutMeterProvider = dataSourceFactoryWithoutMeterProvider;
		this.drmSessionManagerProvider = drmSessionManagerProvider;
		this.loadErrorHandlingPolicyProvider = loadErrorHandlingPolicyProvider;
		this.cmcdConfigurationFactoryProvider = cmcdConfigurationFactoryProvider;
	}

	@Override
	public DashMediaSource.Factory get() {
		// Arguments are resolved left to right. If any provider throws, the later providers and
		// the module method are never called.
		return provideDashMediaSourceFactory(chunkSourceFactoryProvider.get(), dataSourceFactoryWithoutMeterProvider.get(), drmSessionManagerProvider.get(), loadErrorHandlingPolicyProvider.get(), cmcdConfigurationFactoryProvider.get());
	}

	public static ExoPlayerProviderModule_Companion_ProvideDashMediaSourceFactoryFactory create(
			Provider<DefaultDashChunkSource.Factory> chunkSourceFactoryProvider,
			Provider<OkHttpDataSource.Factory> dataSourceFactoryWithoutMeterProvider,
			Provider<DrmSessionManager> drmSessionManagerProvider,
			Provider<LoadErrorHandlingPolicy> loadErrorHandlingPolicyProvider,
			Provider<CmcdConfiguration.Factory> cmcdConfigurationFactoryProvider) {
		return new ExoPlayerProviderModule_Companion_ProvideDashMediaSourceFactoryFactory(chunkSourceFactoryProvider, dataSourceFactoryWithoutMeterProvider, drmSessionManagerProvider, loadErrorHandlingPolicyProvider, cmcdConfigurationFactoryProvider);
	}

	/**
	 * Lets a caller with ready values skip the providers. Parameter order must stay aligned with
	 * the companion method's signature.
	 */
	public static DashMediaSource.Factory provideDashMediaSourceFactory(
			DefaultDashChunkSource.Factory chunkSourceFactory, OkHttpDataSource.Factory dataSourceFactoryWithoutMeter,
			DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
			CmcdConfiguration.Factory cmcdConfigurationFactory) {
		return Preconditions.checkNotNullFromProvides(ExoPlayerProviderModule.Companion.provideDashMediaSourceFactory(chunkSourceFactory, dataSourceFactoryWithoutMeter, drmSessionManager, loadErrorHandlingPolicy, cmcdConfigurationFactory));
	}
}
