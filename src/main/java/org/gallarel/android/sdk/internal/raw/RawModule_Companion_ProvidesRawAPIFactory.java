/*
 * Supplies a RawAPI to Dagger through RawModule.Companion.providesRawAPI, followed by a null
 * check. When get() runs, only the RetrofitFactory is resolved; the OkHttpClient is passed on
 * wrapped in a Lazy.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class RawModule_Companion_ProvidesRawAPIFactory implements Factory<RawAPI> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public RawModule_Companion_ProvidesRawAPIFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public RawAPI get() {
    // DoubleCheck.lazy delays fetching the client until the module calls get() on the Lazy, then
    // returns that same client on later calls. A new Lazy is made on every get(), so this reuse
    // does not carry over between separate RawAPI builds.
    return providesRawAPI(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static RawModule_Companion_ProvidesRawAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new RawModule_Companion_ProvidesRawAPIFactory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static RawAPI providesRawAPI(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    RawAPI rawAPI = RawModule.Companion.providesRawAPI(okHttpClient, retrofitFactory);
    // A null RawAPI from the module raises a NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(rawAPI);
    return rawAPI;
  }
}
