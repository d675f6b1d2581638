package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.io.File;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesClearCacheTaskFactory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.database.DatabaseCleaner;
import org.gallarel.android.sdk.internal.database.DatabaseCleaner_Factory;
import org.gallarel.android.sdk.internal.database.EventInsertLiveObserver_Factory;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper_Factory;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.session.cache.CacheModule_ProvidesClearCacheTaskFactory;
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService;
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService_Factory;
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor;
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession_Factory;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker;
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker_Factory;
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor_Factory;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService_Factory;
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask_Factory;
import org.gallarel.android.sdk.internal.session.filter.FilterModule_ProvidesFilterApiFactory;
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask;
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask_Factory;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory_Factory;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService_Factory;
import org.gallarel.android.sdk.internal.session.group.GroupModule_ProvidesGroupAPIFactory;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityPingTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesOkHttpClientFactory;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask;
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask;
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask;
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService;
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService_Factory;
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesMediaAPIFactory;
import org.gallarel.android.sdk.internal.session.media.UrlsExtractor_Factory;
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService;
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService_Factory;
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService;
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper_Factory;
import org.gallarel.android.sdk.internal.session.profile.ProfileModule_ProvidesProfileAPIFactory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushersAPIFactory;
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask;
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask_Factory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService_Factory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask_Factory;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder_Factory;
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.create.RoomCreateEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.prune.RedactionEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask;
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask_Factory;
import org.gallarel.android.sdk.internal.session.room.tombstone.RoomTombstoneEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService_Factory;
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService_Factory;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignInAgainTask_Factory;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService_Factory;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask_Factory;
import org.gallarel.android.sdk.internal.session.signout.SignOutModule_ProvidesSignOutAPIFactory;
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService_Factory;
import org.gallarel.android.sdk.internal.session.terms.TermsModule_ProvidesTermsAPIFactory;
import org.gallarel.android.sdk.internal.session.user.DefaultUserService_Factory;
import org.gallarel.android.sdk.internal.session.user.RealmUserStore_Factory;
import org.gallarel.android.sdk.internal.session.user.UserDataSource_Factory;
import org.gallarel.android.sdk.internal.session.user.UserModule_ProvidesSearchUserAPIFactory;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory;
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter_Factory;
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider_Factory;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory_Factory;
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask;
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask_Factory;
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore_Factory;

/**
 * Session-scoped dependency graph that exposes one provider per binding as a public field. Each
 * field is assigned once during initialization and is then read by later assignments. Factories
 * receive the field's value at the moment they are created, so a field has to be assigned before
 * any line that reads it.
 */
public final class DaggerSessionComponent implements SessionComponent {
  public Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public Provider<AccountDataMapper> accountDataMapperProvider;

  /**
   * Comes from the parent MatrixComponent. Here it is only used to derive the per-session
   * downloads directory.
   */
  public Provider<File> cacheDirProvider;

  public Provider<CallEventProcessor> callEventProcessorProvider;

  /**
   * Sign-out receives this provider, so it has to be assigned before the sign-out task is built.
   */
  public Provider<CleanupSession> cleanupSessionProvider;

  public Provider<Context> contextProvider;

  public Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  /**
   * Also registered as a session lifecycle observer, so it has to be assigned before the lifecycle
   * set is built.
   */
  public Provider<DatabaseCleaner> databaseCleanerProvider;

  public Provider<DefaultAddPushRuleTask> defaultAddPushRuleTaskProvider;

  public Provider<DefaultAddThreePidTask> defaultAddThreePidTaskProvider;

  public Provider<DefaultBindThreePidsTask> defaultBindThreePidsTaskProvider;

  public Provider<DefaultCacheService> defaultCacheServiceProvider;

  public Provider<DefaultCallSignalingService> defaultCallSignalingServiceProvider;

  public Provider<DefaultClearPreviewUrlCacheTask> defaultClearPreviewUrlCacheTaskProvider;

  /**
   * The download interceptor is built from this field. The tracker and the interceptor therefore
   * come from the same provider object.
   */
  public Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider;

