package org.gallarel.android.sdk.internal.session;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.moshi.Moshi;
import com.zhuinden.monarchy.Monarchy;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider;
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.call.VoipApi;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.content.ImageCompressor;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask;
import org.gallarel.android.sdk.internal.session.group.GroupAPI;
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.gallarel.android.sdk.internal.session.media.MediaAPI;
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask;
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService;
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import org.gallarel.android.sdk.internal.session.search.SearchAPI;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.internal.session.signout.SignOutAPI;
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask;
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncAPI;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread;
import org.gallarel.android.sdk.internal.session.terms.TermsAPI;
import org.gallarel.android.sdk.internal.session.user.RealmUserStore;
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager;
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider;
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.util.StringProvider;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;

import retrofit2.Retrofit;

/**
 * Session component: holds the session's providers and builds its dependencies.
 */
public final class DaggerSessionComponent implements SessionComponent {
  /**
   * Provider fields are not final and stay null until assigned. A helper that calls get() on one
   * before that throws a NullPointerException. Whether get() returns a shared or a fresh object
   * depends on how each provider was set up.
   */
  public Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public Provider<DefaultCryptoService> defaultCryptoServiceProvider;

  public Provider<DefaultInitialSyncProgressService> defaultInitialSyncProgressServiceProvider;

  public Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

  public Provider<DefaultRoomGetter> defaultRoomGetterProvider;

  public Provider<DefaultVerificationService> defaultVerificationServiceProvider;

  public Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public Provider<MXOlmDevice> mXOlmDeviceProvider;

  /**
   * Three OkHttpClient providers share one type and differ only by name. defaultGetWellknownTask
   * uses this one, fileUploader uses providesOkHttpClientProvider, and defaultFileService uses
   * providesProgressOkHttpClientProvider. Swapping them still compiles but changes which client a
   * caller gets.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<CapabilitiesAPI> providesCapabilitiesAPIProvider;

  public Provider<CryptoApi> providesCryptoAPIProvider;

  public Provider<GroupAPI> providesGroupAPIProvider;

  public Provider<MediaAPI> providesMediaAPIProvider;

  public Provider<Monarchy> providesMonarchyProvider;

  public Provider<OkHttpClient> providesOkHttpClientProvider;

  public Provider<OkHttpClient> providesProgressOkHttpClientProvider;

  public Provider<RealmConfiguration> providesRealmConfigurationProvider;

  public Provider<Retrofit> providesRetrofitProvider;

  public Provider<RoomAPI> providesRoomAPIProvider;

  public Provider<RoomKeysApi> providesRoomKeysAPIProvider;

  public Provider<SearchAPI> providesSearchAPIProvider;

  public Provider<SearchUserAPI> providesSearchUserAPIProvider;

  /**
   * The user id, session id and user MD5 providers are all Provider<String>. The compiler cannot
   * catch a mix-up between them, so check the name whenever one is passed on.
   */
  public Provider<String> providesSessionIdProvider;

  public Provider<SignOutAPI> providesSignOutAPIProvider;

  public Provider<SyncAPI> providesSyncAPIProvider;

  public Provider<TermsAPI> providesTermsAPIProvider;

  public Provider<String> providesUserIdProvider;

  public Provider<String> providesUserMd5Provider;

  public Provider<VoipApi> providesVoipApiProvider;

  public Provider<QueueMemento> queueMementoProvider;

  public Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  public Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  public Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;

  public Provider<RealmCryptoStore> realmCryptoStoreProvider;

  public Provider<RealmIdentityStore> realmIdentityStoreProvider;

  public Provider<RealmKeysUtils> realmKeysUtilsProvider;

  public Provider<RealmSessionProvider> realmSessionProvider;

  public Provider<RealmUserStore> realmUserStoreProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<RetrofitFactory> retrofitFactoryProvider;

  public Provider<RoomAliasAvailabilityChecker> roomAliasAvailabilityCheckerProvider;

  public Provider<RoomAvatarResolver> roomAvatarResolverProvider;

  public Provider<RoomChangeMembershipStateDataSource>
      roomChangeMembershipStateDataSourceProvider;

