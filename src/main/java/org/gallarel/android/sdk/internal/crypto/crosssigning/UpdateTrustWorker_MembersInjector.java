/*
 * Fills the dependency fields of an already constructed UpdateTrustWorker rather than creating
 * one. create() or the constructor stores seven providers. injectMembers then resolves each
 * provider once and hands the value to a static inject method, which assigns it straight into the
 * matching worker field. The static methods can also be called one at a time to set a single
 * field. Values reach the worker only when injectMembers is called on it, since nothing here runs
 * when the worker is constructed.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;
import org.gallarel.android.sdk.internal.di.CryptoDatabase;
import org.gallarel.android.sdk.internal.di.SessionDatabase;
import org.gallarel.android.sdk.internal.di.UserId;

public final class UpdateTrustWorker_MembersInjector implements MembersInjector<UpdateTrustWorker> {
  public final Provider<DefaultCrossSigningService> crossSigningServiceProvider;

  /**
   * Backs the realmConfiguration field, which injectRealmConfiguration marks with the
   * CryptoDatabase qualifier.
   */
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public final Provider<String> myUserIdProvider;

  public final Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider;

  public final Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

  /**
   * Same type as realmConfigurationProvider but feeds sessionRealmConfiguration, which is marked
   * SessionDatabase. The two differ only by field and qualifier, so wiring one in place of the
   * other would still compile.
   */
  public final Provider<RealmConfiguration> sessionRealmConfigurationProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as a NullPointerException in
   * injectMembers.
   */
  public UpdateTrustWorker_MembersInjector(
      Provider<DefaultCrossSigningService> crossSigningServiceProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<String> myUserIdProvider,
      Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider,
      Provider<RealmConfiguration> sessionRealmConfigurationProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider) {
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.myUserIdProvider = myUserIdProvider;
    this.crossSigningKeysMapperProvider = crossSigningKeysMapperProvider;
    this.updateTrustWorkerDataRepositoryProvider = updateTrustWorkerDataRepositoryProvider;
    this.sessionRealmConfigurationProvider = sessionRealmConfigurationProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<UpdateTrustWorker> create(
      Provider<DefaultCrossSigningService> crossSigningServiceProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<String> myUserIdProvider,
      Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider,
      Provider<RealmConfiguration> sessionRealmConfigurationProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider) {
    return new UpdateTrustWorker_MembersInjector(crossSigningServiceProvider, realmConfigurationProvider, myUserIdProvider, crossSigningKeysMapperProvider, updateTrustWorkerDataRepositoryProvider, sessionRealmConfigurationProvider, cryptoStoreProvider);
  }

  @Override
  public void injectMembers(UpdateTrustWorker instance) {
    injectCrossSigningService(instance, crossSigningServiceProvider.get());
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
    injectMyUserId(instance, myUserIdProvider.get());
    injectCrossSigningKeysMapper(instance, crossSigningKeysMapperProvider.get());
    injectUpdateTrustWorkerDataRepository(instance, updateTrustWorkerDataRepositoryProvider.get());
    injectSessionRealmConfiguration(instance, sessionRealmConfigurationProvider.get());
    injectCryptoStore(instance, cryptoStoreProvider.get());
  }

  /**
   * InjectedFieldSignature records, as a fully qualified string, which worker field this method
   * writes. The body is a plain field assignment, so the field must be visible from this package.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker.crossSigningService")
  public static void injectCrossSigningService(UpdateTrustWorker instance,
      DefaultCrossSigningService crossSigningService) {
    instance.crossSigningService = crossSigningService;
  }

  @CryptoDatabase
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker.realmConfiguration")
  public static void injectRealmConfiguration(UpdateTrustWorker instance,
      RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }

  /**
   * The UserId qualifier marks which String binding this field takes.
   */
  @UserId
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker.myUserId")
  public static void injectMyUserId(UpdateTrustWorker instance, String myUserId) {
    instance.myUserId = myUserId;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker.crossSigningKeysMapper")
  public static void injectCrossSigningKeysMapper(UpdateTrustWorker instance,
      CrossSigningKeysMapper crossSigningKeysMapper) {
    instance.crossSigningKeysMapper = crossSigningKeysMapper;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker.updateTrustWorkerDataRepository")
  public static void injectUpdateTrustWorkerDataRepository(UpdateTrustWorker instance,
      UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository) {
    instance.updateTrustWorkerDataRepository = updateTrustWorkerDataRepository;
  }

  @SessionDatabase
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker.sessionRealmConfiguration")
  public static void injectSessionRealmConfiguration(UpdateTrustWorker instance,
      RealmConfiguration sessionRealmConfiguration) {
    instance.sessionRealmConfiguration = sessionRealmConfiguration;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker.cryptoStore")
  public static void injectCryptoStore(UpdateTrustWorker instance, IMXCryptoStore cryptoStore) {
    // The crypto store arrives last in injectMembers; no assignment here depends on another, so
    // the order carries no meaning beyond declaration.
    instance.cryptoStore = cryptoStore;
  }
}
