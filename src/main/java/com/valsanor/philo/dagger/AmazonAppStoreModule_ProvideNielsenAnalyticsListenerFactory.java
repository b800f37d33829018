/*
 * Supplies the Nielsen listener by delegating to AmazonAppStoreModule, which returns null. Because
 * the binding is @Nullable, the result skips checkNotNullFromProvides, so get() returns null.
 * create always returns the single instance held in InstanceHolder.
 */
package com.valsanor.philo.dagger;

import com.valsanor.core.analytics.nielsen.NielsenAnalyticsListener;

import dagger.internal.Factory;

import javax.annotation.Nullable;

public final class AmazonAppStoreModule_ProvideNielsenAnalyticsListenerFactory implements Factory<NielsenAnalyticsListener> {
	@Override
	@Nullable
	public NielsenAnalyticsListener get() {
		return provideNielsenAnalyticsListener();
	}

	public static AmazonAppStoreModule_ProvideNielsenAnalyticsListenerFactory create() {
		return InstanceHolder.INSTANCE;
	}

	@Nullable
	public static NielsenAnalyticsListener provideNielsenAnalyticsListener() {
		return AmazonAppStoreModule.provideNielsenAnalyticsListener();
	}

	/**
	 * The nested holder is initialised by the JVM on its first use in create, which gives lazy,
	 * thread-safe creation of the single instance.
	 */
	private static final class InstanceHolder {
		private static final AmazonAppStoreModule_ProvideNielsenAnalyticsListenerFactory INSTANCE = new AmazonAppStoreModule_ProvideNielsenAnalyticsListenerFactory();
	}
}
