/*
 * Builds a DefaultLegacySessionImporter from a Context, the session params store, the crypto store
 * migration and the Realm key utilities. The constructor and create() store the four providers,
 * get() reads them in that order and hands the values to newInstance, and nothing is cached, so
 * each get() constructs a new importer.
 */
package org.gallarel.android.sdk.internal.legacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

public final class DefaultLegacySessionImporter_Factory implements Factory<DefaultLegacySessionImporter> {
  public final Provider<Context> contextProvider;

  public final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public final Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;

  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public DefaultLegacySessionImporter_Factory(Provider<Context> contextProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    this.contextProvider = contextProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.realmCryptoStoreMigrationProvider = realmCryptoStoreMigrationProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
  }

  @Override
  public DefaultLegacySessionImporter get() {
    // All four providers are asked again on every call, so whether the importer shares its
    // dependencies with other objects depends only on what those providers return.
    return newInstance(contextProvider.get(), sessionParamsStoreProvider.get(), realmCryptoStoreMigrationProvider.get(), realmKeysUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the providers, so no dependency is
   * obtained until get() is called.
   */
  public static DefaultLegacySessionImporter_Factory create(Provider<Context> contextProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    return new DefaultLegacySessionImporter_Factory(contextProvider, sessionParamsStoreProvider, realmCryptoStoreMigrationProvider, realmKeysUtilsProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the importer's constructor directly
   * with no null check, so a null argument reaches DefaultLegacySessionImporter unchanged.
   */
  public static DefaultLegacySessionImporter newInstance(Context context,
      SessionParamsStore sessionParamsStore, RealmCryptoStoreMigration realmCryptoStoreMigration,
      RealmKeysUtils realmKeysUtils) {
    return new DefaultLegacySessionImporter(context, sessionParamsStore, realmCryptoStoreMigration, realmKeysUtils);
  }
}
