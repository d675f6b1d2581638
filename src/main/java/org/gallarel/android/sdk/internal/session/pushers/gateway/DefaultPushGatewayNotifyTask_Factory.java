package org.gallarel.android.sdk.internal.session.pushers.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import m.p_2;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

/**
 * Builds a DefaultPushGatewayNotifyTask from two providers. Nothing is resolved until get() runs,
 * and every get() call makes a new task.
 */
public final class DefaultPushGatewayNotifyTask_Factory implements Factory<DefaultPushGatewayNotifyTask> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<p_2> unauthenticatedOkHttpClientProvider;

  public DefaultPushGatewayNotifyTask_Factory(Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<p_2> unauthenticatedOkHttpClientProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
  }

  @Override
  public DefaultPushGatewayNotifyTask get() {
    // RetrofitFactory is fetched before p_2, which matches the constructor's parameter order.
    return newInstance(retrofitFactoryProvider.get(), unauthenticatedOkHttpClientProvider.get());
  }

  public static DefaultPushGatewayNotifyTask_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<p_2> unauthenticatedOkHttpClientProvider) {
    return new DefaultPushGatewayNotifyTask_Factory(retrofitFactoryProvider, unauthenticatedOkHttpClientProvider);
  }

  public static DefaultPushGatewayNotifyTask newInstance(RetrofitFactory retrofitFactory, p_2 unauthenticatedOkHttpClient) {
    return new DefaultPushGatewayNotifyTask(retrofitFactory, unauthenticatedOkHttpClient);
  }
}
