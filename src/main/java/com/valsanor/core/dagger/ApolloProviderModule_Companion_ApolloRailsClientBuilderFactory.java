/*
 * Supplies an ApolloClient.Builder by resolving an OkHttpClient and four adapters and passing them
 * to ApolloProviderModule.Companion.apolloRailsClientBuilder. get() resolves the five providers on
 * each call and routes through the static apolloRailsClientBuilder, which rejects a null result.
 * The builder type produced here is the one the context-provider factory in this package consumes.
 */
package com.valsanor.core.dagger;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApolloProviderModule_Companion_ApolloRailsClientBuilderFactory implements Factory<ApolloClient.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Adapter providers are told apart by generic type: Integer, Float, Double and String each map
  // to one parameter of apolloRailsClientBuilder.
  private final Provider<Adapter<Integer>> customPosIntAdapterProvider;

  private final Provider<Adapter<Float>> customPosFloatAdapterProvider;

  private final Provider<Adapter<Double>> unitIntervalAdapterProvider;

  private final Provider<Adapter<String>> customSemanticVersionAdapterProvider;

  public ApolloProviderModule_Companion_ApolloRailsClientBuilderFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Adapter<Integer>> customPosIntAdapterProvider,
      Provider<Adapter<Float>> customPosFloatAdapterProvider,
      Provider<Adapter<Double>> unitIntervalAdapterProvider,
      Provider<Adapter<String>> customSemanticVersionAdapterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.customPosIntAdapterProvider = customPosIntAdapterProvider;
    this.customPosFloatAdapterProvider = customPosFloatAdapterProvider;
    this.unitIntervalAdapterProvider = unitIntervalAdapterProvider;
    this.customSemanticVersionAdapterProvider = customSemanticVersionAdapterProvider;
  }

  @Override
  public ApolloClient.Builder get() {
    // Resolves all five providers on every call and returns whatever builder the module method
    // produces; no instance is kept in this factory.
    return apolloRailsClientBuilder(okHttpClientProvider.get(), customPosIntAdapterProvider.get(), customPosFloatAdapterProvider.get(), unitIntervalAdapterProvider.get(), customSemanticVersionAdapterProvider.get());
  }

  public static ApolloProviderModule_Companion_ApolloRailsClientBuilderFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Adapter<Integer>> customPosIntAdapterProvider,
      Provider<Adapter<Float>> customPosFloatAdapterProvider,
      Provider<Adapter<Double>> unitIntervalAdapterProvider,
      Provider<Adapter<String>> customSemanticVersionAdapterProvider) {
    return new ApolloProviderModule_Companion_ApolloRailsClientBuilderFactory(okHttpClientProvider, customPosIntAdapterProvider, customPosFloatAdapterProvider, unitIntervalAdapterProvider, customSemanticVersionAdapterProvider);
  }

  // Callable without providers, for code that already holds the client and adapters; get() is just
  // this method applied to freshly resolved values.
  public static ApolloClient.Builder apolloRailsClientBuilder(OkHttpClient okHttpClient,
      Adapter<Integer> customPosIntAdapter, Adapter<Float> customPosFloatAdapter,
      Adapter<Double> unitIntervalAdapter, Adapter<String> customSemanticVersionAdapter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null builder fails here at injection rather than later at use.
    return Preconditions.checkNotNullFromProvides(ApolloProviderModule.Companion.apolloRailsClientBuilder(okHttpClient, customPosIntAdapter, customPosFloatAdapter, unitIntervalAdapter, customSemanticVersionAdapter));
  }
}
