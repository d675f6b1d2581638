/*
 * Builds a DefaultDeactivateAccountTask from five dependencies. These are an AccountAPI, a
 * GlobalErrorReceiver, a user ID string, an IdentityDisconnectTask and a CleanupSession. The
 * factory holds one provider per dependency and stores them in the constructor without using them.
 * Every get() asks each provider once, in the order listed, and passes the results to newInstance.
 * That method forwards them to the task's constructor in the same order.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask;

public final class DefaultDeactivateAccountTask_Factory implements Factory<DefaultDeactivateAccountTask> {
  public final Provider<AccountAPI> accountAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * String-typed like the user ID in the change-password factory; the value depends only on which
   * provider is supplied.
   */
  public final Provider<String> userIdProvider;

  public final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  public final Provider<CleanupSession> cleanupSessionProvider;

  public DefaultDeactivateAccountTask_Factory(Provider<AccountAPI> accountAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<String> userIdProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.userIdProvider = userIdProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public DefaultDeactivateAccountTask get() {
    // Providers are called left to right, so the AccountAPI is obtained before the cleanup
    // session. Any provider that throws stops construction before later ones are asked.
    return newInstance(accountAPIProvider.get(), globalErrorReceiverProvider.get(), userIdProvider.get(), identityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }

  /**
   * Returns a new factory per call; the five providers are kept as given, with no wrapping or
   * caching added.
   */
  public static DefaultDeactivateAccountTask_Factory create(
      Provider<AccountAPI> accountAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<String> userIdProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    return new DefaultDeactivateAccountTask_Factory(accountAPIProvider, globalErrorReceiverProvider, userIdProvider, identityDisconnectTaskProvider, cleanupSessionProvider);
  }

  /**
   * Parameter order is fixed by the task's constructor; swapping the two leading typed arguments
   * would not compile. Reordering the String argument would also fail, since no other parameter
   * has that type.
   */
  public static DefaultDeactivateAccountTask newInstance(AccountAPI accountAPI,
      GlobalErrorReceiver globalErrorReceiver, String userId,
      IdentityDisconnectTask identityDisconnectTask, CleanupSession cleanupSession) {
    return new DefaultDeactivateAccountTask(accountAPI, globalErrorReceiver, userId, identityDisconnectTask, cleanupSession);
  }
}
