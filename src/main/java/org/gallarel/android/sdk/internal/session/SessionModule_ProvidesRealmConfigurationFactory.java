/*
 * Gets the session's RealmConfiguration by resolving a SessionRealmConfigurationFactory and
 * passing it to SessionModule.providesRealmConfiguration. Monarchy's factory depends on this
 * binding, so this configuration is where that chain starts.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;

public final class SessionModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  public final Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider;

  public SessionModule_ProvidesRealmConfigurationFactory(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    this.realmConfigurationFactoryProvider = realmConfigurationFactoryProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The factory object is resolved on every call, and each call asks the module for a
    // configuration again.
    return providesRealmConfiguration(realmConfigurationFactoryProvider.get());
  }

  public static SessionModule_ProvidesRealmConfigurationFactory create(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    return new SessionModule_ProvidesRealmConfigurationFactory(realmConfigurationFactoryProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(
      SessionRealmConfigurationFactory realmConfigurationFactory) {
    // If the module returns null, this throws NullPointerException before the configuration
    // reaches Monarchy.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesRealmConfiguration(realmConfigurationFactory));
  }
}
