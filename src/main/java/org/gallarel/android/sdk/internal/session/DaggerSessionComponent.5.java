package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService;
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker_Factory;
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy_Factory;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.network.NetworkInfoReceiver_Factory;
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy_Factory;
import org.gallarel.android.sdk.internal.session.account.AccountModule_ProvidesAccountAPIFactory;
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService;
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService_Factory;
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask;
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask_Factory;
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask;
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask_Factory;
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker_Factory;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService;
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService;
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService_Factory;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService;
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask;
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask_Factory;
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService;
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver;
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService;
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService;
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask_Factory;
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.SyncModule_ProvidesSyncAPIFactory;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer_Factory;
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread_Factory;
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService;
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker;
import org.gallarel.android.sdk.internal.session.user.DefaultUserService;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask;
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter;
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager_Factory;
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider_Factory;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask_Factory;

/**
 * Generated session component. This part wires the widget, sync, network,
 * account and session providers together.
 */
public final class DaggerSessionComponent implements SessionComponent {
    /**
     * Each field holds a Provider assigned during one of the initialize stages. A field read by a
     * factory before its own assignment line has run passes null into that factory.
     */
    public Provider<AccountDataDataSource> accountDataDataSourceProvider;
    public Provider<ActiveCallHandler> activeCallHandlerProvider;
    public Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;
    public Provider<CleanupSession> cleanupSessionProvider;
    public Provider<Context> contextProvider;
    public Provider<CryptoSyncHandler> cryptoSyncHandlerProvider;
    public Provider<DefaultAccountDataService> defaultAccountDataServiceProvider;
    public Provider<DefaultAccountService> defaultAccountServiceProvider;
    public Provider<DefaultCacheService> defaultCacheServiceProvider;
    public Provider<DefaultCallSignalingService> defaultCallSignalingServiceProvider;
    public Provider<DefaultChangePasswordTask> defaultChangePasswordTaskProvider;
    public Provider<DefaultConditionResolver> defaultConditionResolverProvider;
    public Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider;
    public Provider<DefaultContentUploadStateTracker> defaultContentUploadStateTrackerProvider;
    public Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;
    public Provider<DefaultCreateWidgetTask> defaultCreateWidgetTaskProvider;
    public Provider<DefaultCryptoService> defaultCryptoServiceProvider;
    public Provider<DefaultDeactivateAccountTask> defaultDeactivateAccountTaskProvider;
    public Provider<DefaultFileService> defaultFileServiceProvider;
    public Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;
    public Provider<DefaultFilterService> defaultFilterServiceProvider;
    public Provider<DefaultGetHomeServerCapabilitiesTask> defaultGetHomeServerCapabilitiesTaskProvider;
    public Provider<DefaultGetWellknownTask> defaultGetWellknownTaskProvider;
    public Provider<DefaultGroupService> defaultGroupServiceProvider;
    public Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;
    public Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;
    public Provider<DefaultIdentityService> defaultIdentityServiceProvider;
    public Provider<DefaultInitialSyncProgressService> defaultInitialSyncProgressServiceProvider;
    public Provider<DefaultIntegrationManagerService> defaultIntegrationManagerServiceProvider;
    public Provider<DefaultMediaService> defaultMediaServiceProvider;
    public Provider<DefaultNetworkConnectivityChecker> defaultNetworkConnectivityCheckerProvider;
    public Provider<DefaultPermalinkService> defaultPermalinkServiceProvider;
    public Provider<DefaultProcessEventForPushTask> defaultProcessEventForPushTaskProvider;
    public Provider<DefaultProfileService> defaultProfileServiceProvider;
    public Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;
    public Provider<DefaultPushersService> defaultPushersServiceProvider;
    public Provider<DefaultRoomDirectoryService> defaultRoomDirectoryServiceProvider;
    public Provider<DefaultRoomGetter> defaultRoomGetterProvider;
    public Provider<DefaultRoomService> defaultRoomServiceProvider;
    public Provider<DefaultSearchService> defaultSearchServiceProvider;
    public Provider<DefaultSecureStorageService> defaultSecureStorageServiceProvider;
    public Provider<DefaultSession> defaultSessionProvider;
    public Provider<DefaultSharedSecretStorageService> defaultSharedSecretStorageServiceProvider;
    public Provider<DefaultSignOutService> defaultSignOutServiceProvider;
    public Provider<DefaultSyncTask> defaultSyncTaskProvider;
    public Provider<DefaultTermsService> defaultTermsServiceProvider;
    public Provider<DefaultTypingUsersTracker> defaultTypingUsersTrackerProvider;
    public Provider<DefaultUpdateUserAccountDataTask> defaultUpdateUserAccountDataTaskProvider;
    public Provider<DefaultUserService> defaultUserServiceProvider;
    public Provider<DefaultVerificationService> defaultVerificationServiceProvider;
    public Provider<DefaultWidgetPostAPIMediator> defaultWidgetPostAPIMediatorProvider;
    public Provider<DefaultWidgetService> defaultWidgetServiceProvider;
    public Provider<DefaultWidgetURLFormatter> defaultWidgetURLFormatterProvider;
    public Provider<DirectChatsHelper> directChatsHelperProvider;
    public Provider<EventSenderProcessor> eventSenderProcessorProvider;
    public Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;
    public Provider<GlobalErrorHandler> globalErrorHandlerProvider;
    public Provider<HomeServerPinger> homeServerPingerProvider;
    public Provider<IntegrationManager> integrationManagerProvider;

