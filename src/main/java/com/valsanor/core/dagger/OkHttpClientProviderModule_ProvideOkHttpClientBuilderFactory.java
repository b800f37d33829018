/*
 * Supplies OkHttpClient.Builder by resolving AppConstants, CookieJar, DeviceInfo and
 * EmptyRedirectInterceptor and passing them to
 * OkHttpClientProviderModule.provideOkHttpClientBuilder. No instance is kept, so each get()
 * returns a separately configured builder. Both OkHttp client bindings rely on that, since one of
 * them adds a network interceptor to the builder it receives.
 */
package com.valsanor.core.dagger;

import com.valsanor.core.api.AppConstants;
import com.valsanor.core.util.DeviceInfo;
import com.valsanor.core.util.EmptyRedirectInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OkHttpClientProviderModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<AppConstants> appConstantsProvider;

  // Resolves to the CookieJar binding in OkHttpClientProviderModule, a singleton
  // WebkitSharedCookieJar, so every builder shares one cookie jar instance.
  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<EmptyRedirectInterceptor> emptyRedirectInterceptorProvider;

  public OkHttpClientProviderModule_ProvideOkHttpClientBuilderFactory(
      Provider<AppConstants> appConstantsProvider, Provider<CookieJar> cookieJarProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EmptyRedirectInterceptor> emptyRedirectInterceptorProvider) {
    this.appConstantsProvider = appConstantsProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.emptyRedirectInterceptorProvider = emptyRedirectInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(appConstantsProvider.get(), cookieJarProvider.get(), deviceInfoProvider.get(), emptyRedirectInterceptorProvider.get());
  }

  public static OkHttpClientProviderModule_ProvideOkHttpClientBuilderFactory create(
      Provider<AppConstants> appConstantsProvider, Provider<CookieJar> cookieJarProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<EmptyRedirectInterceptor> emptyRedirectInterceptorProvider) {
    return new OkHttpClientProviderModule_ProvideOkHttpClientBuilderFactory(appConstantsProvider, cookieJarProvider, deviceInfoProvider, emptyRedirectInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(AppConstants constants,
      CookieJar cookieJar, DeviceInfo deviceInfo, EmptyRedirectInterceptor redirectInterceptor) {
    // Throws NullPointerException if the module method returns null; the module method shown
    // always returns the builder it creates.
    return Preconditions.checkNotNullFromProvides(OkHttpClientProviderModule.provideOkHttpClientBuilder(constants, cookieJar, deviceInfo, redirectInterceptor));
  }
}
