/*
 * Builds WidgetsAPIProvider objects for Dagger from an OkHttp client provider and a
 * RetrofitFactory provider. The RetrofitFactory is resolved immediately in get(). The OkHttpClient
 * is handed over as a dagger Lazy, so the client is created only when the WidgetsAPIProvider first
 * asks for it.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class WidgetsAPIProvider_Factory implements Factory<WidgetsAPIProvider> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public WidgetsAPIProvider_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public WidgetsAPIProvider get() {
    // DoubleCheck.lazy keeps the first value it gets from the provider, so each WidgetsAPIProvider
    // reuses one client from then on. A new Lazy is made on each get() call.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static WidgetsAPIProvider_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new WidgetsAPIProvider_Factory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static WidgetsAPIProvider newInstance(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    return new WidgetsAPIProvider(okHttpClient, retrofitFactory);
  }
}
