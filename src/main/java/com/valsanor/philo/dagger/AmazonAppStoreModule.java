/*
 * Maps shared interfaces to Amazon implementations: subscriptions, advertising id, auth
 * preparation, auth actions and the TIF channel provider. The @Binds methods are abstract aliases
 * with no body. The three @Provides methods run code: one hands back the Amazon repository as its
 * interface, one supplies a null Nielsen listener, and one picks a channel manager from a device
 * feature.
 */
package com.valsanor.philo.dagger;

import com.valsanor.core.analytics.nielsen.NielsenAnalyticsListener;
import com.valsanor.core.auth.AuthPreparationHandler;
import com.valsanor.core.util.AdvertisingIdRepository;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.philo.archComponent.AmazonAdvertisingIdRepository;
import com.valsanor.philo.auth.AmazonAuthActionHandler;
import com.valsanor.philo.auth.AmazonAuthPreparationHandlerImpl;
import com.valsanor.philo.auth.AuthActionHandler;
import com.valsanor.philo.billing.repository.AmazonSubscriptionProviderRepository;
import com.valsanor.philo.billing.repository.SubscriptionProviderRepository;
import com.valsanor.philo.tif.AmazonTifChannelProvider;
import com.valsanor.philo.tif.NoOpPlatformChannelManager;
import com.valsanor.philo.tif.PlatformChannelManager;
import com.valsanor.philo.tif.TifChannelProvider;
import com.valsanor.philo.tif.TifPlatformChannelManager;

import dagger.Binds;
import dagger.Provides;

import javax.annotation.Nullable;

/**
 * Binds the implementations that are specific to the Amazon app store flavor.
 */
@dagger.Module
public abstract class AmazonAppStoreModule {

	/**
	 * Returns its argument unchanged, so anything asking for SubscriptionProviderRepository gets
	 * the AmazonSubscriptionProviderRepository built by its own factory.
	 */
	@Provides
	public static SubscriptionProviderRepository provideSubscriptionProviderRepository(
			AmazonSubscriptionProviderRepository repository) {
		return repository;
	}

	@Binds
	public abstract AdvertisingIdRepository provideAdvertisingIdRepository(AmazonAdvertisingIdRepository repository);

	@Binds
	public abstract AuthPreparationHandler provideAuthPreparationHandler(AmazonAuthPreparationHandlerImpl impl);

	@Binds
	public abstract AuthActionHandler provideAuthActionHandler(AmazonAuthActionHandler actionHandler);

	@Provides
	@Nullable
	public static NielsenAnalyticsListener provideNielsenAnalyticsListener() {
		return null;
	}

	/**
	 * If hasFeatureLiveTv is true, the TIF manager is returned, otherwise the no-op one. Both
	 * managers are parameters, so both are obtained before the check, whichever is returned.
	 */
	@Provides
	public static PlatformChannelManager providePlatformChannelManager(DeviceInfo deviceInfo,
			NoOpPlatformChannelManager noOpPlatformChannelManager, TifPlatformChannelManager tifPlatformChannelManager) {
		if (deviceInfo.hasFeatureLiveTv()) {
			return tifPlatformChannelManager;
		} else {
			return noOpPlatformChannelManager;
		}
	}

	@Binds
	public abstract TifChannelProvider provideTifChannelProvider(AmazonTifChannelProvider tifChannelProvider);
}
