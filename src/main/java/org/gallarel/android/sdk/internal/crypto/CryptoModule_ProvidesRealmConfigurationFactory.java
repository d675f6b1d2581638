/*
 * Provides the crypto store's RealmConfiguration by forwarding a directory, the userMd5 string, a
 * migration object and RealmKeysUtils to the static CryptoModule.providesRealmConfiguration. The
 * constructor and create() store the providers without calling them. get() resolves all four and
 * passes them in parameter order. The returned configuration is checked for null before it is
 * handed on.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

public final class CryptoModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  public final Provider<File> directoryProvider;

  public final Provider<String> userMd5Provider;

  public final Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;

  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public CryptoModule_ProvidesRealmConfigurationFactory(Provider<File> directoryProvider,
      Provider<String> userMd5Provider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    this.directoryProvider = directoryProvider;
    this.userMd5Provider = userMd5Provider;
    this.realmCryptoStoreMigrationProvider = realmCryptoStoreMigrationProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
  }

  @Override
  public RealmConfiguration get() {
    // Because every provider is resolved here, a failure in any of them surfaces from this get()
    // before the module method runs.
    return providesRealmConfiguration(directoryProvider.get(), userMd5Provider.get(), realmCryptoStoreMigrationProvider.get(), realmKeysUtilsProvider.get());
  }

  public static CryptoModule_ProvidesRealmConfigurationFactory create(Provider<File> directoryProvider,
      Provider<String> userMd5Provider,
      Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider,
      Provider<RealmKeysUtils> realmKeysUtilsProvider) {
    return new CryptoModule_ProvidesRealmConfigurationFactory(directoryProvider, userMd5Provider, realmCryptoStoreMigrationProvider, realmKeysUtilsProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(File directory, String userMd5,
      RealmCryptoStoreMigration realmCryptoStoreMigration, RealmKeysUtils realmKeysUtils) {
    RealmConfiguration configuration = CryptoModule.providesRealmConfiguration(directory, userMd5, realmCryptoStoreMigration, realmKeysUtils);
    // Throws a NullPointerException if the module returned null, so this factory never yields a
    // null configuration.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
