/*
 * Assembles SessionRealmConfigurationFactory from six providers: key utilities, a directory, two
 * strings, a migration and an Android Context. create() only stores the providers. get() resolves
 * them all at once and passes them by position through newInstance. sessionIdProvider and
 * userMd5Provider share the type Provider<String>, so the compiler cannot catch a swap between
 * them, and their order must stay the same in the constructor, create(), get() and newInstance.
 */
package org.gallarel.android.sdk.internal.database;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class SessionRealmConfigurationFactory_Factory implements Factory<SessionRealmConfigurationFactory> {
  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public final Provider<File> directoryProvider;

  /**
   * Can be told apart from userMd5Provider only by its position among the parameters.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<String> userMd5Provider;

  public final Provider<RealmSessionStoreMigration> migrationProvider;

  public final Provider<Context> contextProvider;

  public SessionRealmConfigurationFactory_Factory(Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<File> directoryProvider, Provider<String> sessionIdProvider,
      Provider<String> userMd5Provider, Provider<RealmSessionStoreMigration> migrationProvider,
      Provider<Context> contextProvider) {
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.directoryProvider = directoryProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.userMd5Provider = userMd5Provider;
    this.migrationProvider = migrationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRealmConfigurationFactory get() {
    // Java evaluates these arguments left to right, so each provider is called once in constructor
    // order. A provider that throws stops construction before any later provider is read.
    return newInstance(realmKeysUtilsProvider.get(), directoryProvider.get(), sessionIdProvider.get(), userMd5Provider.get(), migrationProvider.get(), contextProvider.get());
  }

  public static SessionRealmConfigurationFactory_Factory create(
      Provider<RealmKeysUtils> realmKeysUtilsProvider, Provider<File> directoryProvider,
      Provider<String> sessionIdProvider, Provider<String> userMd5Provider,
      Provider<RealmSessionStoreMigration> migrationProvider, Provider<Context> contextProvider) {
    return new SessionRealmConfigurationFactory_Factory(realmKeysUtilsProvider, directoryProvider, sessionIdProvider, userMd5Provider, migrationProvider, contextProvider);
  }

  public static SessionRealmConfigurationFactory newInstance(RealmKeysUtils realmKeysUtils,
      File directory, String sessionId, String userMd5,
      RealmSessionStoreMigration migration, Context context) {
    // Order matters here: sessionId comes third and userMd5 fourth, and both are plain strings.
    return new SessionRealmConfigurationFactory(realmKeysUtils, directory, sessionId, userMd5, migration, context);
  }
}