  public Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;

  public Provider<DefaultCreateRoomTask> defaultCreateRoomTaskProvider;

  public Provider<DefaultCrossSigningService> defaultCrossSigningServiceProvider;

  public Provider<DefaultDeleteRoomAliasTask> defaultDeleteRoomAliasTaskProvider;

  public Provider<DefaultDeleteThreePidTask> defaultDeleteThreePidTaskProvider;

  public Provider<DefaultEnsureIdentityTokenTask> defaultEnsureIdentityTokenTaskProvider;

  /**
   * Downloads go through the progress-reporting OkHttp client and the per-session downloads
   * directory, not through the plain session clients.
   */
  public Provider<DefaultFileService> defaultFileServiceProvider;

  public Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;

  public Provider<DefaultFilterService> defaultFilterServiceProvider;

  public Provider<DefaultFinalizeAddingThreePidTask> defaultFinalizeAddingThreePidTaskProvider;

  public Provider<DefaultGetGroupDataTask> defaultGetGroupDataTaskProvider;

  public Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

  public Provider<DefaultGetPreviewUrlTask> defaultGetPreviewUrlTaskProvider;

  public Provider<DefaultGetProfileInfoTask> defaultGetProfileInfoTaskProvider;

  public Provider<DefaultGetPublicRoomTask> defaultGetPublicRoomTaskProvider;

  public Provider<DefaultGetPushRulesTask> defaultGetPushRulesTaskProvider;

  public Provider<DefaultGetPushersTask> defaultGetPushersTaskProvider;

  public Provider<DefaultGetRawPreviewUrlTask> defaultGetRawPreviewUrlTaskProvider;

  public Provider<DefaultGetRoomDirectoryVisibilityTask> defaultGetRoomDirectoryVisibilityTaskProvider;

  public Provider<DefaultGetRoomIdByAliasTask> defaultGetRoomIdByAliasTaskProvider;

  public Provider<DefaultGetScalarTokenTask> defaultGetScalarTokenTaskProvider;

  public Provider<DefaultGetThirdPartyProtocolsTask> defaultGetThirdPartyProtocolsTaskProvider;

  public Provider<DefaultGroupFactory> defaultGroupFactoryProvider;

  public Provider<DefaultGroupService> defaultGroupServiceProvider;

  public Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;

  public Provider<DefaultIdentityBulkLookupTask> defaultIdentityBulkLookupTaskProvider;

  public Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;

  public Provider<DefaultIdentityRequestTokenForBindingTask> defaultIdentityRequestTokenForBindingTaskProvider;

  public Provider<DefaultIdentityService> defaultIdentityServiceProvider;

  public Provider<DefaultIdentitySubmitTokenForBindingTask> defaultIdentitySubmitTokenForBindingTaskProvider;

  public Provider<DefaultJoinRoomTask> defaultJoinRoomTaskProvider;

  public Provider<DefaultMarkAllRoomsReadTask> defaultMarkAllRoomsReadTaskProvider;

  public Provider<DefaultMediaService> defaultMediaServiceProvider;

  public Provider<DefaultPeekRoomTask> defaultPeekRoomTaskProvider;

  public Provider<DefaultPermalinkService> defaultPermalinkServiceProvider;

  public Provider<DefaultProfileService> defaultProfileServiceProvider;

  public Provider<DefaultPushGatewayNotifyTask> defaultPushGatewayNotifyTaskProvider;

  public Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

