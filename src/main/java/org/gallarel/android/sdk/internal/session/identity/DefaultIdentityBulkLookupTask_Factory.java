/*
 * Produces DefaultIdentityBulkLookupTask instances for Dagger from providers of an
 * IdentityApiProvider, an IdentityStore and a user id string. get() resolves all three on each
 * call and forwards them to newInstance, which calls the task constructor; create() only keeps the
 * providers.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

public final class DefaultIdentityBulkLookupTask_Factory implements Factory<DefaultIdentityBulkLookupTask> {
  /**
   * A Provider of IdentityApiProvider. Calling get() on it yields the IdentityApiProvider object
   * itself, and that object, not an API instance, is what the task receives.
   */
  public final Provider<IdentityApiProvider> identityApiProvider;

  public final Provider<IdentityStore> identityStoreProvider;

  public final Provider<String> userIdProvider;

  public DefaultIdentityBulkLookupTask_Factory(Provider<IdentityApiProvider> identityApiProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<String> userIdProvider) {
    this.identityApiProvider = identityApiProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultIdentityBulkLookupTask get() {
    return newInstance(identityApiProvider.get(), identityStoreProvider.get(), userIdProvider.get());
  }

  public static DefaultIdentityBulkLookupTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider, Provider<IdentityStore> identityStoreProvider,
      Provider<String> userIdProvider) {
    return new DefaultIdentityBulkLookupTask_Factory(identityApiProvider, identityStoreProvider, userIdProvider);
  }

  public static DefaultIdentityBulkLookupTask newInstance(IdentityApiProvider identityApiProvider,
      IdentityStore identityStore, String userId) {
    return new DefaultIdentityBulkLookupTask(identityApiProvider, identityStore, userId);
  }
}
