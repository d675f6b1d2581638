/*
 * Supplies DefaultSignOutTask objects to Dagger from four providers: the SignOutAPI, the
 * GlobalErrorReceiver, the IdentityDisconnectTask and the CleanupSession. Only the providers are
 * stored at construction, so none of these dependencies is created until get() runs. get() then
 * resolves all four, left to right, and newInstance passes them to the task's constructor in the
 * same order.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.identity.IdentityDisconnectTask;

public final class DefaultSignOutTask_Factory implements Factory<DefaultSignOutTask> {
  public final Provider<SignOutAPI> signOutAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * An IdentityDisconnectTask is pulled from this provider on every get(), so each new sign-out
   * task gets whatever that provider returns at that moment.
   */
  public final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  /**
   * The same holds for CleanupSession: the factory keeps a provider here, not an instance.
   */
  public final Provider<CleanupSession> cleanupSessionProvider;

  public DefaultSignOutTask_Factory(
      Provider<SignOutAPI> signOutAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public DefaultSignOutTask get() {
    return newInstance(
        signOutAPIProvider.get(),
        globalErrorReceiverProvider.get(),
        identityDisconnectTaskProvider.get(),
        cleanupSessionProvider.get());
  }

  public static DefaultSignOutTask_Factory create(
      Provider<SignOutAPI> signOutAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    return new DefaultSignOutTask_Factory(
        signOutAPIProvider,
        globalErrorReceiverProvider,
        identityDisconnectTaskProvider,
        cleanupSessionProvider);
  }

  /**
   * newInstance is static, so values can be passed in directly without the providers; its
   * parameter order must match the constructor's.
   */
  public static DefaultSignOutTask newInstance(
      SignOutAPI signOutAPI,
      GlobalErrorReceiver globalErrorReceiver,
      IdentityDisconnectTask identityDisconnectTask,
      CleanupSession cleanupSession) {
    return new DefaultSignOutTask(
        signOutAPI, globalErrorReceiver, identityDisconnectTask, cleanupSession);
  }
}
