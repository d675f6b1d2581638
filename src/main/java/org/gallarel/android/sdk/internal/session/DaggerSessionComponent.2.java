package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoAPIFactory;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoCoroutineScopeFactory;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRoomKeysAPIFactory;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager_Factory;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor_Factory;
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager;
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager_Factory;
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore;
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore_Factory;
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager_Factory;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice_Factory;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder_Factory;
import org.gallarel.android.sdk.internal.crypto.ObjectSigner;
import org.gallarel.android.sdk.internal.crypto.ObjectSigner_Factory;
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader_Factory;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager_Factory;
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider_Factory;
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService_Factory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository_Factory;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore_Factory;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils_Factory;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider_Factory;
import org.gallarel.android.sdk.internal.database.RealmSessionStoreMigration_Factory;
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory_Factory;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper_Factory;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper_Factory;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider_Factory;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler_Factory;
import org.gallarel.android.sdk.internal.network.RetrofitFactory_Factory;
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider;
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider_Factory;
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor;
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver_Factory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesHtmlRendererFactory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesParserFactory;
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver_Factory;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository_Factory;
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser;
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser_Factory;
import org.gallarel.android.sdk.internal.session.room.send.pills.MentionLinkSpecComparator_Factory;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils_Factory;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput_Factory;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils_Factory;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore_Factory;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.util.StringProvider_Factory;

/**
 * Generated session component: {@code initialize} wires up the session's providers,
 * covering crypto, key backup, cross-signing, and room/timeline helpers.
 */
@SuppressWarnings("unchecked")
public final class DaggerSessionComponent implements SessionComponent {
  /**
   * These public provider fields are assigned only inside initialize and stay null until it has
   * run, so nothing may read them before then.
   */
  public Provider<Context> contextProvider;

  public Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<EventRelationsAggregationProcessor> eventRelationsAggregationProcessorProvider;

  public Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

  public Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider;

  public Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider;

  public Provider<MXOlmDevice> mXOlmDeviceProvider;

  public Provider<MXOlmDecryptionFactory> mXOlmDecryptionFactoryProvider;

  public Provider<HomeserverAccessTokenProvider> homeserverAccessTokenProvider;

  public Provider<DefaultDownloadKeysForUsers> defaultDownloadKeysForUsersProvider;

  public Provider<DeviceListManager> deviceListManagerProvider;

  public Provider<GossipingWorkManager> gossipingWorkManagerProvider;

  public Provider<MessageEncrypter> messageEncrypterProvider;

  public Provider<DefaultClaimOneTimeKeysForUsersDevice> defaultClaimOneTimeKeysForUsersDeviceProvider;

  public Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  public Provider<DefaultSendToDeviceTask> defaultSendToDeviceTaskProvider;

  public Provider<MXMegolmDecryptionFactory> mXMegolmDecryptionFactoryProvider;

  public Provider<EventDecryptor> eventDecryptorProvider;

  public Provider<MatrixConfiguration> matrixConfigurationProvider;

  public Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider;

  public Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  public Provider<ObjectSigner> objectSignerProvider;

  public Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider;

  public Provider<DefaultCreateKeysBackupVersionTask> defaultCreateKeysBackupVersionTaskProvider;

  public Provider<DefaultDeleteBackupTask> defaultDeleteBackupTaskProvider;

  public Provider<DefaultDeleteRoomSessionDataTask> defaultDeleteRoomSessionDataTaskProvider;

  public Provider<DefaultDeleteRoomSessionsDataTask> defaultDeleteRoomSessionsDataTaskProvider;

  public Provider<DefaultDeleteSessionsDataTask> defaultDeleteSessionsDataTaskProvider;

  public Provider<DefaultGetKeysBackupLastVersionTask> defaultGetKeysBackupLastVersionTaskProvider;

  public Provider<DefaultGetKeysBackupVersionTask> defaultGetKeysBackupVersionTaskProvider;