    /**
     * Fourth wiring stage. Each factory captures the Provider objects passed to it at the moment
     * it is created, so every field read here must already have been assigned, either earlier in
     * this method or by a stage that runs before it. Moving a line above the one that assigns a
     * field it reads would hand the factory that field's current value, which is null if nothing
     * has been assigned yet. Of the two parameters, only component is read here.
     */
    private void initialize4(MatrixComponent component, SessionParams params) {
        // The raw (Provider) casts drop the type argument, so the compiler does not check the
        // element type of the provider. A mismatch would only show up where the provided value is
        // used, so keep each argument in the position the factory's create method expects.
        DefaultCreateWidgetTask_Factory createDefaultCreateWidgetTask = DefaultCreateWidgetTask_Factory.create(this.providesMonarchyProvider, this.providesRoomAPIProvider, this.providesUserIdProvider, (Provider) this.globalErrorHandlerProvider);
        this.defaultCreateWidgetTaskProvider = createDefaultCreateWidgetTask;
        // The widget manager receives the create-widget task factory from the local variable. That
        // is the same object just stored in defaultCreateWidgetTaskProvider.
        this.widgetManagerProvider = DoubleCheck.provider(WidgetManager_Factory.create(this.integrationManagerProvider, this.accountDataDataSourceProvider, this.stateEventDataSourceProvider, this.taskExecutorProvider, (Provider) createDefaultCreateWidgetTask, this.widgetFactoryProvider, this.providesUserIdProvider));
        WidgetPostMessageAPIProvider_Factory createWidgetPostMessageAPIProvider = WidgetPostMessageAPIProvider_Factory.create(this.contextProvider);
        this.widgetPostMessageAPIProvider = createWidgetPostMessageAPIProvider;
        DefaultWidgetPostAPIMediator_Factory createDefaultWidgetPostAPIMediator = DefaultWidgetPostAPIMediator_Factory.create(this.moshiProvider, createWidgetPostMessageAPIProvider);
        this.defaultWidgetPostAPIMediatorProvider = createDefaultWidgetPostAPIMediator;
        this.defaultWidgetServiceProvider = DefaultWidgetService_Factory.create(this.widgetManagerProvider, (Provider) this.defaultWidgetURLFormatterProvider, (Provider) createDefaultWidgetPostAPIMediator);
        this.providesSyncAPIProvider = DoubleCheck.provider(SyncModule_ProvidesSyncAPIFactory.create(this.providesRetrofitProvider));
        this.roomTypingUsersHandlerProvider = RoomTypingUsersHandler_Factory.create(this.providesUserIdProvider, this.defaultTypingUsersTrackerProvider);
        // The read-receipt, tag, fully-read and member-event handler factories are created inline
        // and not kept in fields. This room sync handler is the only holder of those factory
        // objects. The typing users handler from the line above must already be assigned.
        this.roomSyncHandlerProvider = RoomSyncHandler_Factory.create(ReadReceiptHandler_Factory.create(), this.roomSummaryUpdaterProvider, RoomTagHandler_Factory.create(), RoomFullyReadHandler_Factory.create(), this.defaultCryptoServiceProvider, RoomMemberEventHandler_Factory.create(), this.roomTypingUsersHandlerProvider, this.roomChangeMembershipStateDataSourceProvider, this.providesUserIdProvider, this.timelineInputProvider);
        // Reads defaultUpdateUserAccountDataTaskProvider and directChatsHelperProvider, which are
        // assigned before this stage.
        this.userAccountDataSyncHandlerProvider = UserAccountDataSyncHandler_Factory.create(this.providesMonarchyProvider, this.providesUserIdProvider, this.directChatsHelperProvider, this.moshiProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider);
        // Reads defaultVerificationServiceProvider alongside the crypto service. Both come from
        // earlier stages.
        this.cryptoSyncHandlerProvider = CryptoSyncHandler_Factory.create(this.defaultCryptoServiceProvider, this.defaultVerificationServiceProvider);
        DefaultConditionResolver_Factory createDefaultConditionResolver = DefaultConditionResolver_Factory.create((Provider) this.defaultRoomGetterProvider, this.providesUserIdProvider);
        this.defaultConditionResolverProvider = createDefaultConditionResolver;
        this.defaultProcessEventForPushTaskProvider = DefaultProcessEventForPushTask_Factory.create(this.defaultPushRuleServiceProvider, (Provider) createDefaultConditionResolver, this.providesUserIdProvider);
        this.defaultInitialSyncProgressServiceProvider = DoubleCheck.provider(DefaultInitialSyncProgressService_Factory.create());
        // The response handler takes the push-processing task assigned two lines above and the
        // initial sync progress field set on the previous line. Keep both of those lines ahead of
        // this one.
        this.syncResponseHandlerProvider = SyncResponseHandler_Factory.create(this.providesMonarchyProvider, this.providesSessionIdProvider, this.workManagerProvider, this.roomSyncHandlerProvider, this.userAccountDataSyncHandlerProvider, GroupSyncHandler_Factory.create(), this.cryptoSyncHandlerProvider, this.defaultCryptoServiceProvider, this.syncTokenStoreProvider, (Provider) this.defaultProcessEventForPushTaskProvider, (Provider) this.defaultPushRuleServiceProvider, this.defaultInitialSyncProgressServiceProvider);
        this.providesCapabilitiesAPIProvider = DoubleCheck.provider(HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory.create(this.providesRetrofitProvider));
        DefaultGetWellknownTask_Factory createDefaultGetWellknownTask = DefaultGetWellknownTask_Factory.create(this.okHttpClientProvider, this.retrofitFactoryProvider);
        this.defaultGetWellknownTaskProvider = createDefaultGetWellknownTask;
        this.defaultGetHomeServerCapabilitiesTaskProvider = DefaultGetHomeServerCapabilitiesTask_Factory.create(this.providesCapabilitiesAPIProvider, this.providesMediaAPIProvider, this.providesMonarchyProvider, (Provider) this.globalErrorHandlerProvider, (Provider) createDefaultGetWellknownTask, IntegrationManagerConfigExtractor_Factory.create(), this.providesHomeServerConnectionConfigProvider, this.providesUserIdProvider);
        Provider createSyncTaskSequencer = DoubleCheck.provider(SyncTaskSequencer_Factory.create());
        this.syncTaskSequencerProvider = createSyncTaskSequencer;
        // Reads the capabilities task field assigned a few lines above and the sequencer created
        // on the previous line. Both must be set before this call. The sequencer is passed as the
        // same object that was stored in syncTaskSequencerProvider, so anything else that reads
        // that field gets the same provider instance.
        this.defaultSyncTaskProvider = DefaultSyncTask_Factory.create(this.providesSyncAPIProvider, this.providesUserIdProvider, (Provider) this.defaultFilterRepositoryProvider, this.syncResponseHandlerProvider, this.defaultInitialSyncProgressServiceProvider, this.syncTokenStoreProvider, (Provider) this.defaultGetHomeServerCapabilitiesTaskProvider, (Provider) this.realmUserStoreProvider, createSyncTaskSequencer, (Provider) this.globalErrorHandlerProvider);
        // The pinger shares the capabilities API provider with the capabilities task, so both hold
        // the same provider object.
        this.homeServerPingerProvider = HomeServerPinger_Factory.create(this.taskExecutorProvider, this.providesCapabilitiesAPIProvider);
        // The background observer comes from the parent MatrixComponent passed in, not from a
        // factory in this component. This is the only line in this stage that reads component.
        this.backgroundDetectionObserverProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(component);
        this.fallbackNetworkCallbackStrategyProvider = FallbackNetworkCallbackStrategy_Factory.create(this.contextProvider, NetworkInfoReceiver_Factory.create());
        PreferredNetworkCallbackStrategy_Factory createPreferredNetworkCallbackStrategy = PreferredNetworkCallbackStrategy_Factory.create(this.contextProvider);
        this.preferredNetworkCallbackStrategyProvider = createPreferredNetworkCallbackStrategy;
        // Both the fallback and the preferred strategy providers are handed to the module factory.
        // Which of the two ends up in use is decided there, not here.
        Provider createNetworkCallbackStrategy = DoubleCheck.provider(SessionModule_ProvidesNetworkCallbackStrategyFactory.create(this.fallbackNetworkCallbackStrategyProvider, createPreferredNetworkCallbackStrategy));
        this.providesNetworkCallbackStrategyProvider = createNetworkCallbackStrategy;
        // The checker is built from the pinger, the background observer and the chosen network
        // callback strategy. Each of the three lines that set them has to run first.
        Provider createNetworkConnectivityChecker = DoubleCheck.provider(DefaultNetworkConnectivityChecker_Factory.create(this.homeServerPingerProvider, this.backgroundDetectionObserverProvider, createNetworkCallbackStrategy));
        this.defaultNetworkConnectivityCheckerProvider = createNetworkConnectivityChecker;
        // The sync thread needs the sync task, the connectivity checker, the background observer
        // and activeCallHandlerProvider. That is why the pinger, network strategy and checker
        // lines all sit above it.
        this.syncThreadProvider = SyncThread_Factory.create((Provider) this.defaultSyncTaskProvider, createNetworkConnectivityChecker, this.backgroundDetectionObserverProvider, this.activeCallHandlerProvider);
        this.defaultContentUploadStateTrackerProvider = DoubleCheck.provider(DefaultContentUploadStateTracker_Factory.create());
        DefaultAccountDataService_Factory createDefaultAccountDataService = DefaultAccountDataService_Factory.create(this.providesMonarchyProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider, this.userAccountDataSyncHandlerProvider, this.accountDataDataSourceProvider, this.taskExecutorProvider);
        this.defaultAccountDataServiceProvider = createDefaultAccountDataService;
        this.defaultSharedSecretStorageServiceProvider = DefaultSharedSecretStorageService_Factory.create(this.providesUserIdProvider, (Provider) createDefaultAccountDataService, this.outgoingGossipingRequestManagerProvider, this.matrixCoroutineDispatchersProvider, this.providesCryptoCoroutineScopeProvider);
        // The change-password and deactivate-account tasks on the next lines both read this
        // account API provider. It must be assigned first.
        this.providesAccountAPIProvider = DoubleCheck.provider(AccountModule_ProvidesAccountAPIFactory.create(this.providesRetrofitProvider));
        this.defaultChangePasswordTaskProvider = DefaultChangePasswordTask_Factory.create(this.providesAccountAPIProvider, (Provider) this.globalErrorHandlerProvider, this.providesUserIdProvider);
        // Deactivation also takes the identity-disconnect task and cleanupSessionProvider. Both
        // are assigned before this stage.
        DefaultDeactivateAccountTask_Factory createDefaultDeactivateAccountTask = DefaultDeactivateAccountTask_Factory.create(this.providesAccountAPIProvider, (Provider) this.globalErrorHandlerProvider, this.providesUserIdProvider, (Provider) this.defaultIdentityDisconnectTaskProvider, this.cleanupSessionProvider);
        this.defaultDeactivateAccountTaskProvider = createDefaultDeactivateAccountTask;
        // The account service gets the change-password task from its field and the deactivate task
        // from the local variable. Both are set just above.
        this.defaultAccountServiceProvider = DefaultAccountService_Factory.create((Provider) this.defaultChangePasswordTaskProvider, (Provider) createDefaultDeactivateAccountTask);
        this.defaultIntegrationManagerServiceProvider = DefaultIntegrationManagerService_Factory.create(this.integrationManagerProvider);
        // This must stay the last statement. The session factory reads almost every service field,
        // including ones first assigned further up in this method: widget service, sync thread,
        // account data, shared secret storage, account and integration manager. Moving it earlier
        // would capture null for each of them that is not yet set.
        this.defaultSessionProvider = DoubleCheck.provider(DefaultSession_Factory.create(this.sessionParamsProvider, this.workManagerProvider, this.globalErrorHandlerProvider, this.providesSessionIdProvider, this.providesRealmConfigurationProvider, this.setOfSessionLifecycleObserverProvider, SessionListeners_Factory.create(), (Provider) this.defaultRoomServiceProvider, (Provider) this.defaultRoomDirectoryServiceProvider, (Provider) this.defaultGroupServiceProvider, (Provider) this.defaultUserServiceProvider, (Provider) this.defaultFilterServiceProvider, (Provider) this.defaultCacheServiceProvider, (Provider) this.defaultSignOutServiceProvider, (Provider) this.defaultPushRuleServiceProvider, (Provider) this.defaultPushersServiceProvider, (Provider) this.defaultTermsServiceProvider, (Provider) this.defaultSearchServiceProvider, this.defaultCryptoServiceProvider, (Provider) this.defaultFileServiceProvider, (Provider) this.defaultPermalinkServiceProvider, (Provider) this.defaultSecureStorageServiceProvider, (Provider) this.defaultProfileServiceProvider, (Provider) this.defaultMediaServiceProvider, (Provider) this.defaultWidgetServiceProvider, this.syncThreadProvider, (Provider) this.defaultContentUrlResolverProvider, this.syncTokenStoreProvider, this.sessionParamsStoreProvider, (Provider) this.defaultContentUploadStateTrackerProvider, (Provider) this.defaultTypingUsersTrackerProvider, (Provider) this.defaultContentDownloadStateTrackerProvider, (Provider) this.defaultInitialSyncProgressServiceProvider, (Provider) this.defaultHomeServerCapabilitiesServiceProvider, (Provider) this.defaultAccountDataServiceProvider, (Provider) this.defaultSharedSecretStorageServiceProvider, (Provider) this.defaultAccountServiceProvider, this.defaultIdentityServiceProvider, (Provider) this.defaultIntegrationManagerServiceProvider, (Provider) this.defaultCallSignalingServiceProvider, this.providesOkHttpClientWithCertificateProvider, this.eventSenderProcessorProvider));
    }
}