  /**
   * Wires the session bindings whose dependencies already exist by this point. Assignment order
   * matters: each create call reads other provider fields right away, and a field assigned later
   * would not be seen. matrixComponentParam is only used to reach the session manager and the
   * cache directory.
   */
  private void initialize3(final MatrixComponent matrixComponentParam, final SessionParams sessionParamsParam) {
    // Has to be built before the event processor set below, which adds this field. Moving the line
    // lower would add an unassigned value to the set.
    this.callEventProcessorProvider = CallEventProcessor_Factory.create(providesUserIdProvider, defaultCallSignalingServiceProvider);
    // Set of the processors run on live inserted events
    SetFactory.Builder eventProcessorsBuilder = SetFactory.builder(6, 0);
    eventProcessorsBuilder.addProvider(RedactionEventProcessor_Factory.create());
    eventProcessorsBuilder.addProvider(eventRelationsAggregationProcessorProvider);
    eventProcessorsBuilder.addProvider(RoomTombstoneEventProcessor_Factory.create());
    eventProcessorsBuilder.addProvider(RoomCreateEventProcessor_Factory.create());
    eventProcessorsBuilder.addProvider(verificationMessageProcessorProvider);
    eventProcessorsBuilder.addProvider(callEventProcessorProvider);
    // Has to be assigned before the live observer on the next line, which receives the set
    // provider as it is at that moment.
    this.setOfEventInsertLiveProcessorProvider = eventProcessorsBuilder.build();
    // Registered below as a session lifecycle observer, so this assignment has to come before the
    // lifecycle set is built.
    this.eventInsertLiveObserverProvider = EventInsertLiveObserver_Factory.create(providesRealmConfigurationProvider, setOfEventInsertLiveProcessorProvider, eventDecryptorProvider);
    this.providesAccountDataAPIProvider = AccountDataModule_ProvidesAccountDataAPIFactory.create(providesRetrofitProvider);
    // This single account-data update task is shared by the integration manager, identity service,
    // room creation, breadcrumbs and terms. Changing its wiring affects all of them.
    this.defaultUpdateUserAccountDataTaskProvider = DefaultUpdateUserAccountDataTask_Factory.create(providesAccountDataAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.accountDataMapperProvider = AccountDataMapper_Factory.create(moshiProvider);
    // The account-data reader is shared by the integration manager, identity service and terms
    // service. It uses the mapper built just above.
    this.accountDataDataSourceProvider = AccountDataDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider, accountDataMapperProvider);
    this.userDataSourceProvider = UserDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider);
    this.widgetFactoryProvider = WidgetFactory_Factory.create(userDataSourceProvider, realmSessionProvider, providesUserIdProvider);
    // Reads and writes user account data through the two providers built just above. It is also a
    // lifecycle observer, so it has to be assigned before the lifecycle set.
    this.integrationManagerProvider = DoubleCheck.provider(IntegrationManager_Factory.create(matrixConfigurationProvider, taskExecutorProvider, providesMonarchyProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, accountDataDataSourceProvider, widgetFactoryProvider));
    this.widgetsAPIProvider = DoubleCheck.provider(WidgetsAPIProvider_Factory.create(okHttpClientProvider, retrofitFactoryProvider));
    this.scalarTokenStoreProvider = ScalarTokenStore_Factory.create(providesMonarchyProvider);
    // Receives defaultGetOpenIdTokenTaskProvider as it is when this line runs. That field is not
    // set in this method and must already hold its provider.
    this.defaultGetScalarTokenTaskProvider = DefaultGetScalarTokenTask_Factory.create(widgetsAPIProvider, scalarTokenStoreProvider, (Provider) defaultGetOpenIdTokenTaskProvider);
    // Uses both the integration manager and the scalar token task, so it has to follow both of
    // them. It is also registered as a lifecycle observer.
    this.defaultWidgetURLFormatterProvider = DoubleCheck.provider(DefaultWidgetURLFormatter_Factory.create(integrationManagerProvider, (Provider) defaultGetScalarTokenTaskProvider, matrixConfigurationProvider));
    this.identityApiProvider = DoubleCheck.provider(IdentityApiProvider_Factory.create());
    this.defaultIdentityBulkLookupTaskProvider = DefaultIdentityBulkLookupTask_Factory.create(identityApiProvider, (Provider) realmIdentityStoreProvider, providesUserIdProvider);
    this.defaultIdentityDisconnectTaskProvider = DefaultIdentityDisconnectTask_Factory.create(identityApiProvider, (Provider) identityAccessTokenProvider);
    this.defaultIdentityRequestTokenForBindingTaskProvider = DefaultIdentityRequestTokenForBindingTask_Factory.create(identityApiProvider, (Provider) realmIdentityStoreProvider, providesUserIdProvider);
    // A second identity-server OkHttp client, built from the certificate-bound client plus the
    // identity access token. It is kept apart from okHttpClientProvider, which the widgets API and
    // the push gateway use.
    this.providesOkHttpClientProvider2 = DoubleCheck.provider(IdentityModule_ProvidesOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, (Provider) identityAccessTokenProvider));
    this.providesProfileAPIProvider = DoubleCheck.provider(ProfileModule_ProvidesProfileAPIFactory.create(providesRetrofitProvider));
    // Binding and unbinding third-party ids go through the homeserver profile API, not the
    // identity API. They still read the identity store and token for the identity-server side.
    this.defaultBindThreePidsTaskProvider = DefaultBindThreePidsTask_Factory.create(providesProfileAPIProvider, (Provider) realmIdentityStoreProvider, (Provider) identityAccessTokenProvider, (Provider) globalErrorHandlerProvider);
    this.defaultIdentitySubmitTokenForBindingTaskProvider = DefaultIdentitySubmitTokenForBindingTask_Factory.create(identityApiProvider, (Provider) realmIdentityStoreProvider, providesUserIdProvider);
    this.defaultUnbindThreePidsTaskProvider = DefaultUnbindThreePidsTask_Factory.create(providesProfileAPIProvider, (Provider) realmIdentityStoreProvider, (Provider) globalErrorHandlerProvider);
    this.defaultHomeServerCapabilitiesServiceProvider = DefaultHomeServerCapabilitiesService_Factory.create(providesMonarchyProvider);
    // Receives every identity task, both OkHttp clients and the account-data providers. All of
    // them have to be assigned above this line. It is also a lifecycle observer.
    this.defaultIdentityServiceProvider = DoubleCheck.provider(DefaultIdentityService_Factory.create((Provider) realmIdentityStoreProvider, (Provider) defaultEnsureIdentityTokenTaskProvider, (Provider) defaultGetOpenIdTokenTaskProvider, (Provider) defaultIdentityBulkLookupTaskProvider, (Provider) DefaultIdentityRegisterTask_Factory.create(), (Provider) DefaultIdentityPingTask_Factory.create(), (Provider) defaultIdentityDisconnectTaskProvider, (Provider) defaultIdentityRequestTokenForBindingTaskProvider, providesOkHttpClientWithCertificateProvider, providesOkHttpClientProvider2, retrofitFactoryProvider, matrixCoroutineDispatchersProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, (Provider) defaultBindThreePidsTaskProvider, (Provider) defaultIdentitySubmitTokenForBindingTaskProvider, (Provider) defaultUnbindThreePidsTaskProvider, identityApiProvider, accountDataDataSourceProvider, (Provider) defaultHomeServerCapabilitiesServiceProvider, sessionParamsProvider, taskExecutorProvider));
    this.databaseCleanerProvider = DatabaseCleaner_Factory.create(providesRealmConfigurationProvider, taskExecutorProvider);
    // Set of the observers bound to the session lifecycle
    SetFactory.Builder lifecycleObserversBuilder = SetFactory.builder(6, 0);
    lifecycleObserversBuilder.addProvider(eventInsertLiveObserverProvider);
    lifecycleObserversBuilder.addProvider(integrationManagerProvider);
    lifecycleObserversBuilder.addProvider(defaultWidgetURLFormatterProvider);
    lifecycleObserversBuilder.addProvider(defaultIdentityServiceProvider);
    lifecycleObserversBuilder.addProvider(databaseCleanerProvider);
    // The same realm session provider that the user and account-data sources use is also notified
    // of session lifecycle events.
    lifecycleObserversBuilder.addProvider(realmSessionProvider);
    this.setOfSessionLifecycleObserverProvider = lifecycleObserversBuilder.build();
    this.directChatsHelperProvider = DirectChatsHelper_Factory.create(providesRealmConfigurationProvider);
    // Reads identity token and access-token providers alongside cross-signing and upload
    // providers. defaultEnsureIdentityTokenTaskProvider and defaultCrossSigningServiceProvider are
    // not set in this method and must already be assigned.
    this.createRoomBodyBuilderProvider = CreateRoomBodyBuilder_Factory.create((Provider) defaultEnsureIdentityTokenTaskProvider, (Provider) defaultCrossSigningServiceProvider, deviceListManagerProvider, (Provider) realmIdentityStoreProvider, fileUploaderProvider, (Provider) identityAccessTokenProvider);
    // Depends on the body builder above and on the shared account-data update task. Reordering
    // these two lines would pass an unassigned builder.
    this.defaultCreateRoomTaskProvider = DefaultCreateRoomTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, roomAliasAvailabilityCheckerProvider, directChatsHelperProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, (Provider) defaultSetReadMarkersTaskProvider, providesRealmConfigurationProvider, createRoomBodyBuilderProvider, (Provider) globalErrorHandlerProvider);
    this.defaultMarkAllRoomsReadTaskProvider = DefaultMarkAllRoomsReadTask_Factory.create((Provider) defaultSetReadMarkersTaskProvider);
    this.defaultSaveBreadcrumbsTaskProvider = DefaultSaveBreadcrumbsTask_Factory.create(providesMonarchyProvider);
    this.defaultUpdateBreadcrumbsTaskProvider = DefaultUpdateBreadcrumbsTask_Factory.create(defaultSaveBreadcrumbsTaskProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, providesMonarchyProvider);
    this.defaultGetRoomIdByAliasTaskProvider = DefaultGetRoomIdByAliasTask_Factory.create(providesMonarchyProvider, providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteRoomAliasTaskProvider = DefaultDeleteRoomAliasTask_Factory.create(providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultResolveRoomStateTaskProvider = DefaultResolveRoomStateTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetRoomDirectoryVisibilityTaskProvider = DefaultGetRoomDirectoryVisibilityTask_Factory.create(providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetPublicRoomTaskProvider = DefaultGetPublicRoomTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // Combines the alias lookup, directory visibility, public room and room state tasks assigned
    // just above. All four have to stay ahead of it.
    this.defaultPeekRoomTaskProvider = DefaultPeekRoomTask_Factory.create((Provider) defaultGetRoomIdByAliasTaskProvider, (Provider) defaultGetRoomDirectoryVisibilityTaskProvider, (Provider) defaultGetPublicRoomTaskProvider, (Provider) defaultResolveRoomStateTaskProvider);
    // The room service receives the peek, create, join, breadcrumb and alias tasks. The first
    // three depend on providers assigned above, and the last two on providers not set in this
    // method.
    this.defaultRoomServiceProvider = DefaultRoomService_Factory.create(providesMonarchyProvider, (Provider) defaultCreateRoomTaskProvider, (Provider) defaultJoinRoomTaskProvider, (Provider) defaultMarkAllRoomsReadTaskProvider, (Provider) defaultUpdateBreadcrumbsTaskProvider, (Provider) defaultGetRoomIdByAliasTaskProvider, (Provider) defaultDeleteRoomAliasTaskProvider, (Provider) defaultResolveRoomStateTaskProvider, (Provider) defaultPeekRoomTaskProvider, (Provider) defaultRoomGetterProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider, taskExecutorProvider);
    this.defaultGetThirdPartyProtocolsTaskProvider = DefaultGetThirdPartyProtocolsTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetRoomDirectoryVisibilityTaskProvider = DefaultSetRoomDirectoryVisibilityTask_Factory.create(providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    // Shares the public room and directory visibility tasks with the peek task rather than
    // building its own.
    this.defaultRoomDirectoryServiceProvider = DefaultRoomDirectoryService_Factory.create((Provider) defaultGetPublicRoomTaskProvider, (Provider) defaultGetThirdPartyProtocolsTaskProvider, (Provider) defaultGetRoomDirectoryVisibilityTaskProvider, (Provider) defaultSetRoomDirectoryVisibilityTaskProvider, taskExecutorProvider);
    this.providesGroupAPIProvider = DoubleCheck.provider(GroupModule_ProvidesGroupAPIFactory.create(providesRetrofitProvider));
    this.defaultGetGroupDataTaskProvider = DefaultGetGroupDataTask_Factory.create(providesGroupAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    // Group objects are built from the group data task, so that task has to be assigned first.
    this.defaultGroupFactoryProvider = DoubleCheck.provider(DefaultGroupFactory_Factory.create(defaultGetGroupDataTaskProvider));
    this.defaultGroupServiceProvider = DefaultGroupService_Factory.create(providesMonarchyProvider, defaultGroupFactoryProvider);
    this.providesSearchUserAPIProvider = DoubleCheck.provider(UserModule_ProvidesSearchUserAPIFactory.create(providesRetrofitProvider));
    this.defaultSearchUserTaskProvider = DefaultSearchUserTask_Factory.create(providesSearchUserAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSaveIgnoredUsersTaskProvider = DefaultSaveIgnoredUsersTask_Factory.create(providesMonarchyProvider);
    this.defaultUpdateIgnoredUserIdsTaskProvider = DefaultUpdateIgnoredUserIdsTask_Factory.create(providesAccountDataAPIProvider, providesMonarchyProvider, (Provider) defaultSaveIgnoredUsersTaskProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetProfileInfoTaskProvider = DefaultGetProfileInfoTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    // Reuses the profile-info task that the profile service also receives below.
    this.defaultUserServiceProvider = DefaultUserService_Factory.create(userDataSourceProvider, (Provider) defaultSearchUserTaskProvider, (Provider) defaultUpdateIgnoredUserIdsTaskProvider, (Provider) defaultGetProfileInfoTaskProvider, taskExecutorProvider);
    this.providesFilterApiProvider = DoubleCheck.provider(FilterModule_ProvidesFilterApiFactory.create(providesRetrofitProvider));
    this.defaultSaveFilterTaskProvider = DefaultSaveFilterTask_Factory.create(providesUserIdProvider, providesFilterApiProvider, (Provider) defaultFilterRepositoryProvider, (Provider) globalErrorHandlerProvider);
    this.defaultFilterServiceProvider = DefaultFilterService_Factory.create(defaultSaveFilterTaskProvider, taskExecutorProvider);
    // Clear-cache task for the session realm configuration. The crypto module has a second one for
    // the other configuration, and cleanup needs both.
    this.providesClearCacheTaskProvider = CacheModule_ProvidesClearCacheTaskFactory.create(providesRealmConfigurationProvider);
    this.defaultCacheServiceProvider = DefaultCacheService_Factory.create(providesClearCacheTaskProvider, taskExecutorProvider);
    this.providesSignOutAPIProvider = DoubleCheck.provider(SignOutModule_ProvidesSignOutAPIFactory.create(providesRetrofitProvider));
    // The session manager comes from the parent MatrixComponent, not from this session graph.
    this.sessionManagerProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(matrixComponentParam);
    // Clear-cache task bound to providesRealmConfigurationProvider2, not the session configuration
    // used above.
    this.providesClearCacheTaskProvider2 = CryptoModule_ProvidesClearCacheTaskFactory.create(providesRealmConfigurationProvider2);
    this.cacheDirProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(matrixComponentParam);
    // The downloads directory is derived from the session id and the parent cache directory. The
    // same provider goes to cleanup and to the file service, so both resolve the same directory.
    this.providesDownloadsCacheDirProvider = SessionModule_ProvidesDownloadsCacheDirFactory.create(providesSessionIdProvider, cacheDirProvider);
    // Receives both clear-cache tasks and both realm configurations, each paired by its own
    // provider. Swapping the two pairs would cross the session and crypto stores.
    this.cleanupSessionProvider = CleanupSession_Factory.create(workManagerProvider, providesSessionIdProvider, sessionManagerProvider, sessionParamsStoreProvider, providesClearCacheTaskProvider, providesClearCacheTaskProvider2, providesFilesDirProvider, providesDownloadsCacheDirProvider, realmKeysUtilsProvider, providesRealmConfigurationProvider, providesRealmConfigurationProvider2, providesUserMd5Provider);
    // Needs the identity disconnect task and the cleanup provider. Both have to be assigned before
    // this line.
    this.defaultSignOutTaskProvider = DefaultSignOutTask_Factory.create(providesSignOutAPIProvider, (Provider) globalErrorHandlerProvider, (Provider) defaultIdentityDisconnectTaskProvider, cleanupSessionProvider);
    // Sign-in-again reuses the same sign-out API provider and session params store as sign-out.
    this.defaultSignInAgainTaskProvider = DefaultSignInAgainTask_Factory.create(providesSignOutAPIProvider, sessionParamsProvider, sessionParamsStoreProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSignOutServiceProvider = DefaultSignOutService_Factory.create((Provider) defaultSignOutTaskProvider, (Provider) defaultSignInAgainTaskProvider, sessionParamsStoreProvider);
    this.defaultSavePushRulesTaskProvider = DefaultSavePushRulesTask_Factory.create(providesMonarchyProvider);
    this.defaultGetPushRulesTaskProvider = DefaultGetPushRulesTask_Factory.create(providesPushRulesApiProvider, (Provider) defaultSavePushRulesTaskProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUpdatePushRuleEnableStatusTaskProvider = DefaultUpdatePushRuleEnableStatusTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUpdatePushRuleActionsTaskProvider = DefaultUpdatePushRuleActionsTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    // defaultAddPushRuleTaskProvider and defaultRemovePushRuleTaskProvider are not set in this
    // method and must already be assigned. The other three tasks come from the lines just above.
    this.defaultPushRuleServiceProvider = DoubleCheck.provider(DefaultPushRuleService_Factory.create((Provider) defaultGetPushRulesTaskProvider, (Provider) defaultUpdatePushRuleEnableStatusTaskProvider, (Provider) defaultAddPushRuleTaskProvider, (Provider) defaultUpdatePushRuleActionsTaskProvider, (Provider) defaultRemovePushRuleTaskProvider, taskExecutorProvider, providesMonarchyProvider));
    this.providesPushersAPIProvider = PushersModule_ProvidesPushersAPIFactory.create(providesRetrofitProvider);
    this.defaultGetPushersTaskProvider = DefaultGetPushersTask_Factory.create(providesPushersAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    // Talks to a push gateway through the plain okHttpClientProvider and retrofitFactoryProvider
    // rather than the session Retrofit.
    this.defaultPushGatewayNotifyTaskProvider = DefaultPushGatewayNotifyTask_Factory.create(retrofitFactoryProvider, okHttpClientProvider);
    this.defaultRemovePusherTaskProvider = DefaultRemovePusherTask_Factory.create(providesPushersAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    // Combines the pusher tasks above with the work manager and session id.
    this.defaultPushersServiceProvider = DefaultPushersService_Factory.create(workManagerProvider, providesMonarchyProvider, providesSessionIdProvider, (Provider) defaultGetPushersTaskProvider, (Provider) defaultPushGatewayNotifyTaskProvider, (Provider) defaultRemovePusherTaskProvider, taskExecutorProvider);
    // The terms API is built on the certificate-bound client, not the session Retrofit.
    this.providesTermsAPIProvider = DoubleCheck.provider(TermsModule_ProvidesTermsAPIFactory.create(providesOkHttpClientWithCertificateProvider, retrofitFactoryProvider));
    // Calls DefaultIdentityRegisterTask_Factory.create() separately from the identity service's
    // call, and passes that result to this service.
    this.defaultTermsServiceProvider = DefaultTermsService_Factory.create(providesOkHttpClientWithCertificateProvider, accountDataDataSourceProvider, providesTermsAPIProvider, retrofitFactoryProvider, (Provider) defaultGetOpenIdTokenTaskProvider, (Provider) DefaultIdentityRegisterTask_Factory.create(), (Provider) defaultUpdateUserAccountDataTaskProvider, matrixCoroutineDispatchersProvider);
    this.defaultSearchServiceProvider = DefaultSearchService_Factory.create((Provider) defaultSearchTaskProvider);
    // Has to be assigned before the interceptor on the next line reads it.
    this.defaultContentDownloadStateTrackerProvider = DoubleCheck.provider(DefaultContentDownloadStateTracker_Factory.create());
    this.downloadProgressInterceptorProvider = DownloadProgressInterceptor_Factory.create(defaultContentDownloadStateTrackerProvider);
    // The progress client wraps the certificate-bound client with the download interceptor. It has
    // to follow both of them, and the file service below uses it.
    this.providesProgressOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesProgressOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, downloadProgressInterceptorProvider));
    // Needs the progress client, the downloads directory and defaultContentUrlResolverProvider.
    // That last field is not set in this method and must already be assigned.
    this.defaultFileServiceProvider = DefaultFileService_Factory.create(contextProvider, providesDownloadsCacheDirProvider, (Provider) defaultContentUrlResolverProvider, providesProgressOkHttpClientProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider);
    this.defaultPermalinkServiceProvider = DefaultPermalinkService_Factory.create(permalinkFactoryProvider);
    this.defaultSecureStorageServiceProvider = DefaultSecureStorageService_Factory.create(secretStoringUtilsProvider);
    this.defaultRefreshUserThreePidsTaskProvider = DefaultRefreshUserThreePidsTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetDisplayNameTaskProvider = DefaultSetDisplayNameTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetAvatarUrlTaskProvider = DefaultSetAvatarUrlTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    // PendingThreePidMapper_Factory.create() is called separately for each consumer in this block.
    // Nothing shown shares one result between them.
    this.defaultAddThreePidTaskProvider = DefaultAddThreePidTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, PendingThreePidMapper_Factory.create(), (Provider) globalErrorHandlerProvider);
    this.defaultValidateSmsCodeTaskProvider = DefaultValidateSmsCodeTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, PendingThreePidMapper_Factory.create(), (Provider) globalErrorHandlerProvider);
    this.defaultFinalizeAddingThreePidTaskProvider = DefaultFinalizeAddingThreePidTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, PendingThreePidMapper_Factory.create(), providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteThreePidTaskProvider = DefaultDeleteThreePidTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    this.realmUserStoreProvider = RealmUserStore_Factory.create(providesMonarchyProvider);
    // Receives every profile task assigned above plus the realm user store. All of them have to be
    // assigned before this line.
    this.defaultProfileServiceProvider = DefaultProfileService_Factory.create(taskExecutorProvider, providesMonarchyProvider, matrixCoroutineDispatchersProvider, (Provider) defaultRefreshUserThreePidsTaskProvider, (Provider) defaultGetProfileInfoTaskProvider, (Provider) defaultSetDisplayNameTaskProvider, (Provider) defaultSetAvatarUrlTaskProvider, (Provider) defaultAddThreePidTaskProvider, (Provider) defaultValidateSmsCodeTaskProvider, (Provider) defaultFinalizeAddingThreePidTaskProvider, (Provider) defaultDeleteThreePidTaskProvider, PendingThreePidMapper_Factory.create(), (Provider) realmUserStoreProvider, fileUploaderProvider);
    this.defaultClearPreviewUrlCacheTaskProvider = DefaultClearPreviewUrlCacheTask_Factory.create(providesMonarchyProvider);
    this.providesMediaAPIProvider = DoubleCheck.provider(MediaModule_ProvidesMediaAPIFactory.create(providesRetrofitProvider));
    this.defaultGetPreviewUrlTaskProvider = DefaultGetPreviewUrlTask_Factory.create(providesMediaAPIProvider, (Provider) globalErrorHandlerProvider, providesMonarchyProvider);
    this.defaultGetRawPreviewUrlTaskProvider = DefaultGetRawPreviewUrlTask_Factory.create(providesMediaAPIProvider, (Provider) globalErrorHandlerProvider);
    // The media service combines the three preview-url tasks above with a fresh UrlsExtractor
    // factory.
    this.defaultMediaServiceProvider = DefaultMediaService_Factory.create((Provider) defaultClearPreviewUrlCacheTaskProvider, (Provider) defaultGetPreviewUrlTaskProvider, (Provider) defaultGetRawPreviewUrlTaskProvider, UrlsExtractor_Factory.create());
  }
}
