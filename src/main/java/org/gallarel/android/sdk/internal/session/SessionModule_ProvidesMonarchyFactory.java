/*
 * Wraps SessionModule.providesMonarchy so that a Monarchy can be injected once a
 * RealmConfiguration is available. Each get() resolves the configuration first and then asks the
 * module for the instance.
 */
package org.gallarel.android.sdk.internal.session;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SessionModule_ProvidesMonarchyFactory implements Factory<Monarchy> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // With no caching at this level, every call resolves a configuration and builds a new Monarchy
    // through the module.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesMonarchy(realmConfiguration));
  }
}