  public Provider<DefaultGetRoomSessionDataTask> defaultGetRoomSessionDataTaskProvider;

  public Provider<DefaultGetRoomSessionsDataTask> defaultGetRoomSessionsDataTaskProvider;

  public Provider<DefaultGetSessionsDataTask> defaultGetSessionsDataTaskProvider;

  public Provider<DefaultStoreRoomSessionDataTask> defaultStoreRoomSessionDataTaskProvider;

  public Provider<DefaultStoreRoomSessionsDataTask> defaultStoreRoomSessionsDataTaskProvider;

  public Provider<DefaultStoreSessionsDataTask> defaultStoreSessionsDataTaskProvider;

  public Provider<DefaultUpdateKeysBackupVersionTask> defaultUpdateKeysBackupVersionTaskProvider;

  public Provider<DefaultKeysBackupService> defaultKeysBackupServiceProvider;

  public Provider<MarkdownParser> markdownParserProvider;

  public Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public Provider<DefaultUploadKeysTask> defaultUploadKeysTaskProvider;

  public Provider<DefaultVerificationService> defaultVerificationServiceProvider;

  public Provider<MXMegolmEncryptionFactory> mXMegolmEncryptionFactoryProvider;

  public Provider<EnsureOlmSessionsForUsersAction> ensureOlmSessionsForUsersActionProvider;

  public Provider<MXOlmEncryptionFactory> mXOlmEncryptionFactoryProvider;

  public Provider<DefaultDeleteDeviceTask> defaultDeleteDeviceTaskProvider;

  public Provider<DefaultDeleteDeviceWithUserPasswordTask> defaultDeleteDeviceWithUserPasswordTaskProvider;

  public Provider<DefaultUploadSigningKeysTask> defaultUploadSigningKeysTaskProvider;

  public Provider<DefaultUploadSignaturesTask> defaultUploadSignaturesTaskProvider;

  public Provider<DefaultInitializeCrossSigningTask> defaultInitializeCrossSigningTaskProvider;

  public Provider<DefaultCrossSigningService> defaultCrossSigningServiceProvider;

