/*
 * Produces the PlatformChannelManager binding. get() resolves device info, the no-op manager and
 * the TIF manager, then the static providePlatformChannelManager passes them to the module method.
 * checkNotNullFromProvides throws instead of returning a null result. Both candidate managers are
 * resolved on every get(), even though only one is returned.
 */
package com.valsanor.philo.dagger;

import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.tif.NoOpPlatformChannelManager;
import com.valsanor.philo.tif.PlatformChannelManager;
import com.valsanor.philo.tif.TifPlatformChannelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmazonAppStoreModule_ProvidePlatformChannelManagerFactory implements Factory<PlatformChannelManager> {
	private final Provider<DeviceInfo> deviceInfoProvider;

	private final Provider<NoOpPlatformChannelManager> noOpPlatformChannelManagerProvider;

	/**
	 * Despite its general name, this provider supplies the TifPlatformChannelManager, which is
	 * chosen when the device reports the live TV feature.
	 */
	private final Provider<TifPlatformChannelManager> platformChannelManagerProvider;

	public AmazonAppStoreModule_ProvidePlatformChannelManagerFactory(Provider<DeviceInfo> deviceInfoProvider,
			Provider<NoOpPlatformChannelManager> noOpPlatformChannelManagerProvider,
			Provider<TifPlatformChannelManager> platformChannelManagerProvider) {
		this.deviceInfoProvider = deviceInfoProvider;
		this.noOpPlatformChannelManagerProvider = noOpPlatformChannelManagerProvider;
		this.platformChannelManagerProvider = platformChannelManagerProvider;
	}

	@Override
	public PlatformChannelManager get() {
		// Argument order matches the module method: device info, then the no-op manager, then the
		// TIF manager.
		return providePlatformChannelManager(deviceInfoProvider.get(), noOpPlatformChannelManagerProvider.get(), platformChannelManagerProvider.get());
	}

	public static AmazonAppStoreModule_ProvidePlatformChannelManagerFactory create(
			Provider<DeviceInfo> deviceInfoProvider,
			Provider<NoOpPlatformChannelManager> noOpPlatformChannelManagerProvider,
			Provider<TifPlatformChannelManager> platformChannelManagerProvider) {
		return new AmazonAppStoreModule_ProvidePlatformChannelManagerFactory(deviceInfoProvider, noOpPlatformChannelManagerProvider, platformChannelManagerProvider);
	}

	public static PlatformChannelManager providePlatformChannelManager(DeviceInfo deviceInfo,
			NoOpPlatformChannelManager noOpPlatformChannelManager,
			TifPlatformChannelManager platformChannelManager) {
		// If the module method returned null, this throws a NullPointerException rather than
		// passing null on.
		return Preconditions.checkNotNullFromProvides(AmazonAppStoreModule.providePlatformChannelManager(deviceInfo, noOpPlatformChannelManager, platformChannelManager));
	}
}
