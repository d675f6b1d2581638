/*
 * Builds DefaultPushGatewayNotifyTask objects from two providers, one for a RetrofitFactory and
 * one for an OkHttpClient. The providers are stored at construction and resolved only when get()
 * runs. Callers either obtain the factory through create() and call get() whenever an instance is
 * wanted, or skip the providers and pass ready values to newInstance().
 */
package org.gallarel.android.sdk.internal.session.pushers.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class DefaultPushGatewayNotifyTask_Factory implements Factory<DefaultPushGatewayNotifyTask> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public DefaultPushGatewayNotifyTask_Factory(Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
  }

  @Override
  public DefaultPushGatewayNotifyTask get() {
    // RetrofitFactory is fetched before OkHttpClient, which matches the constructor's parameter order.
    return newInstance(retrofitFactoryProvider.get(), unauthenticatedOkHttpClientProvider.get());
  }

  public static DefaultPushGatewayNotifyTask_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider) {
    return new DefaultPushGatewayNotifyTask_Factory(retrofitFactoryProvider, unauthenticatedOkHttpClientProvider);
  }

  /**
   * Every call runs the constructor, so two calls never return the same object; get() delegates
   * here after resolving both providers.
   */
  public static DefaultPushGatewayNotifyTask newInstance(RetrofitFactory retrofitFactory, OkHttpClient unauthenticatedOkHttpClient) {
    return new DefaultPushGatewayNotifyTask(retrofitFactory, unauthenticatedOkHttpClient);
  }
}
