/*
 * Supplies a ClearCacheTask from a RealmConfiguration through the providesClearCacheTask method on
 * CacheModule's Companion object. The configuration is taken from its provider only when get()
 * runs, not when the factory is created. The task is then built by whatever the module method
 * returns. The static helper below does the work, so it can be called without a factory instance.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CacheModule_Companion_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public CacheModule_Companion_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    // Reads the configuration anew on every call, so a provider that yields different
    // configurations gives tasks bound to each.
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CacheModule_Companion_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CacheModule_Companion_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  /**
   * The module may return any ClearCacheTask implementation; this wrapper only guarantees the
   * result is not null.
   */
  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask task = CacheModule.Companion.providesClearCacheTask(realmConfiguration);
    // fails when the module returned null
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }
}
