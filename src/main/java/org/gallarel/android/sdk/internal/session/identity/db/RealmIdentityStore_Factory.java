/*
 * Builds RealmIdentityStore objects for Dagger. It keeps a provider instead of a
 * RealmConfiguration, so the configuration is fetched only when a store is requested.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmIdentityStore_Factory implements Factory<RealmIdentityStore> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmIdentityStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmIdentityStore get() {
    // The provider is asked again on each call, and a new store is returned each time. Two stores
    // share one configuration only if the provider returns the same object twice.
    return newInstance(realmConfigurationProvider.get());
  }

  public static RealmIdentityStore_Factory create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmIdentityStore_Factory(realmConfigurationProvider);
  }

  public static RealmIdentityStore newInstance(RealmConfiguration realmConfiguration) {
    return new RealmIdentityStore(realmConfiguration);
  }
}
