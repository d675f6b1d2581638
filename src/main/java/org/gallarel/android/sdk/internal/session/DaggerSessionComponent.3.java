package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider_Factory;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService_Factory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory_Factory;
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper_Factory;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler_Factory;
import org.gallarel.android.sdk.internal.session.call.CallModule_ProvidesVoipApiFactory;
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService;
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService_Factory;
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask;
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask_Factory;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesIdentityRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration_Factory;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore_Factory;
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask_Factory;
import org.gallarel.android.sdk.internal.session.openid.OpenIdModule_ProvidesOpenIdAPIFactory;
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushRulesApiFactory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory_Factory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter_Factory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesDirectoryAPIFactory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesRoomAPIFactory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker_Factory;
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_Factory;
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_Factory;
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask;
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_Factory;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_Factory;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask_Factory;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_Factory;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker_Factory;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_Factory;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory_Factory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento_Factory;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory_Factory;
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask;
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_Factory;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource_Factory;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor_Factory;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask_Factory;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_Factory;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask_Factory;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_Factory;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask_Factory;
import org.gallarel.android.sdk.internal.session.search.SearchModule_ProvidesSearchAPIFactory;
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler_Factory;
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker_Factory;

/**
 * Holds one public provider field per session-scoped dependency. The fields are wired in
 * dependency order, so that each provider already holds a value when another provider's create
 * call reads it.
 */
public final class DaggerSessionComponent implements SessionComponent {
  public Provider<ActiveCallHandler> activeCallHandlerProvider;

  public Provider<CancelSendTracker> cancelSendTrackerProvider;

  public Provider<Context> contextProvider;

  public Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public Provider<DefaultAddPushRuleTask> defaultAddPushRuleTaskProvider;

  public Provider<DefaultAddRoomAliasTask> defaultAddRoomAliasTaskProvider;

  public Provider<DefaultAddTagToRoomTask> defaultAddTagToRoomTaskProvider;

  public DefaultAliasService_Factory defaultAliasServiceProvider;

  public Provider<DefaultCallSignalingService> defaultCallSignalingServiceProvider;

  public Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;

  public Provider<DefaultCrossSigningService> defaultCrossSigningServiceProvider;

  public Provider<DefaultCryptoService> defaultCryptoServiceProvider;

  public Provider<DefaultDeleteDeviceTask> defaultDeleteDeviceTaskProvider;

  public Provider<DefaultDeleteDeviceWithUserPasswordTask> defaultDeleteDeviceWithUserPasswordTaskProvider;

  public Provider<DefaultDeleteTagFromRoomTask> defaultDeleteTagFromRoomTaskProvider;

  public DefaultDraftService_Factory defaultDraftServiceProvider;

  public Provider<DefaultEncryptEventTask> defaultEncryptEventTaskProvider;

  public Provider<DefaultEnsureIdentityTokenTask> defaultEnsureIdentityTokenTaskProvider;

  public Provider<DefaultFetchEditHistoryTask> defaultFetchEditHistoryTaskProvider;

  public Provider<DefaultFetchTokenAndPaginateTask> defaultFetchTokenAndPaginateTaskProvider;

  public Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;

  public Provider<DefaultFindReactionEventForUndoTask> defaultFindReactionEventForUndoTaskProvider;

  public Provider<DefaultGetContextOfEventTask> defaultGetContextOfEventTaskProvider;

  public Provider<DefaultGetDeviceInfoTask> defaultGetDeviceInfoTaskProvider;

  public Provider<DefaultGetDevicesTask> defaultGetDevicesTaskProvider;

  public Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

  public Provider<DefaultGetRoomLocalAliasesTask> defaultGetRoomLocalAliasesTaskProvider;

  public Provider<DefaultGetTurnServerTask> defaultGetTurnServerTaskProvider;

  public Provider<DefaultGetUploadsTask> defaultGetUploadsTaskProvider;

  public Provider<DefaultInviteTask> defaultInviteTaskProvider;

  public Provider<DefaultInviteThreePidTask> defaultInviteThreePidTaskProvider;

  public Provider<DefaultJoinRoomTask> defaultJoinRoomTaskProvider;

  public Provider<DefaultKeysBackupService> defaultKeysBackupServiceProvider;