  /**
   * Builds every binding graph for one session. Assignment order is load-bearing: each factory
   * captures the Provider references it is handed at creation time, so a provider must be assigned
   * before any later line passes it on. Moving a line above the one that assigns its input hands
   * the factory a null field.
   */
  private void initialize(final MatrixComponent matrixComponentParam,
      final SessionParams sessionParamsParam) {
    // InstanceFactory rejects a null instance, so a null sessionParamsParam fails here, at
    // construction, rather than on first use.
    this.sessionParamsProvider = InstanceFactory.create(sessionParamsParam);
    this.contextProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_context(matrixComponentParam);
    // Left unscoped, so credentials are re-derived from the same SessionParams instance on every
    // get; the scoped bindings below memoize what they take from them.
    this.providesCredentialsProvider = SessionModule_ProvidesCredentialsFactory.create(sessionParamsProvider);
    // Memoized with DoubleCheck: the session id is computed once per component and reused by the
    // work manager, error handler, files dir and both Realm configurations.
    this.providesSessionIdProvider = DoubleCheck.provider(SessionModule_ProvidesSessionIdFactory.create(providesCredentialsProvider));
    // Needs the session id, so it must follow the line that assigns providesSessionIdProvider.
    this.workManagerProvider = WorkManagerProvider_Factory.create(contextProvider, providesSessionIdProvider);
    this.taskExecutorProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(matrixComponentParam);
    this.sessionParamsStoreProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(matrixComponentParam);
    // One error handler per session, shared by every network task below through the raw (Provider)
    // casts.
    this.globalErrorHandlerProvider = DoubleCheck.provider(GlobalErrorHandler_Factory.create(taskExecutorProvider, sessionParamsStoreProvider, providesSessionIdProvider));
    this.secretStoringUtilsProvider = SecretStoringUtils_Factory.create(contextProvider);
    // Both Realm configurations, session at 272 and crypto at 280, take their key material through
    // this same provider.
    this.realmKeysUtilsProvider = RealmKeysUtils_Factory.create(contextProvider, secretStoringUtilsProvider);
    this.providesUserIdProvider = DoubleCheck.provider(SessionModule_ProvidesUserIdFactory.create(providesCredentialsProvider));
    // The user hash is memoized and feeds the files dir and both Realm configurations, so the
    // session and crypto stores are located by the same value.
    this.providesUserMd5Provider = DoubleCheck.provider(SessionModule_ProvidesUserMd5Factory.create(providesUserIdProvider));
    // Unscoped: the files dir is recomputed on each get from the memoized hash, session id and
    // context.
    this.providesFilesDirProvider = SessionModule_ProvidesFilesDirFactory.create(providesUserMd5Provider, providesSessionIdProvider, contextProvider);
    // RealmSessionStoreMigration_Factory.create() takes no inputs, so the migration has no
    // dependency on this component's state.
    this.sessionRealmConfigurationFactoryProvider = SessionRealmConfigurationFactory_Factory.create(realmKeysUtilsProvider, providesFilesDirProvider, providesSessionIdProvider, providesUserMd5Provider, RealmSessionStoreMigration_Factory.create(), contextProvider);
    // Session database configuration. It is distinct from providesRealmConfigurationProvider2,
    // which configures the crypto store.
    this.providesRealmConfigurationProvider = DoubleCheck.provider(SessionModule_ProvidesRealmConfigurationFactory.create(sessionRealmConfigurationFactoryProvider));
    // Monarchy is built once per component on the session Realm configuration; the sync token
    // store, local echo repository and Realm session provider all share it.
    this.providesMonarchyProvider = DoubleCheck.provider(SessionModule_ProvidesMonarchyFactory.create(providesRealmConfigurationProvider));
    this.moshiProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(matrixComponentParam);
    this.eventRelationsAggregationProcessorProvider = EventRelationsAggregationProcessor_Factory.create(providesUserIdProvider);
    // A single crypto coroutine scope per session, handed to every crypto service that launches
    // work.
    this.providesCryptoCoroutineScopeProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoCoroutineScopeFactory.create());
    this.matrixCoroutineDispatchersProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(matrixComponentParam);
    this.crossSigningKeysMapperProvider = CrossSigningKeysMapper_Factory.create(moshiProvider);
    // The crypto store migration depends on the cross-signing key mapper, so it needs Moshi from
    // the parent component.
    this.realmCryptoStoreMigrationProvider = RealmCryptoStoreMigration_Factory.create(crossSigningKeysMapperProvider);
    // Crypto store configuration. It uses the same files dir, user hash and key utilities as the
    // session configuration but its own migration.
    this.providesRealmConfigurationProvider2 = DoubleCheck.provider(CryptoModule_ProvidesRealmConfigurationFactory.create(providesFilesDirProvider, providesUserMd5Provider, realmCryptoStoreMigrationProvider, realmKeysUtilsProvider));
    this.providesDeviceIdProvider = SessionModule_ProvidesDeviceIdFactory.create(providesCredentialsProvider);
    // One crypto store per session. Most consumers below receive it through a raw (Provider) cast,
    // so a type mismatch would show up only when get is called, not when this class is compiled;
    // the class-level unchecked suppression hides the warning.
    this.realmCryptoStoreProvider = DoubleCheck.provider(RealmCryptoStore_Factory.create(providesRealmConfigurationProvider2, crossSigningKeysMapperProvider, providesUserIdProvider, providesDeviceIdProvider));
    // Unscoped: each get creates a new InboundGroupSessionStore. Within this method only the
    // memoized olm device consumes it.
    this.inboundGroupSessionStoreProvider = InboundGroupSessionStore_Factory.create(realmCryptoStoreProvider, providesCryptoCoroutineScopeProvider, matrixCoroutineDispatchersProvider);
    // Memoized, so every crypto service below shares one MXOlmDevice and, through it, one crypto
    // store.
    this.mXOlmDeviceProvider = DoubleCheck.provider(MXOlmDevice_Factory.create((Provider) realmCryptoStoreProvider, inboundGroupSessionStoreProvider));
    // Unscoped: a new olm decryption factory is built whenever a consumer asks for one.
    this.mXOlmDecryptionFactoryProvider = MXOlmDecryptionFactory_Factory.create(mXOlmDeviceProvider, providesUserIdProvider);
    this.syncTokenStoreProvider = SyncTokenStore_Factory.create(providesMonarchyProvider);
    this.okHttpClientProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(matrixComponentParam);
    this.providesHomeServerConnectionConfigProvider = SessionModule_ProvidesHomeServerConnectionConfigFactory.create(sessionParamsProvider);
    // Wraps the parent's OkHttp client with the homeserver connection config taken from
    // SessionParams; the result is memoized.
    this.providesOkHttpClientWithCertificateProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientWithCertificateFactory.create(okHttpClientProvider, providesHomeServerConnectionConfigProvider));
    // Unscoped; it reads the token through the session params store keyed by session id.
    this.homeserverAccessTokenProvider = HomeserverAccessTokenProvider_Factory.create(providesSessionIdProvider, sessionParamsStoreProvider);
    this.testInterceptorProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(matrixComponentParam);
    this.providesOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, (Provider) homeserverAccessTokenProvider, providesSessionIdProvider, testInterceptorProvider));
    this.retrofitFactoryProvider = RetrofitFactory_Factory.create(moshiProvider);
    // One Retrofit per session. Both the crypto API (295) and the room keys API (314) are created
    // from it.
    this.providesRetrofitProvider = DoubleCheck.provider(SessionModule_ProvidesRetrofitFactory.create(providesOkHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider));
    this.providesCryptoAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoAPIFactory.create(providesRetrofitProvider));
    // Each crypto network task takes the memoized crypto API and the shared global error handler.
    this.defaultDownloadKeysForUsersProvider = DefaultDownloadKeysForUsers_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // Memoized: a single device list manager per session, which the megolm decryption and
    // encryption, olm encryption and cross-signing services all share.
    this.deviceListManagerProvider = DoubleCheck.provider(DeviceListManager_Factory.create((Provider) realmCryptoStoreProvider, mXOlmDeviceProvider, syncTokenStoreProvider, providesCredentialsProvider, (Provider) defaultDownloadKeysForUsersProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider));
    // Both the outgoing and incoming gossiping request managers use this one memoized work manager
    // wrapper.
    this.gossipingWorkManagerProvider = DoubleCheck.provider(GossipingWorkManager_Factory.create(workManagerProvider));
    this.outgoingGossipingRequestManagerProvider = DoubleCheck.provider(OutgoingGossipingRequestManager_Factory.create(providesSessionIdProvider, (Provider) realmCryptoStoreProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider, gossipingWorkManagerProvider));
    this.messageEncrypterProvider = MessageEncrypter_Factory.create(providesUserIdProvider, providesDeviceIdProvider, mXOlmDeviceProvider);
    this.defaultClaimOneTimeKeysForUsersDeviceProvider = DefaultClaimOneTimeKeysForUsersDevice_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // Claims one-time keys through the task from 301 when it has to establish olm sessions for
    // devices.
    this.ensureOlmSessionsForDevicesActionProvider = EnsureOlmSessionsForDevicesAction_Factory.create(mXOlmDeviceProvider, (Provider) defaultClaimOneTimeKeysForUsersDeviceProvider);
    this.defaultSendToDeviceTaskProvider = DefaultSendToDeviceTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // Takes ten providers. Every one must already be assigned, which is why this line follows 297
    // to 303.
    this.mXMegolmDecryptionFactoryProvider = MXMegolmDecryptionFactory_Factory.create(providesUserIdProvider, mXOlmDeviceProvider, deviceListManagerProvider, outgoingGossipingRequestManagerProvider, messageEncrypterProvider, ensureOlmSessionsForDevicesActionProvider, (Provider) realmCryptoStoreProvider, (Provider) defaultSendToDeviceTaskProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider);
    // Memoized: the olm and megolm decryption factories are only reached through this single room
    // decryptor provider, which the event decryptor, incoming gossiping and session importer
    // share.
    this.roomDecryptorProvider = DoubleCheck.provider(RoomDecryptorProvider_Factory.create(mXOlmDecryptionFactoryProvider, mXMegolmDecryptionFactoryProvider));
    // Memoized, and later fed into the room summary updater at 345, so it must be assigned before
    // that line.
    this.eventDecryptorProvider = DoubleCheck.provider(EventDecryptor_Factory.create(providesCryptoCoroutineScopeProvider, matrixCoroutineDispatchersProvider, roomDecryptorProvider, messageEncrypterProvider, (Provider) defaultSendToDeviceTaskProvider, ensureOlmSessionsForDevicesActionProvider, (Provider) realmCryptoStoreProvider));
    this.matrixConfigurationProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(matrixComponentParam);
    // Crypto config is read from MatrixConfiguration once and memoized for the session.
    this.providesMxCryptoConfigProvider = DoubleCheck.provider(SessionModule_ProvidesMxCryptoConfigFactory.create(matrixConfigurationProvider));
    // A single room encryptor store, shared with the incoming gossiping request manager.
    this.roomEncryptorsStoreProvider = DoubleCheck.provider(RoomEncryptorsStore_Factory.create());
    this.incomingGossipingRequestManagerProvider = DoubleCheck.provider(IncomingGossipingRequestManager_Factory.create(providesSessionIdProvider, providesCredentialsProvider, (Provider) realmCryptoStoreProvider, providesMxCryptoConfigProvider, gossipingWorkManagerProvider, roomEncryptorsStoreProvider, roomDecryptorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider));
    this.myDeviceInfoHolderProvider = DoubleCheck.provider(MyDeviceInfoHolder_Factory.create(providesCredentialsProvider, (Provider) realmCryptoStoreProvider, mXOlmDeviceProvider));
    this.objectSignerProvider = ObjectSigner_Factory.create(providesCredentialsProvider, mXOlmDeviceProvider);
    // Imports megolm session data into the olm device and decryptors, and uses outgoing gossiping;
    // the keys backup service at 329 receives it.
    this.megolmSessionDataImporterProvider = MegolmSessionDataImporter_Factory.create(mXOlmDeviceProvider, roomDecryptorProvider, outgoingGossipingRequestManagerProvider, (Provider) realmCryptoStoreProvider);
    // Room keys API, used by all fourteen key backup tasks below.
    this.providesRoomKeysAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesRoomKeysAPIFactory.create(providesRetrofitProvider));
    // The key backup tasks (315 to 328) are unscoped and all share the room keys API and the
    // global error handler; the keys backup service at 329 gathers them.
    this.defaultCreateKeysBackupVersionTaskProvider = DefaultCreateKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteBackupTaskProvider = DefaultDeleteBackupTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteRoomSessionDataTaskProvider = DefaultDeleteRoomSessionDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteRoomSessionsDataTaskProvider = DefaultDeleteRoomSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteSessionsDataTaskProvider = DefaultDeleteSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetKeysBackupLastVersionTaskProvider = DefaultGetKeysBackupLastVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetKeysBackupVersionTaskProvider = DefaultGetKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetRoomSessionDataTaskProvider = DefaultGetRoomSessionDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetRoomSessionsDataTaskProvider = DefaultGetRoomSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetSessionsDataTaskProvider = DefaultGetSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultStoreRoomSessionDataTaskProvider = DefaultStoreRoomSessionDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultStoreRoomSessionsDataTaskProvider = DefaultStoreRoomSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultStoreSessionsDataTaskProvider = DefaultStoreSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUpdateKeysBackupVersionTaskProvider = DefaultUpdateKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    // One keys backup service per session. It must come after all fourteen task providers and
    // before 330 and 354, which depend on it.
    this.defaultKeysBackupServiceProvider = DoubleCheck.provider(DefaultKeysBackupService_Factory.create(providesUserIdProvider, providesCredentialsProvider, (Provider) realmCryptoStoreProvider, mXOlmDeviceProvider, objectSignerProvider, megolmSessionDataImporterProvider, (Provider) defaultCreateKeysBackupVersionTaskProvider, (Provider) defaultDeleteBackupTaskProvider, (Provider) defaultDeleteRoomSessionDataTaskProvider, (Provider) defaultDeleteRoomSessionsDataTaskProvider, (Provider) defaultDeleteSessionsDataTaskProvider, (Provider) defaultGetKeysBackupLastVersionTaskProvider, (Provider) defaultGetKeysBackupVersionTaskProvider, (Provider) defaultGetRoomSessionDataTaskProvider, (Provider) defaultGetRoomSessionsDataTaskProvider, (Provider) defaultGetSessionsDataTaskProvider, (Provider) defaultStoreRoomSessionDataTaskProvider, (Provider) defaultStoreRoomSessionsDataTaskProvider, (Provider) defaultStoreSessionsDataTaskProvider, (Provider) defaultUpdateKeysBackupVersionTaskProvider, taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider));
    // Device verification uses the keys backup service, so this line has to follow 329.
    this.setDeviceVerificationActionProvider = SetDeviceVerificationAction_Factory.create((Provider) realmCryptoStoreProvider, providesUserIdProvider, defaultKeysBackupServiceProvider);
    this.resourcesProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_resources(matrixComponentParam);
    // SingleCheck memoizes without locking, so under concurrent first calls more than one
    // StringProvider may be built; afterwards callers share a single instance.
    this.stringProvider = SingleCheck.provider(StringProvider_Factory.create(resourcesProvider));
    this.textPillsUtilsProvider = TextPillsUtils_Factory.create(MentionLinkSpecComparator_Factory.create());
    // Parser and HTML renderer come from RoomModule with no inputs; only the text pills utilities
    // carry a dependency, the mention comparator.
    this.markdownParserProvider = MarkdownParser_Factory.create(RoomModule_ProvidesParserFactory.create(), RoomModule_ProvidesHtmlRendererFactory.create(), textPillsUtilsProvider);
    // Memoized on the shared Monarchy, so read receipt mapping and local echo see the same session
    // database.
    this.realmSessionProvider = DoubleCheck.provider(RealmSessionProvider_Factory.create(providesMonarchyProvider));
    this.roomDisplayNameResolverProvider = RoomDisplayNameResolver_Factory.create(stringProvider, providesUserIdProvider);
    this.readReceiptsSummaryMapperProvider = ReadReceiptsSummaryMapper_Factory.create(realmSessionProvider);
    // The timeline event mapper goes through the read receipts summary mapper, which in turn needs
    // the Realm session provider from 335.
    this.timelineEventMapperProvider = TimelineEventMapper_Factory.create(readReceiptsSummaryMapperProvider);
    this.roomAvatarResolverProvider = RoomAvatarResolver_Factory.create(providesUserIdProvider);
    this.defaultUploadSigningKeysTaskProvider = DefaultUploadSigningKeysTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUploadSignaturesTaskProvider = DefaultUploadSignaturesTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // Cross-signing initialization uses the device info holder together with the signing keys and
    // signatures upload tasks from 340 and 341.
    this.defaultInitializeCrossSigningTaskProvider = DefaultInitializeCrossSigningTask_Factory.create(providesUserIdProvider, mXOlmDeviceProvider, myDeviceInfoHolderProvider, (Provider) defaultUploadSigningKeysTaskProvider, (Provider) defaultUploadSignaturesTaskProvider);
    // Keyed on the files dir, so trust worker data lives under the same per-user, per-session
    // directory as the stores.
    this.updateTrustWorkerDataRepositoryProvider = UpdateTrustWorkerDataRepository_Factory.create(providesFilesDirProvider);
    // Memoized cross-signing service. It needs the device list manager and the work manager, and
    // must be assigned before the room summary updater at 345.
    this.defaultCrossSigningServiceProvider = DoubleCheck.provider(DefaultCrossSigningService_Factory.create(providesUserIdProvider, providesSessionIdProvider, (Provider) realmCryptoStoreProvider, deviceListManagerProvider, (Provider) defaultInitializeCrossSigningTaskProvider, (Provider) defaultUploadSignaturesTaskProvider, taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider, workManagerProvider, updateTrustWorkerDataRepositoryProvider));
    // Needs the event decryptor and the cross-signing service, which is why it comes after 306 and
    // 344.
    this.roomSummaryUpdaterProvider = RoomSummaryUpdater_Factory.create(providesUserIdProvider, roomDisplayNameResolverProvider, roomAvatarResolverProvider, eventDecryptorProvider, defaultCrossSigningServiceProvider);
    // A single timeline input per session, shared with the local echo repository.
    this.timelineInputProvider = DoubleCheck.provider(TimelineInput_Factory.create());
    // Local echo depends on the summary updater, the timeline input and the event mapper, all of
    // which are assigned above.
    this.localEchoRepositoryProvider = LocalEchoRepository_Factory.create(providesMonarchyProvider, taskExecutorProvider, realmSessionProvider, roomSummaryUpdaterProvider, timelineInputProvider, timelineEventMapperProvider);
    this.olmManagerProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(matrixComponentParam);
    this.defaultUploadKeysTaskProvider = DefaultUploadKeysTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // One one-time keys uploader per session. It signs with the object signer and uploads through
    // the keys upload task from 349.
    this.oneTimeKeysUploaderProvider = DoubleCheck.provider(OneTimeKeysUploader_Factory.create(mXOlmDeviceProvider, objectSignerProvider, (Provider) defaultUploadKeysTaskProvider));
    // Bound later, once the verification service's own dependencies exist
    this.defaultVerificationServiceProvider = new DelegateFactory<>();
    // Memoized, so the megolm encryption factories all share one unknown-device warning
    // repository.
    this.warnOnUnknownDeviceRepositoryProvider = DoubleCheck.provider(WarnOnUnknownDeviceRepository_Factory.create());
    // Takes the keys backup service from 329 and the device list manager from 297, so it cannot
    // move above either line.
    this.mXMegolmEncryptionFactoryProvider = MXMegolmEncryptionFactory_Factory.create(mXOlmDeviceProvider, defaultKeysBackupServiceProvider, (Provider) realmCryptoStoreProvider, deviceListManagerProvider, ensureOlmSessionsForDevicesActionProvider, providesCredentialsProvider, (Provider) defaultSendToDeviceTaskProvider, messageEncrypterProvider, warnOnUnknownDeviceRepositoryProvider, taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider);
    // Olm sessions per user are set up by delegating to the per-device action from 302.
    this.ensureOlmSessionsForUsersActionProvider = EnsureOlmSessionsForUsersAction_Factory.create(mXOlmDeviceProvider, (Provider) realmCryptoStoreProvider, ensureOlmSessionsForDevicesActionProvider);
    // Olm encryption needs the per-user session action from 355, so it must follow it.
    this.mXOlmEncryptionFactoryProvider = MXOlmEncryptionFactory_Factory.create(mXOlmDeviceProvider, (Provider) realmCryptoStoreProvider, messageEncrypterProvider, deviceListManagerProvider, matrixCoroutineDispatchersProvider, ensureOlmSessionsForUsersActionProvider);
    this.defaultDeleteDeviceTaskProvider = DefaultDeleteDeviceTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // Unlike the plain delete task at 357, deleting with a user password also takes the user id.
    this.defaultDeleteDeviceWithUserPasswordTaskProvider = DefaultDeleteDeviceWithUserPasswordTask_Factory.create(providesCryptoAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
  }

}