  public Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider;

  public Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider;

  public Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public Provider<RoomSummaryMapper> roomSummaryMapperProvider;

  public Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  public Provider<RoomSyncHandler> roomSyncHandlerProvider;

  public Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider;

  public Provider<ScalarTokenStore> scalarTokenStoreProvider;

  public Provider<SecretStoringUtils> secretStoringUtilsProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<SessionParams> sessionParamsProvider;

  public Provider<SessionParamsStore> sessionParamsStoreProvider;

  public Provider<SessionRealmConfigurationFactory>
      sessionRealmConfigurationFactoryProvider;

  public Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider;

  public Provider<Set<EventInsertLiveProcessor>> setOfEventInsertLiveProcessorProvider;

  public Provider<Set<SessionLifecycleObserver>> setOfSessionLifecycleObserverProvider;

  public Provider<StateEventDataSource> stateEventDataSourceProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SyncResponseHandler> syncResponseHandlerProvider;

  public Provider<SyncTaskSequencer> syncTaskSequencerProvider;

  public Provider<SyncThread> syncThreadProvider;

  public Provider<SyncTokenStore> syncTokenStoreProvider;

  public Provider<TaskExecutor> taskExecutorProvider;

  public Provider<TestInterceptor> testInterceptorProvider;

  public Provider<TextPillsUtils> textPillsUtilsProvider;

  public Provider<TimelineEventDecryptor> timelineEventDecryptorProvider;

  public Provider<TimelineEventMapper> timelineEventMapperProvider;

  public Provider<TimelineInput> timelineInputProvider;

  public Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  public Provider<UpdateTrustWorkerDataRepository>
      updateTrustWorkerDataRepositoryProvider;

  public Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  public Provider<UserDataSource> userDataSourceProvider;

  public Provider<VerificationMessageProcessor> verificationMessageProcessorProvider;

  public Provider<VerificationTransportRoomMessageFactory>
      verificationTransportRoomMessageFactoryProvider;

  public Provider<VerificationTransportToDeviceFactory>
      verificationTransportToDeviceFactoryProvider;

  public Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDeviceRepositoryProvider;

  public Provider<WidgetFactory> widgetFactoryProvider;

  public Provider<WidgetManager> widgetManagerProvider;

  public Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider;

  public Provider<WidgetsAPIProvider> widgetsAPIProvider;

  public Provider<WorkManagerProvider> workManagerProvider;

  /**
   * This is set once in the constructor. Context, Moshi, dispatchers and the task executor are
   * read from it on each helper call, not stored here.
   */
  public final MatrixComponent matrixComponent;

  /**
   * This is the single source of credentials, device id and connection config for the session. The
   * helper methods derive all of them from this field.
   */
  public final SessionParams sessionParams;

  /**
   * The constructor is private, so instances come only from factory(). Both arguments are kept in
   * final fields because the helper methods below read them on every call.
   */
  private DaggerSessionComponent(MatrixComponent matrixComponent, SessionParams sessionParams) {
    this.matrixComponent = matrixComponent;
    this.sessionParams = sessionParams;
    // The four initialize steps run in this fixed order, after both final fields are set. A helper
    // that reads matrixComponent or sessionParams therefore sees them assigned even if an
    // initialize step calls it.
    initialize(matrixComponent, sessionParams);
    initialize2(matrixComponent, sessionParams);
    initialize3(matrixComponent, sessionParams);
    initialize4(matrixComponent, sessionParams);
  }

  private AccountDataAPI accountDataAPI() {
    // A new AccountDataAPI is made from the current Retrofit on every call.
    // defaultUpdateUserAccountDataTask therefore gets its own instance each time.
    return AccountDataModule_ProvidesAccountDataAPIFactory.providesAccountDataAPI(providesRetrofitProvider.get());
  }

  private Credentials credentials() {
    // Credentials are derived from sessionParams on each call and not cached. Callers such as
    // deviceIdString() see any values held by that same SessionParams object.
    return SessionModule_ProvidesCredentialsFactory.providesCredentials(sessionParams);
  }

