/*
 * Supplies DefaultSignInAgainTask objects to Dagger from four providers: the SignOutAPI, the
 * SessionParams, the SessionParamsStore and the GlobalErrorReceiver. The constructor and create
 * only store these providers. Each get() resolves all four and passes them to newInstance, which
 * calls the task's constructor. The argument order in get(), newInstance and the constructor call
 * must match the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSignInAgainTask_Factory implements Factory<DefaultSignInAgainTask> {
  public final Provider<SignOutAPI> signOutAPIProvider;

  /**
   * This provider is read anew on each get(), so the task receives whatever SessionParams the
   * provider holds at that moment.
   */
  public final Provider<SessionParams> sessionParamsProvider;

  public final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSignInAgainTask_Factory(
      Provider<SignOutAPI> signOutAPIProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSignInAgainTask get() {
    // Arguments are evaluated left to right, so the providers are queried in field order.
    return newInstance(
        signOutAPIProvider.get(),
        sessionParamsProvider.get(),
        sessionParamsStoreProvider.get(),
        globalErrorReceiverProvider.get());
  }

  public static DefaultSignInAgainTask_Factory create(
      Provider<SignOutAPI> signOutAPIProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSignInAgainTask_Factory(
        signOutAPIProvider,
        sessionParamsProvider,
        sessionParamsStoreProvider,
        globalErrorReceiverProvider);
  }

  public static DefaultSignInAgainTask newInstance(
      SignOutAPI signOutAPI,
      SessionParams sessionParams,
      SessionParamsStore sessionParamsStore,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSignInAgainTask(
        signOutAPI, sessionParams, sessionParamsStore, globalErrorReceiver);
  }
}
