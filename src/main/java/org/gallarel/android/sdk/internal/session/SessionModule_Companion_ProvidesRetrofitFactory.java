/*
 * Builds the session's Retrofit instance as a Dagger Factory. get() wraps the OkHttpClient
 * provider in a Lazy, resolves SessionParams and RetrofitFactory directly, and passes all three to
 * providesRetrofit. That method delegates to SessionModule.Companion and null-checks the result.
 * With the Lazy, the HTTP client is only created if and when the module asks for it.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import retrofit2.Retrofit;

public final class SessionModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SessionParams> sessionParamsProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public SessionModule_Companion_ProvidesRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy makes a Lazy that calls okHttpClientProvider at most once and memoizes that
    // value. A new Lazy is made on each get() call, though, so the memoization lasts only for that
    // one Retrofit build.
    return providesRetrofit(DoubleCheck.lazy(okHttpClientProvider), sessionParamsProvider.get(), retrofitFactoryProvider.get());
  }

  public static SessionModule_Companion_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SessionParams> sessionParamsProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new SessionModule_Companion_ProvidesRetrofitFactory(okHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider);
  }

  /**
   * Direct callers must pass a Lazy, not a client, so the module controls when the client is
   * built.
   */
  public static Retrofit providesRetrofit(Lazy<OkHttpClient> okHttpClient,
      SessionParams sessionParams, RetrofitFactory retrofitFactory) {
    Retrofit retrofit = SessionModule.Companion.providesRetrofit(okHttpClient, sessionParams, retrofitFactory);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
