/*
 * Supplies a Monarchy to Dagger by taking a RealmConfiguration from its provider and passing it to
 * the static RawModule.providesMonarchy. It calls the method on RawModule itself rather than on
 * RawModule.Companion, and applies the same null check to the result.
 */
package org.gallarel.android.sdk.internal.raw;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RawModule_ProvidesMonarchyFactory implements Factory<Monarchy> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public RawModule_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // Each get() reads the configuration from the provider again and asks the module for a
    // Monarchy; this factory keeps no instance.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static RawModule_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RawModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = RawModule.providesMonarchy(realmConfiguration);
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(monarchy);
    return monarchy;
  }
}
