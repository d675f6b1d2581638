/*
 * Builds a RealmClearCacheTask directly from a RealmConfiguration obtained at get() time, with one
 * new task per call.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmClearCacheTask_Factory implements Factory<RealmClearCacheTask> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmClearCacheTask_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmClearCacheTask get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static RealmClearCacheTask_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmClearCacheTask_Factory(realmConfigurationProvider);
  }

  /**
   * Calls the constructor itself, so unlike the module-based factories no not-null check is
   * needed.
   */
  public static RealmClearCacheTask newInstance(RealmConfiguration realmConfiguration) {
    return new RealmClearCacheTask(realmConfiguration);
  }
}
