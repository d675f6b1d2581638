/*
 * Creates DefaultIdentitySubmitTokenForBindingTask objects from three providers: the identity API
 * provider, the identity store and a user id string. get resolves all three on each call and
 * forwards them, in that order, through newInstance to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

public final class DefaultIdentitySubmitTokenForBindingTask_Factory implements Factory<DefaultIdentitySubmitTokenForBindingTask> {
  public final Provider<IdentityApiProvider> identityApiProvider;

  public final Provider<IdentityStore> identityStoreProvider;

  /**
   * A plain Provider<String>; whatever string it yields is passed to the task as userId without
   * any check.
   */
  public final Provider<String> userIdProvider;

  public DefaultIdentitySubmitTokenForBindingTask_Factory(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultIdentitySubmitTokenForBindingTask get() {
    // Resolves all three providers again on each call, so each call builds a new task.
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get());
  }

  public static DefaultIdentitySubmitTokenForBindingTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider) {
    return new DefaultIdentitySubmitTokenForBindingTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider);
  }

  /**
   * Lets callers build the task from values they already hold, bypassing the providers.
   */
  public static DefaultIdentitySubmitTokenForBindingTask newInstance(
      IdentityApiProvider identityApiProvider, IdentityStore identityStore, String userId) {
    return new DefaultIdentitySubmitTokenForBindingTask(identityApiProvider, identityStore, userId);
  }
}
