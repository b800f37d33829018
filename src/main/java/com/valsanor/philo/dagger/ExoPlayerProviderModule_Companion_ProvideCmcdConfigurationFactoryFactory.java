/*
 * Supplies the CmcdConfiguration.Factory binding, which takes no inputs. get() calls the module
 * companion's provideCmcdConfigurationFactory and throws through checkNotNullFromProvides if it
 * returns null. create hands out the single stateless instance from InstanceHolder.
 */
package com.valsanor.philo.dagger;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExoPlayerProviderModule_Companion_ProvideCmcdConfigurationFactoryFactory implements Factory<CmcdConfiguration.Factory> {
	@Override
	public CmcdConfiguration.Factory get() {
		return provideCmcdConfigurationFactory();
	}

	public static ExoPlayerProviderModule_Companion_ProvideCmcdConfigurationFactoryFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static CmcdConfiguration.Factory provideCmcdConfigurationFactory() {
		return Preconditions.checkNotNullFromProvides(ExoPlayerProviderModule.Companion.provideCmcdConfigurationFactory());
	}

	private static final class InstanceHolder {
		private static final ExoPlayerProviderModule_Companion_ProvideCmcdConfigurationFactoryFactory INSTANCE = new ExoPlayerProviderModule_Companion_ProvideCmcdConfigurationFactoryFactory();
	}
}
