/*
 * Builds DefaultGetOpenIdTokenTask objects from a user id String, an OpenIdAPI and a
 * GlobalErrorReceiver. get() resolves the three providers on each call and hands the values to
 * newInstance, which calls the task constructor. The static create only wraps the constructor.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetOpenIdTokenTask_Factory implements Factory<DefaultGetOpenIdTokenTask> {
  /**
   * The user id is the only String dependency in this factory, so the bare String binding is
   * unambiguous here.
   */
  public final Provider<String> userIdProvider;

  public final Provider<OpenIdAPI> openIdAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetOpenIdTokenTask_Factory(Provider<String> userIdProvider,
      Provider<OpenIdAPI> openIdAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.openIdAPIProvider = openIdAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetOpenIdTokenTask get() {
    // Each call resolves all three providers anew and builds a new task. Nothing is kept between
    // calls.
    return newInstance(userIdProvider.get(), openIdAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetOpenIdTokenTask_Factory create(Provider<String> userIdProvider,
      Provider<OpenIdAPI> openIdAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetOpenIdTokenTask_Factory(userIdProvider, openIdAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetOpenIdTokenTask newInstance(String userId, OpenIdAPI openIdAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetOpenIdTokenTask(userId, openIdAPI, globalErrorReceiver);
  }
}
