/*
 * Builds CleanupSession objects for Dagger's dependency graph from twelve providers, one per
 * constructor argument. create wraps the providers in a factory. get resolves every provider once
 * per call and hands the values to newInstance. newInstance calls the CleanupSession constructor
 * directly, so a caller already holding the values can skip the providers. The factory keeps no
 * state beyond its final provider fields, so each get call yields a new CleanupSession built from
 * whatever the providers return at that moment.
 */
package org.gallarel.android.sdk.internal.session.cleanup;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.cache.ClearCacheTask;

public final class CleanupSession_Factory implements Factory<CleanupSession> {
  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<String> sessionIdProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SessionParamsStore> sessionParamsStoreProvider;

  /**
   * This provider shares its type with clearCryptoDataTaskProvider, as do the two File, two
   * RealmConfiguration and two String providers, so only position in the constructor tells each
   * pair apart; swapping two of the same type still compiles but hands the wrong value to
   * CleanupSession.
   */
  public final Provider<ClearCacheTask> clearSessionDataTaskProvider;

  public final Provider<ClearCacheTask> clearCryptoDataTaskProvider;

  public final Provider<File> sessionFilesProvider;

  public final Provider<File> sessionCacheProvider;

  public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public final Provider<RealmConfiguration> realmSessionConfigurationProvider;

  public final Provider<RealmConfiguration> realmCryptoConfigurationProvider;

  public final Provider<String> userMd5Provider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public CleanupSession_Factory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<ClearCacheTask> clearSessionDataTaskProvider,
      Provider<ClearCacheTask> clearCryptoDataTaskProvider, Provider<File> sessionFilesProvider,
      Provider<File> sessionCacheProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmConfiguration> realmSessionConfigurationProvider,
      Provider<RealmConfiguration> realmCryptoConfigurationProvider,
      Provider<String> userMd5Provider) {
    this.workManagerProvider = workManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.clearSessionDataTaskProvider = clearSessionDataTaskProvider;
    this.clearCryptoDataTaskProvider = clearCryptoDataTaskProvider;
    this.sessionFilesProvider = sessionFilesProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    this.realmSessionConfigurationProvider = realmSessionConfigurationProvider;
    this.realmCryptoConfigurationProvider = realmCryptoConfigurationProvider;
    this.userMd5Provider = userMd5Provider;
  }

  @Override
  public CleanupSession get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order; if one throws, the later ones are never called and no CleanupSession is built.
    return newInstance(workManagerProvider.get(), sessionIdProvider.get(), sessionManagerProvider.get(), sessionParamsStoreProvider.get(), clearSessionDataTaskProvider.get(), clearCryptoDataTaskProvider.get(), sessionFilesProvider.get(), sessionCacheProvider.get(), realmKeysUtilsProvider.get(), realmSessionConfigurationProvider.get(), realmCryptoConfigurationProvider.get(), userMd5Provider.get());
  }

  /**
   * Passes the twelve providers straight to the constructor in the same order, so the same-type
   * pairs must keep their positions here too.
   */
  public static CleanupSession_Factory create(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<ClearCacheTask> clearSessionDataTaskProvider,
      Provider<ClearCacheTask> clearCryptoDataTaskProvider, Provider<File> sessionFilesProvider,
      Provider<File> sessionCacheProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider,
      Provider<RealmConfiguration> realmSessionConfigurationProvider,
      Provider<RealmConfiguration> realmCryptoConfigurationProvider,
      Provider<String> userMd5Provider) {
    return new CleanupSession_Factory(workManagerProvider, sessionIdProvider, sessionManagerProvider, sessionParamsStoreProvider, clearSessionDataTaskProvider, clearCryptoDataTaskProvider, sessionFilesProvider, sessionCacheProvider, realmKeysUtilsProvider, realmSessionConfigurationProvider, realmCryptoConfigurationProvider, userMd5Provider);
  }

  /**
   * Builds a CleanupSession from ready values without touching any provider, passing them on in
   * the same order; get relies on it, so any change to the CleanupSession constructor must be
   * mirrored here and in get.
   */
  public static CleanupSession newInstance(WorkManagerProvider workManagerProvider,
      String sessionId, SessionManager sessionManager, SessionParamsStore sessionParamsStore,
      ClearCacheTask clearSessionDataTask, ClearCacheTask clearCryptoDataTask, File sessionFiles,
      File sessionCache, RealmKeysUtils realmKeysUtils,
      RealmConfiguration realmSessionConfiguration, RealmConfiguration realmCryptoConfiguration,
      String userMd5) {
    return new CleanupSession(workManagerProvider, sessionId, sessionManager, sessionParamsStore, clearSessionDataTask, clearCryptoDataTask, sessionFiles, sessionCache, realmKeysUtils, realmSessionConfiguration, realmCryptoConfiguration, userMd5);
  }
}
