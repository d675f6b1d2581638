/*
 * Supplies DefaultSignOutService objects to Dagger, wiring together a SignOutTask, a
 * SignInAgainTask and a SessionParamsStore. create and the constructor keep only the three
 * providers. Each get() resolves them in that order and passes the values to newInstance, which
 * constructs the service.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;

public final class DefaultSignOutService_Factory implements Factory<DefaultSignOutService> {
  public final Provider<SignOutTask> signOutTaskProvider;

  /**
   * The field is declared with the SignInAgainTask type, so the concrete task is whatever this
   * provider returns.
   */
  public final Provider<SignInAgainTask> signInAgainTaskProvider;

  public final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public DefaultSignOutService_Factory(
      Provider<SignOutTask> signOutTaskProvider,
      Provider<SignInAgainTask> signInAgainTaskProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    this.signOutTaskProvider = signOutTaskProvider;
    this.signInAgainTaskProvider = signInAgainTaskProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public DefaultSignOutService get() {
    // A new service is built on every call, while the task and store objects may be shared if
    // their providers are scoped.
    return newInstance(
        signOutTaskProvider.get(), signInAgainTaskProvider.get(), sessionParamsStoreProvider.get());
  }

  public static DefaultSignOutService_Factory create(
      Provider<SignOutTask> signOutTaskProvider,
      Provider<SignInAgainTask> signInAgainTaskProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    return new DefaultSignOutService_Factory(
        signOutTaskProvider, signInAgainTaskProvider, sessionParamsStoreProvider);
  }

  public static DefaultSignOutService newInstance(
      SignOutTask signOutTask,
      SignInAgainTask signInAgainTask,
      SessionParamsStore sessionParamsStore) {
    return new DefaultSignOutService(signOutTask, signInAgainTask, sessionParamsStore);
  }
}
