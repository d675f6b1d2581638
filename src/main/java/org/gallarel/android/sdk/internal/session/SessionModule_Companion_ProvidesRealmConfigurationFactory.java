/*
 * Obtains the session's RealmConfiguration from a SessionRealmConfigurationFactory, as a Dagger
 * Factory. get() resolves that factory on every call and passes it to providesRealmConfiguration,
 * which delegates to SessionModule.Companion and then null-checks the result. Its output is the
 * input consumed by the Monarchy factory.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;

public final class SessionModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  /**
   * Provides the configuration-building object, not the configuration itself. Turning one into the
   * other is left to the module.
   */
  public final Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider;

  public SessionModule_Companion_ProvidesRealmConfigurationFactory(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    this.realmConfigurationFactoryProvider = realmConfigurationFactoryProvider;
  }

  @Override
  public RealmConfiguration get() {
    return providesRealmConfiguration(realmConfigurationFactoryProvider.get());
  }

  public static SessionModule_Companion_ProvidesRealmConfigurationFactory create(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    return new SessionModule_Companion_ProvidesRealmConfigurationFactory(realmConfigurationFactoryProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(
      SessionRealmConfigurationFactory realmConfigurationFactory) {
    RealmConfiguration realmConfiguration = SessionModule.Companion.providesRealmConfiguration(realmConfigurationFactory);
    // Throws NullPointerException if the module returns null, which would otherwise leave the
    // Monarchy factory without a configuration.
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
