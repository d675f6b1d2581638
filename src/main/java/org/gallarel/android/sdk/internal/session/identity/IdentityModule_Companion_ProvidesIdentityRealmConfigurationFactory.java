/*
 * Supplies the RealmConfiguration for the identity store by delegating to the
 * providesIdentityRealmConfiguration method on IdentityModule's companion object. The factory
 * holds providers for the keys utility, the storage directory, the identity store migration and a
 * userMd5 string. get resolves all four on each call and passes them, in that order, to the static
 * method, which rejects a null result. Nothing is cached here, so each get asks the companion for
 * a configuration again.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration;

public final class IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory implements Factory<RealmConfiguration> {
  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public final Provider<File> directoryProvider;

  public final Provider<RealmIdentityStoreMigration> migrationProvider;

  /**
   * Yields the userMd5 string, which is forwarded unchanged as the last argument; its value is not
   * checked here.
   */
  public final Provider<String> userMd5Provider;

  public IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory(
      Provider<RealmKeysUtils> realmKeysUtilsProvider, Provider<File> directoryProvider,
      Provider<RealmIdentityStoreMigration> migrationProvider,
      Provider<String> userMd5Provider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.directoryProvider = directoryProvider;
    this.migrationProvider = migrationProvider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public RealmConfiguration get() {
    // Resolves the four providers in field order, so an exception from any of them propagates
    // before the companion method runs.
    return providesIdentityRealmConfiguration(realmKeysUtilsProvider.get(), directoryProvider.get(), migrationProvider.get(), userMd5Provider.get());
  }

  public static IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider, Provider<File> directoryProvider,
      Provider<RealmIdentityStoreMigration> migrationProvider,
      Provider<String> userMd5Provider) {
    return new IdentityModule_Companion_ProvidesIdentityRealmConfigurationFactory(realmKeysUtilsProvider, directoryProvider, migrationProvider, userMd5Provider);
  }

  /**
   * Static form for callers holding the inputs directly. The object built by the companion method
   * goes through Preconditions.checkNotNullFromProvides and is returned as the same instance.
   */
  public static RealmConfiguration providesIdentityRealmConfiguration(
      RealmKeysUtils realmKeysUtils, File directory, RealmIdentityStoreMigration migration,
      String userMd5) {
    RealmConfiguration realmConfiguration = IdentityModule.Companion.providesIdentityRealmConfiguration(realmKeysUtils, directory, migration, userMd5);
    // Throws NullPointerException if the companion returned null, so callers of this method never
    // receive null.
    Preconditions.checkNotNullFromProvides(realmConfiguration);
    return realmConfiguration;
  }
}