  public Provider<DefaultLeaveRoomTask> defaultLeaveRoomTaskProvider;

  public Provider<DefaultLoadRoomMembersTask> defaultLoadRoomMembersTaskProvider;

  public Provider<DefaultMembershipAdminTask> defaultMembershipAdminTaskProvider;

  public DefaultMembershipService_Factory defaultMembershipServiceProvider;

  public Provider<DefaultPaginationTask> defaultPaginationTaskProvider;

  public DefaultReadService_Factory defaultReadServiceProvider;

  public Provider<DefaultRedactEventTask> defaultRedactEventTaskProvider;

  public DefaultRelationService_Factory defaultRelationServiceProvider;

  public Provider<DefaultRemovePushRuleTask> defaultRemovePushRuleTaskProvider;

  public Provider<DefaultReportContentTask> defaultReportContentTaskProvider;

  public DefaultReportingService_Factory defaultReportingServiceProvider;

  public DefaultRoomCallService_Factory defaultRoomCallServiceProvider;

  public Provider<DefaultRoomFactory> defaultRoomFactoryProvider;

  public Provider<DefaultRoomGetter> defaultRoomGetterProvider;

  public DefaultRoomPushRuleService_Factory defaultRoomPushRuleServiceProvider;

  public Provider<DefaultSearchTask> defaultSearchTaskProvider;

  public Provider<DefaultSendEventTask> defaultSendEventTaskProvider;

  public DefaultSendService_Factory defaultSendServiceProvider;

  public Provider<DefaultSendStateTask> defaultSendStateTaskProvider;

  public Provider<DefaultSendToDeviceTask> defaultSendToDeviceTaskProvider;

  public Provider<DefaultSendTypingTask> defaultSendTypingTaskProvider;

  public Provider<DefaultSetDeviceNameTask> defaultSetDeviceNameTaskProvider;

  public Provider<FileUploader> fileUploaderProvider;

