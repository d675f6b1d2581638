/*
 * Supplies a RawAPI to Dagger through the static RawModule.providesRawAPI. It passes a Lazy
 * OkHttpClient and an already resolved RetrofitFactory, then rejects a null result.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class RawModule_ProvidesRawAPIFactory implements Factory<RawAPI> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_ProvidesRawAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // Only retrofitFactoryProvider is resolved at once. DoubleCheck.lazy holds off on the
    // OkHttpClient until the module calls get() on the Lazy, and that Lazy then returns the same
    // client on later calls.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static RawModule_ProvidesRawAPIFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static RawAPI providesRawAPI(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    RawAPI rawAPI = RawModule.providesRawAPI(okHttpClient, retrofitFactory);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(rawAPI);
    return rawAPI;
  }
}
