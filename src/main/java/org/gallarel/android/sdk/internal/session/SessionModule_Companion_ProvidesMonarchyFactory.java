/*
 * Builds a Monarchy instance from a RealmConfiguration as a Dagger Factory. get() resolves the
 * configuration on each call and passes it to providesMonarchy, which delegates to
 * SessionModule.Companion and null-checks the result.
 */
package org.gallarel.android.sdk.internal.session;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvidesMonarchyFactory implements Factory<Monarchy> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_Companion_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    Monarchy monarchy = SessionModule.Companion.providesMonarchy(realmConfiguration);
    // Throws NullPointerException if SessionModule.Companion returns null, so a Monarchy handed
    // out by this factory is never null.
    Preconditions.checkNotNullFromProvides(monarchy);
    return monarchy;
  }
}
