/*
 * Supplies a RealmConfiguration to Dagger by resolving a RealmKeysUtils and passing it to
 * RawModule.Companion.providesRealmConfiguration. get() delegates to the static
 * providesRealmConfiguration, so the module call and the null check sit in one place.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

public final class RawModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public RawModule_Companion_ProvidesRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providesRealmConfiguration(realmKeysUtilsProvider.get());
  }

  public static RawModule_Companion_ProvidesRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    return new RawModule_Companion_ProvidesRealmConfigurationFactory(realmKeysUtilsProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(RealmKeysUtils realmKeysUtils) {
    RealmConfiguration realmConfiguration = RawModule.Companion.providesRealmConfiguration(realmKeysUtils);
    // A null configuration from the module raises a NullPointerException here rather than being
    // handed to whatever consumes it.
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
