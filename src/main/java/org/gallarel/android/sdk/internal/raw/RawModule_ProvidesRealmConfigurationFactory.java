/*
 * Supplies a RealmConfiguration to Dagger by resolving a RealmKeysUtils and passing it to the
 * static RawModule.providesRealmConfiguration. create only stores the provider; nothing is
 * resolved before get().
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

public final class RawModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public RawModule_ProvidesRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
  }

  @Override
  public RealmConfiguration get() {
    // get() runs through the static providesRealmConfiguration, so code that already holds a
    // RealmKeysUtils can call that method directly and still get the same null check.
    return providesRealmConfiguration(realmKeysUtilsProvider.get());
  }

  public static RawModule_ProvidesRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    return new RawModule_ProvidesRealmConfigurationFactory(realmKeysUtilsProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(RealmKeysUtils realmKeysUtils) {
    // Each get() asks the module again and returns its result after Preconditions.checkNotNullFromProvides. This factory
    // keeps no copy.
    RealmConfiguration realmConfiguration = RawModule.providesRealmConfiguration(realmKeysUtils);
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // configuration.
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
