/*
 * Produces DefaultIdentityRequestTokenForBindingTask instances for Dagger from providers of an
 * IdentityApiProvider, an IdentityStore and a user id string. Every get() resolves the three
 * providers in constructor order and passes them to newInstance, which calls the task constructor.
 * create() just stores the providers, and nothing is cached, so each call yields a new task.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

public final class DefaultIdentityRequestTokenForBindingTask_Factory implements Factory<DefaultIdentityRequestTokenForBindingTask> {
  public final Provider<IdentityApiProvider> identityApiProvider;

  public final Provider<IdentityStore> identityStoreProvider;

  /**
   * A bare String provider; its value is read on each get() and passed to the task as userId.
   */
  public final Provider<String> userIdProvider;

  public DefaultIdentityRequestTokenForBindingTask_Factory(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultIdentityRequestTokenForBindingTask get() {
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get());
  }

  public static DefaultIdentityRequestTokenForBindingTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider) {
    return new DefaultIdentityRequestTokenForBindingTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider);
  }

  public static DefaultIdentityRequestTokenForBindingTask newInstance(
      IdentityApiProvider identityApiProvider, IdentityStore identityStore, String userId) {
    return new DefaultIdentityRequestTokenForBindingTask(identityApiProvider, identityStore, userId);
  }
}