  private CrossSigningKeysMapper crossSigningKeysMapper() {
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    return new CrossSigningKeysMapper(moshi);
  }

  private CryptoSessionInfoProvider cryptoSessionInfoProvider() {
    return new CryptoSessionInfoProvider(providesMonarchyProvider.get());
  }

  private CryptoSyncHandler cryptoSyncHandler() {
    return new CryptoSyncHandler(defaultCryptoServiceProvider.get(), defaultVerificationServiceProvider.get());
  }

  private DefaultClaimOneTimeKeysForUsersDevice defaultClaimOneTimeKeysForUsersDevice() {
    return new DefaultClaimOneTimeKeysForUsersDevice(providesCryptoAPIProvider.get(),
        globalErrorHandlerProvider.get());
  }

  private DefaultConditionResolver defaultConditionResolver() {
    return new DefaultConditionResolver(defaultRoomGetterProvider.get(), providesUserIdProvider.get());
  }

  private DefaultContentUrlResolver defaultContentUrlResolver() {
    return new DefaultContentUrlResolver(homeServerConnectionConfig());
  }

  private DefaultEncryptEventTask defaultEncryptEventTask() {
    return new DefaultEncryptEventTask(localEchoRepository(), defaultCryptoServiceProvider.get());
  }

  private DefaultFileService defaultFileService() {
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    File downloadsDirectory = sessionDownloadsDirectoryFile();
    DefaultContentUrlResolver resolver = defaultContentUrlResolver();
    OkHttpClient okHttpClient = providesProgressOkHttpClientProvider.get();
    MatrixCoroutineDispatchers dispatchers = matrixComponent.matrixCoroutineDispatchers();
    Preconditions.checkNotNullFromComponent(dispatchers);
    TaskExecutor executor = matrixComponent.taskExecutor();
    Preconditions.checkNotNullFromComponent(executor);
    // The locals are gathered in the order of the DefaultFileService constructor parameters. The
    // download directory and URL resolver are built per call, and the progress client, not the
    // plain one, is used here.
    return new DefaultFileService(context, downloadsDirectory, resolver, okHttpClient, dispatchers, executor);
  }

  private DefaultFilterRepository defaultFilterRepository() {
    return new DefaultFilterRepository(providesMonarchyProvider.get());
  }

  private DefaultGetGroupDataTask defaultGetGroupDataTask() {
    return new DefaultGetGroupDataTask(providesGroupAPIProvider.get(), providesMonarchyProvider.get(),
        globalErrorHandlerProvider.get());
  }

  private DefaultGetHomeServerCapabilitiesTask defaultGetHomeServerCapabilitiesTask() {
    // Each call creates a new well-known task and a new IntegrationManagerConfigExtractor. The
    // connection config is derived again from sessionParams, and the user id is read from its
    // provider at this moment.
    return new DefaultGetHomeServerCapabilitiesTask(providesCapabilitiesAPIProvider.get(),
        providesMediaAPIProvider.get(), providesMonarchyProvider.get(), globalErrorHandlerProvider.get(),
        defaultGetWellknownTask(), new IntegrationManagerConfigExtractor(), homeServerConnectionConfig(),
        providesUserIdProvider.get());
  }

  private DefaultGetWellknownTask defaultGetWellknownTask() {
    // The provider itself is passed on here, not a client taken from it with get(). So this method
    // obtains no OkHttpClient from okHttpClientProvider when it builds the task.
    return new DefaultGetWellknownTask(DoubleCheck.lazy(okHttpClientProvider), retrofitFactory());
  }

  private DefaultLoadRoomMembersTask defaultLoadRoomMembersTask() {
    // A new RoomMemberEventHandler is created for every task. The sync token store and room
    // summary updater are also built fresh here rather than taken from the provider fields of the
    // same type.
    return new DefaultLoadRoomMembersTask(providesRoomAPIProvider.get(), providesMonarchyProvider.get(), syncTokenStore(), roomSummaryUpdater(), new RoomMemberEventHandler(), globalErrorHandlerProvider.get());
  }

  private DefaultProcessEventForPushTask defaultProcessEventForPushTask() {
    return new DefaultProcessEventForPushTask(defaultPushRuleServiceProvider.get(), defaultConditionResolver(),
        providesUserIdProvider.get());
  }

