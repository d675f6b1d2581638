/*
 * Supplies a Monarchy to Dagger by passing a RealmConfiguration from its provider to
 * RawModule.Companion.providesMonarchy. The static providesMonarchy holds both the module call and
 * the null check, so get() and direct callers follow the same path.
 */
package org.gallarel.android.sdk.internal.raw;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RawModule_Companion_ProvidesMonarchyFactory implements Factory<Monarchy> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public RawModule_Companion_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static RawModule_Companion_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = RawModule.Companion.providesMonarchy(realmConfiguration);
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so a null Monarchy never reaches a caller.
    Preconditions.checkNotNullFromProvides(monarchy);
    return monarchy;
  }
}
