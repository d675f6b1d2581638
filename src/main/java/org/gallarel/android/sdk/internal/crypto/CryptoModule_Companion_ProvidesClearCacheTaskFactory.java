/*
 * Supplies a ClearCacheTask by passing the RealmConfiguration from its provider to
 * CryptoModule.Companion.providesClearCacheTask and rejecting a null result.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask;

public final class CryptoModule_Companion_ProvidesClearCacheTaskFactory implements Factory<ClearCacheTask> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public CryptoModule_Companion_ProvidesClearCacheTaskFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ClearCacheTask get() {
    // The provider is asked on every get(), so nothing is cached in this factory.
    return providesClearCacheTask(realmConfigurationProvider.get());
  }

  public static CryptoModule_Companion_ProvidesClearCacheTaskFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CryptoModule_Companion_ProvidesClearCacheTaskFactory(realmConfigurationProvider);
  }

  public static ClearCacheTask providesClearCacheTask(RealmConfiguration realmConfiguration) {
    ClearCacheTask task = CryptoModule.Companion.providesClearCacheTask(realmConfiguration);
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so callers never receive a null task.
    Preconditions.checkNotNullFromProvides(task);
    return task;
  }
}