  private DefaultSendEventTask defaultSendEventTask() {
    // localEchoRepository() is called twice on this path: once directly and once inside
    // defaultEncryptEventTask(). Each private helper call builds a new object, so this task and
    // its encrypt task may not hold the same repository instance.
    return new DefaultSendEventTask(localEchoRepository(), defaultEncryptEventTask(), defaultLoadRoomMembersTask(),
        providesRoomAPIProvider.get(), globalErrorHandlerProvider.get());
  }

  private DefaultSendToDeviceTask defaultSendToDeviceTask() {
    return new DefaultSendToDeviceTask(providesCryptoAPIProvider.get(), globalErrorHandlerProvider.get());
  }

  private DefaultSendVerificationMessageTask defaultSendVerificationMessageTask() {
    // This builds a separate DefaultEncryptEventTask and CryptoSessionInfoProvider from the ones
    // used by defaultSendEventTask. Only objects taken from the provider fields can be shared
    // between the two.
    return new DefaultSendVerificationMessageTask(localEchoRepository(), defaultEncryptEventTask(),
        providesRoomAPIProvider.get(), cryptoSessionInfoProvider(), globalErrorHandlerProvider.get());
  }

  private DefaultSyncTask defaultSyncTask() {
    // Each call builds a whole new tree of sync helpers. That includes the filter repository, the
    // response handler, the token store, the capabilities task and the user store. Only the
    // provider-backed arguments can be shared with other callers.
    return new DefaultSyncTask(providesSyncAPIProvider.get(), providesUserIdProvider.get(), defaultFilterRepository(), syncResponseHandler(), defaultInitialSyncProgressServiceProvider.get(), syncTokenStore(), defaultGetHomeServerCapabilitiesTask(), realmUserStore(), syncTaskSequencerProvider.get(), globalErrorHandlerProvider.get());
  }

  private DefaultUpdateUserAccountDataTask defaultUpdateUserAccountDataTask() {
    return new DefaultUpdateUserAccountDataTask(accountDataAPI(), providesUserIdProvider.get(),
        globalErrorHandlerProvider.get());
  }

  /**
   * The device id depends only on the credentials. It is therefore recomputed from sessionParams
   * every time it is asked for.
   */
  private String deviceIdString() {
    return SessionModule.providesDeviceId(credentials());
  }

  private DirectChatsHelper directChatsHelper() {
    // This helper is given the Realm configuration directly, not the Monarchy instance that the
    // filter repository and crypto session info provider use.
    return new DirectChatsHelper(providesRealmConfigurationProvider.get());
  }

  private EnsureOlmSessionsForDevicesAction ensureOlmSessionsForDevicesAction() {
    return new EnsureOlmSessionsForDevicesAction(mXOlmDeviceProvider.get(), defaultClaimOneTimeKeysForUsersDevice());
  }

  /**
   * This is the only public way to obtain the component. Callers supply the MatrixComponent and
   * SessionParams through the returned factory.
   */
  public static SessionComponent.Factory factory() {
    return new DaggerSessionComponent.Factory();
  }

  private FileUploader fileUploader() {
    OkHttpClient okHttpClient = providesOkHttpClientProvider.get();
    GlobalErrorReceiver receiver = globalErrorHandlerProvider.get();
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    DefaultContentUrlResolver resolver = defaultContentUrlResolver();
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    // Uploads use providesOkHttpClientProvider and a freshly built content URL resolver. The
    // global error handler is passed where a GlobalErrorReceiver is expected.
    return new FileUploader(okHttpClient, receiver, context, resolver, moshi);
  }

  private HomeServerConnectionConfig homeServerConnectionConfig() {
    // Like credentials(), the connection config is derived from sessionParams on every call. The
    // content URL resolver and the capabilities task both go through this method.
    return SessionModule_ProvidesHomeServerConnectionConfigFactory.providesHomeServerConnectionConfig(sessionParams);
  }

  private ImageCompressor imageCompressor() {
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    return new ImageCompressor(context);
  }
}
