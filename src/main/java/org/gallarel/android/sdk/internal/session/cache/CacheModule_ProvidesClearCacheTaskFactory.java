/*
 * Supplies a ClearCacheTask by calling CacheModule's static providesClearCacheTask with a
 * RealmConfiguration taken from the held provider at get() time. The result passes a not-null
 * check before it is handed back. The module method chooses the concrete task type.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CacheModule_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CacheModule_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  /**
   * Usable without a factory instance when a RealmConfiguration is already at hand.
   */
  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask task = CacheModule.providesClearCacheTask(realmConfiguration);
    // fails when the module returned null
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }
}