  /**
   * Precondition: every provider field read here but not assigned here must already hold its value
   * when this method runs. Each create call receives the field's value at the moment of the call,
   * so a field still null at that point would be passed as null. Three pairs of providers depend
   * on each other. Each cycle is closed by DelegateFactory.setDelegate near the end: the room getter at 366, the local
   * echo factory at 368 and the verification service at 371.
   */
  private void initialize2(final MatrixComponent matrixComponent, final SessionParams sessionParams) {
    // The three device tasks are built first because the crypto service at 282 takes all three of
    // them.
    this.defaultGetDevicesTaskProvider = DefaultGetDevicesTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetDeviceInfoTaskProvider = DefaultGetDeviceInfoTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetDeviceNameTaskProvider = DefaultSetDeviceNameTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // The room API is shared by nearly every room task below, so it must be assigned before the
    // first of them at 280.
    this.providesRoomAPIProvider = DoubleCheck.provider(RoomModule_ProvidesRoomAPIFactory.create(providesRetrofitProvider));
    this.defaultLoadRoomMembersTaskProvider = DefaultLoadRoomMembersTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, syncTokenStoreProvider, roomSummaryUpdaterProvider, RoomMemberEventHandler_Factory.create(), (Provider) globalErrorHandlerProvider);
    this.cryptoSessionInfoProvider = CryptoSessionInfoProvider_Factory.create(providesMonarchyProvider);
    // Every create call passes its arguments by position, so their order must match the parameter
    // order of the factory. This call takes defaultVerificationServiceProvider, which is only
    // given its factory at 371. It also takes defaultLoadRoomMembersTaskProvider from 280, so it
    // must come after that line.
    this.defaultCryptoServiceProvider = DoubleCheck.provider(DefaultCryptoService_Factory.create(olmManagerProvider, providesUserIdProvider, providesDeviceIdProvider, myDeviceInfoHolderProvider, (Provider) realmCryptoStoreProvider, roomEncryptorsStoreProvider, mXOlmDeviceProvider, providesMxCryptoConfigProvider, deviceListManagerProvider, defaultKeysBackupServiceProvider, objectSignerProvider, oneTimeKeysUploaderProvider, roomDecryptorProvider, defaultVerificationServiceProvider, defaultCrossSigningServiceProvider, incomingGossipingRequestManagerProvider, outgoingGossipingRequestManagerProvider, setDeviceVerificationActionProvider, megolmSessionDataImporterProvider, warnOnUnknownDeviceRepositoryProvider, mXMegolmEncryptionFactoryProvider, mXOlmEncryptionFactoryProvider, (Provider) defaultDeleteDeviceTaskProvider, (Provider) defaultDeleteDeviceWithUserPasswordTaskProvider, (Provider) defaultGetDevicesTaskProvider, (Provider) defaultGetDeviceInfoTaskProvider, (Provider) defaultSetDeviceNameTaskProvider, (Provider) defaultUploadKeysTaskProvider, (Provider) defaultLoadRoomMembersTaskProvider, cryptoSessionInfoProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider, providesCryptoCoroutineScopeProvider, eventDecryptorProvider));
    // The typing tracker must exist before the summary mapper at 284 takes it.
    this.defaultTypingUsersTrackerProvider = DoubleCheck.provider(DefaultTypingUsersTracker_Factory.create());
    this.roomSummaryMapperProvider = RoomSummaryMapper_Factory.create(timelineEventMapperProvider, (Provider) defaultTypingUsersTrackerProvider);
    // The room summary data source is read again by the leave-room task at 353 and by the room
    // factory at 365.
    this.roomSummaryDataSourceProvider = RoomSummaryDataSource_Factory.create(providesMonarchyProvider, roomSummaryMapperProvider);
    this.defaultFilterRepositoryProvider = DefaultFilterRepository_Factory.create(providesMonarchyProvider);
    // One token chunk persistor is shared by the context-of-event task at 288 and the pagination
    // task at 290.
    this.tokenChunkEventPersistorProvider = TokenChunkEventPersistor_Factory.create(providesMonarchyProvider);
    this.defaultGetContextOfEventTaskProvider = DefaultGetContextOfEventTask_Factory.create(providesRoomAPIProvider, (Provider) defaultFilterRepositoryProvider, tokenChunkEventPersistorProvider, (Provider) globalErrorHandlerProvider);
    // The timeline decryptor needs the crypto service, so it must follow 282.
    this.timelineEventDecryptorProvider = TimelineEventDecryptor_Factory.create(providesRealmConfigurationProvider, (Provider) defaultCryptoServiceProvider);
    this.defaultPaginationTaskProvider = DefaultPaginationTask_Factory.create(providesRoomAPIProvider, (Provider) defaultFilterRepositoryProvider, tokenChunkEventPersistorProvider, (Provider) globalErrorHandlerProvider);
    // This task takes the pagination task, so it must follow 290.
    this.defaultFetchTokenAndPaginateTaskProvider = DefaultFetchTokenAndPaginateTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, (Provider) defaultFilterRepositoryProvider, (Provider) defaultPaginationTaskProvider, (Provider) globalErrorHandlerProvider);
    this.defaultTimelineServiceProvider = DefaultTimelineService_Factory.create(providesMonarchyProvider, realmSessionProvider, timelineInputProvider, taskExecutorProvider, (Provider) defaultGetContextOfEventTaskProvider, timelineEventDecryptorProvider, (Provider) defaultPaginationTaskProvider, (Provider) defaultFetchTokenAndPaginateTaskProvider, timelineEventMapperProvider, readReceiptsSummaryMapperProvider, (Provider) defaultLoadRoomMembersTaskProvider);
    // This is the first of fourteen per-room service factories, factoryProvider through
    // factoryProvider14. The room factory at 365 takes all of them in that numeric order.
    this.factoryProvider = DefaultTimelineService_Factory_Impl.create(defaultTimelineServiceProvider);
    // The local echo factory is created here but only given its factory at 368. The send service
    // at 302, the relation service at 341, the room message transport at 369 and call signaling at
    // 376 all receive this same object before then. The split is needed because of a cycle. The
    // local echo factory needs the permalink factory, which needs the room getter. The room getter
    // needs the room factory, which needs the send service factory, and the send service in turn
    // needs the local echo factory.
    this.localEchoEventFactoryProvider = new DelegateFactory<>();
    // The encrypt task needs the crypto service from 282 and must come before the send event task
    // at 296, which takes it.
    this.defaultEncryptEventTaskProvider = DefaultEncryptEventTask_Factory.create(localEchoRepositoryProvider, (Provider) defaultCryptoServiceProvider);
    this.defaultSendEventTaskProvider = DefaultSendEventTask_Factory.create(localEchoRepositoryProvider, defaultEncryptEventTaskProvider, (Provider) defaultLoadRoomMembersTaskProvider, providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultRedactEventTaskProvider = DefaultRedactEventTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // One cancel tracker is passed to both the queued task factory at 299 and the send service at
    // 302.
    this.cancelSendTrackerProvider = DoubleCheck.provider(CancelSendTracker_Factory.create());
    this.queuedTaskFactoryProvider = QueuedTaskFactory_Factory.create((Provider) defaultSendEventTaskProvider, (Provider) defaultCryptoServiceProvider, localEchoRepositoryProvider, (Provider) defaultRedactEventTaskProvider, cancelSendTrackerProvider);
    // The queue memento takes the queued task factory, so 299 must run first.
    this.queueMementoProvider = QueueMemento_Factory.create(contextProvider, providesSessionIdProvider, queuedTaskFactoryProvider, localEchoRepositoryProvider, (Provider) defaultCryptoServiceProvider);
    // The event sender processor is shared by the send service at 302, the relation service at 341
    // and call signaling at 376.
    this.eventSenderProcessorProvider = DoubleCheck.provider(EventSenderProcessor_Factory.create((Provider) defaultCryptoServiceProvider, sessionParamsProvider, queuedTaskFactoryProvider, taskExecutorProvider, queueMementoProvider));
    this.defaultSendServiceProvider = DefaultSendService_Factory.create(workManagerProvider, providesSessionIdProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider, taskExecutorProvider, localEchoRepositoryProvider, eventSenderProcessorProvider, cancelSendTrackerProvider);
    this.factoryProvider2 = DefaultSendService_Factory_Impl.create(defaultSendServiceProvider);
    // The draft repository must exist before the draft service at 305 takes it.
    this.draftRepositoryProvider = DraftRepository_Factory.create(providesMonarchyProvider, realmSessionProvider);
    this.defaultDraftServiceProvider = DefaultDraftService_Factory.create(draftRepositoryProvider, matrixCoroutineDispatchersProvider);
    this.factoryProvider3 = DefaultDraftService_Factory_Impl.create(defaultDraftServiceProvider);
    // The state event data source is used by the state service at 311 and by the leave-room task
    // at 353.
    this.stateEventDataSourceProvider = StateEventDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider);
    // The send-state task is passed both to the state service at 311 and directly to the room
    // factory at 365.
    this.defaultSendStateTaskProvider = DefaultSendStateTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultContentUrlResolverProvider = DefaultContentUrlResolver_Factory.create(providesHomeServerConnectionConfigProvider);
    // The file uploader takes the content URL resolver, so it must follow 309.
    this.fileUploaderProvider = FileUploader_Factory.create(providesOkHttpClientProvider, (Provider) globalErrorHandlerProvider, contextProvider, (Provider) defaultContentUrlResolverProvider, moshiProvider);
    this.defaultStateServiceProvider = DefaultStateService_Factory.create(stateEventDataSourceProvider, (Provider) defaultSendStateTaskProvider, fileUploaderProvider);
    this.factoryProvider4 = DefaultStateService_Factory_Impl.create(defaultStateServiceProvider);
    this.defaultGetUploadsTaskProvider = DefaultGetUploadsTask_Factory.create(providesRoomAPIProvider, syncTokenStoreProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUploadsServiceProvider = DefaultUploadsService_Factory.create(defaultGetUploadsTaskProvider, (Provider) defaultCryptoServiceProvider);
    this.factoryProvider5 = DefaultUploadsService_Factory_Impl.create(defaultUploadsServiceProvider);
    this.defaultReportContentTaskProvider = DefaultReportContentTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultReportingServiceProvider = DefaultReportingService_Factory.create(defaultReportContentTaskProvider);
    this.factoryProvider6 = DefaultReportingService_Factory_Impl.create(defaultReportingServiceProvider);
    // The room getter is set further down, once the room factory exists
    this.defaultRoomGetterProvider = new DelegateFactory<>();
    // The call service receives the room getter object from 320 before that object is handed its
    // factory at 366. Using one object lets two things refer to each other: the room factory (365)
    // needs the call service through factoryProvider7, and the room getter needs the room factory.
    this.defaultRoomCallServiceProvider = DefaultRoomCallService_Factory.create(defaultRoomGetterProvider);
    this.factoryProvider7 = DefaultRoomCallService_Factory_Impl.create(defaultRoomCallServiceProvider);
    // The read-markers task is shared by the read service at 324 and the join-room task at 352.
    this.defaultSetReadMarkersTaskProvider = DefaultSetReadMarkersTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, RoomFullyReadHandler_Factory.create(), ReadReceiptHandler_Factory.create(), providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultReadServiceProvider = DefaultReadService_Factory.create(providesMonarchyProvider, taskExecutorProvider, (Provider) defaultSetReadMarkersTaskProvider, readReceiptsSummaryMapperProvider, providesUserIdProvider);
    this.factoryProvider8 = DefaultReadService_Factory_Impl.create(defaultReadServiceProvider);
    this.defaultSendTypingTaskProvider = DefaultSendTypingTask_Factory.create(providesRoomAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultTypingServiceProvider = DefaultTypingService_Factory.create(taskExecutorProvider, (Provider) defaultSendTypingTaskProvider);
    this.factoryProvider9 = DefaultTypingService_Factory_Impl.create(defaultTypingServiceProvider);
    this.defaultGetRoomLocalAliasesTaskProvider = DefaultGetRoomLocalAliasesTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // The directory API must be set before the alias availability checker at 331 and the add-alias
    // task at 332.
    this.providesDirectoryAPIProvider = DoubleCheck.provider(RoomModule_ProvidesDirectoryAPIFactory.create(providesRetrofitProvider));
    this.roomAliasAvailabilityCheckerProvider = RoomAliasAvailabilityChecker_Factory.create(providesUserIdProvider, providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    // The add-alias task takes the availability checker, so it must follow 331.
    this.defaultAddRoomAliasTaskProvider = DefaultAddRoomAliasTask_Factory.create(providesUserIdProvider, providesDirectoryAPIProvider, roomAliasAvailabilityCheckerProvider, (Provider) globalErrorHandlerProvider);
    this.defaultAliasServiceProvider = DefaultAliasService_Factory.create((Provider) defaultGetRoomLocalAliasesTaskProvider, (Provider) defaultAddRoomAliasTaskProvider);
    this.factoryProvider10 = DefaultAliasService_Factory_Impl.create(defaultAliasServiceProvider);
    this.defaultAddTagToRoomTaskProvider = DefaultAddTagToRoomTask_Factory.create(providesRoomAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteTagFromRoomTaskProvider = DefaultDeleteTagFromRoomTask_Factory.create(providesRoomAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultTagsServiceProvider = DefaultTagsService_Factory.create((Provider) defaultAddTagToRoomTaskProvider, (Provider) defaultDeleteTagFromRoomTaskProvider);
    this.factoryProvider11 = DefaultTagsService_Factory_Impl.create(defaultTagsServiceProvider);
    this.defaultFindReactionEventForUndoTaskProvider = DefaultFindReactionEventForUndoTask_Factory.create(providesMonarchyProvider, providesUserIdProvider);
    this.defaultFetchEditHistoryTaskProvider = DefaultFetchEditHistoryTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider, cryptoSessionInfoProvider);
    this.defaultRelationServiceProvider = DefaultRelationService_Factory.create(eventSenderProcessorProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider, (Provider) defaultFindReactionEventForUndoTaskProvider, (Provider) defaultFetchEditHistoryTaskProvider, timelineEventMapperProvider, providesMonarchyProvider, taskExecutorProvider);
    this.factoryProvider12 = DefaultRelationService_Factory_Impl.create(defaultRelationServiceProvider);
    this.defaultInviteTaskProvider = DefaultInviteTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // The identity realm configuration must exist before the identity store at 345. That store is
    // then passed to the ensure-token task at 348, the access token provider at 349 and the
    // third-party invite task at 350.
    this.providesIdentityRealmConfigurationProvider = DoubleCheck.provider(IdentityModule_ProvidesIdentityRealmConfigurationFactory.create(realmKeysUtilsProvider, providesFilesDirProvider, RealmIdentityStoreMigration_Factory.create(), providesUserMd5Provider));
    this.realmIdentityStoreProvider = DoubleCheck.provider(RealmIdentityStore_Factory.create(providesIdentityRealmConfigurationProvider));
    this.providesOpenIdAPIProvider = OpenIdModule_ProvidesOpenIdAPIFactory.create(providesRetrofitProvider);
    // The OpenID token task needs the OpenID API from 346 and must come before the ensure-token
    // task at 348.
    this.defaultGetOpenIdTokenTaskProvider = DefaultGetOpenIdTokenTask_Factory.create(providesUserIdProvider, providesOpenIdAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultEnsureIdentityTokenTaskProvider = DefaultEnsureIdentityTokenTask_Factory.create((Provider) realmIdentityStoreProvider, retrofitFactoryProvider, providesOkHttpClientWithCertificateProvider, (Provider) defaultGetOpenIdTokenTaskProvider, (Provider) DefaultIdentityRegisterTask_Factory.create());
    this.identityAccessTokenProvider = IdentityAccessTokenProvider_Factory.create((Provider) realmIdentityStoreProvider);
    // The third-party invite task takes both the ensure-token task and the identity access token
    // provider, so it must follow 348 and 349.
    this.defaultInviteThreePidTaskProvider = DefaultInviteThreePidTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider, (Provider) realmIdentityStoreProvider, (Provider) defaultEnsureIdentityTokenTaskProvider, (Provider) identityAccessTokenProvider);
    // One membership-state data source is shared by the join-room task at 352 and the leave-room
    // task at 353.
    this.roomChangeMembershipStateDataSourceProvider = DoubleCheck.provider(RoomChangeMembershipStateDataSource_Factory.create());
    this.defaultJoinRoomTaskProvider = DefaultJoinRoomTask_Factory.create(providesRoomAPIProvider, (Provider) defaultSetReadMarkersTaskProvider, providesRealmConfigurationProvider, roomChangeMembershipStateDataSourceProvider, (Provider) globalErrorHandlerProvider);
    this.defaultLeaveRoomTaskProvider = DefaultLeaveRoomTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider, stateEventDataSourceProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider);
    this.defaultMembershipAdminTaskProvider = DefaultMembershipAdminTask_Factory.create(providesRoomAPIProvider);
    // The membership service takes the load-members, invite, third-party invite, join, leave and
    // admin tasks. All of them must be assigned above this line.
    this.defaultMembershipServiceProvider = DefaultMembershipService_Factory.create(providesMonarchyProvider, taskExecutorProvider, (Provider) defaultLoadRoomMembersTaskProvider, (Provider) defaultInviteTaskProvider, (Provider) defaultInviteThreePidTaskProvider, (Provider) defaultJoinRoomTaskProvider, (Provider) defaultLeaveRoomTaskProvider, (Provider) defaultMembershipAdminTaskProvider, providesUserIdProvider);
    this.factoryProvider13 = DefaultMembershipService_Factory_Impl.create(defaultMembershipServiceProvider);
    // The push rules API must be set before both the remove and add push rule tasks that take it.
    this.providesPushRulesApiProvider = PushersModule_ProvidesPushRulesApiFactory.create(providesRetrofitProvider);
    this.defaultRemovePushRuleTaskProvider = DefaultRemovePushRuleTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    this.defaultAddPushRuleTaskProvider = DefaultAddPushRuleTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    // The room notification state task takes the remove task before the add task, in the order
    // built just above.
    this.defaultSetRoomNotificationStateTaskProvider = DefaultSetRoomNotificationStateTask_Factory.create(providesMonarchyProvider, (Provider) defaultRemovePushRuleTaskProvider, (Provider) defaultAddPushRuleTaskProvider);
    this.defaultRoomPushRuleServiceProvider = DefaultRoomPushRuleService_Factory.create(defaultSetRoomNotificationStateTaskProvider, providesMonarchyProvider);
    this.factoryProvider14 = DefaultRoomPushRuleService_Factory_Impl.create(defaultRoomPushRuleServiceProvider);
    this.providesSearchAPIProvider = DoubleCheck.provider(SearchModule_ProvidesSearchAPIFactory.create(providesRetrofitProvider));
    this.defaultSearchTaskProvider = DefaultSearchTask_Factory.create(providesSearchAPIProvider, (Provider) globalErrorHandlerProvider);
    // All fourteen per-room service factories, the send-state task and the search task must be
    // assigned above this line. They are passed by position, so their order here must match the
    // factory's parameter order.
    this.defaultRoomFactoryProvider = DoubleCheck.provider(DefaultRoomFactory_Factory.create((Provider) defaultCryptoServiceProvider, roomSummaryDataSourceProvider, factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider5, factoryProvider6, factoryProvider7, factoryProvider8, factoryProvider9, factoryProvider10, factoryProvider11, factoryProvider12, factoryProvider13, factoryProvider14, taskExecutorProvider, (Provider) defaultSendStateTaskProvider, (Provider) defaultSearchTaskProvider));
    // This closes the room getter cycle. The object created at 320, and already held by the call
    // service, is given a factory built from the room factory, which now exists.
    DelegateFactory.setDelegate(defaultRoomGetterProvider, DoubleCheck.provider(DefaultRoomGetter_Factory.create(realmSessionProvider, (Provider) defaultRoomFactoryProvider)));
    // The permalink factory needs the room getter object, and this must run before 368 passes it
    // to the local echo factory.
    this.permalinkFactoryProvider = PermalinkFactory_Factory.create(providesUserIdProvider, (Provider) defaultRoomGetterProvider);
    // This closes the local echo factory cycle from 294. It must follow 367, because the local
    // echo factory takes permalinkFactoryProvider.
    DelegateFactory.setDelegate(localEchoEventFactoryProvider, LocalEchoEventFactory_Factory.create(contextProvider, providesUserIdProvider, stringProvider, markdownParserProvider, textPillsUtilsProvider, localEchoRepositoryProvider, permalinkFactoryProvider));
    // The room message transport takes the local echo factory object from 294.
    this.verificationTransportRoomMessageFactoryProvider = VerificationTransportRoomMessageFactory_Factory.create(workManagerProvider, stringProvider, providesSessionIdProvider, providesUserIdProvider, providesDeviceIdProvider, localEchoEventFactoryProvider, taskExecutorProvider);
    // The to-device transport takes defaultSendToDeviceTaskProvider, which is not assigned in this
    // method. It must already be set when this line runs.
    this.verificationTransportToDeviceFactoryProvider = VerificationTransportToDeviceFactory_Factory.create((Provider) defaultSendToDeviceTaskProvider, providesDeviceIdProvider, taskExecutorProvider);
    // This closes the verification service cycle. The crypto service at 282 already holds this
    // object, and the verification service depends on both transports from 369 and 370.
    DelegateFactory.setDelegate(defaultVerificationServiceProvider, DoubleCheck.provider(DefaultVerificationService_Factory.create(providesUserIdProvider, providesDeviceIdProvider, (Provider) realmCryptoStoreProvider, outgoingGossipingRequestManagerProvider, incomingGossipingRequestManagerProvider, myDeviceInfoHolderProvider, deviceListManagerProvider, setDeviceVerificationActionProvider, matrixCoroutineDispatchersProvider, verificationTransportRoomMessageFactoryProvider, verificationTransportToDeviceFactoryProvider, (Provider) defaultCrossSigningServiceProvider, providesCryptoCoroutineScopeProvider, taskExecutorProvider)));
    // The verification message processor receives the verification service object after 371 has
    // given it a factory.
    this.verificationMessageProcessorProvider = VerificationMessageProcessor_Factory.create(eventDecryptorProvider, defaultVerificationServiceProvider, providesUserIdProvider, providesDeviceIdProvider);
    this.activeCallHandlerProvider = DoubleCheck.provider(ActiveCallHandler_Factory.create());
    this.providesVoipApiProvider = DoubleCheck.provider(CallModule_ProvidesVoipApiFactory.create(providesRetrofitProvider));
    this.defaultGetTurnServerTaskProvider = DefaultGetTurnServerTask_Factory.create(providesVoipApiProvider, (Provider) globalErrorHandlerProvider);
    // Call signaling is wired last. It needs the active call handler at 373, the TURN server task
    // at 375, the local echo factory and the event sender processor.
    this.defaultCallSignalingServiceProvider = DoubleCheck.provider(DefaultCallSignalingService_Factory.create(providesUserIdProvider, activeCallHandlerProvider, localEchoEventFactoryProvider, eventSenderProcessorProvider, taskExecutorProvider, (Provider) defaultGetTurnServerTaskProvider));
  }
}
