package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker;
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker;
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker;
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore;
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker;
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker_MembersInjector;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker;
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker;
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker;
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService;
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker;
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.pushers.PushersAPI;
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushersAPIFactory;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker;
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker;
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker;
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker;
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon;
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker;
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker;
import org.gallarel.android.sdk.internal.session.user.RealmUserStore;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.util.StringProvider;

import retrofit2.Retrofit;

/**
 * Session-scoped graph. App-wide objects such as the context, Moshi, the cache directory, the task
 * executor and the coroutine dispatchers come from matrixComponent. Everything else is built here,
 * either through the provider fields or through the private factory methods below. Factory methods
 * construct a new object on each call, so only what is fetched from a provider field can be shared
 * between consumers.
 */
public final class DaggerSessionComponent implements SessionComponent {
  public final MatrixComponent matrixComponent;

  public Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public Provider<Retrofit> providesRetrofitProvider;

  public Provider<RoomAPI> providesRoomAPIProvider;

  public Provider<String> providesUserIdProvider;

  public Provider<RealmConfiguration> providesRealmConfigurationProvider;

  public Provider<RealmConfiguration> providesRealmConfigurationProvider2;

  public Provider<CancelSendTracker> cancelSendTrackerProvider;

  public Provider<Monarchy> providesMonarchyProvider;

  public Provider<String> providesSessionIdProvider;

  public Provider<WorkManagerProvider> workManagerProvider;

  public Provider<RealmCryptoStore> realmCryptoStoreProvider;

  public Provider<RealmSessionProvider> realmSessionProvider;

  public Provider<MXOlmDevice> mXOlmDeviceProvider;

  public Provider<EventDecryptor> eventDecryptorProvider;

  public Provider<DefaultCryptoService> defaultCryptoServiceProvider;

  public Provider<DefaultCrossSigningService> defaultCrossSigningServiceProvider;

  public Provider<TimelineInput> timelineInputProvider;

  public Provider<DefaultNetworkConnectivityChecker> defaultNetworkConnectivityCheckerProvider;

  public Provider<DefaultSession> defaultSessionProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

  public Provider<DefaultInitialSyncProgressService> defaultInitialSyncProgressServiceProvider;

  public Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  public Provider<DefaultTypingUsersTracker> defaultTypingUsersTrackerProvider;

  public Provider<DefaultContentUploadStateTracker> defaultContentUploadStateTrackerProvider;

  public Provider<String> providesUserMd5Provider;

  private AddHttpPusherWorker injectAddHttpPusherWorker(AddHttpPusherWorker worker) {
    AddHttpPusherWorker_MembersInjector.injectPushersAPI(worker, pushersAPI());
    AddHttpPusherWorker_MembersInjector.injectMonarchy(worker, providesMonarchyProvider.get());
    AddHttpPusherWorker_MembersInjector.injectGlobalErrorReceiver(worker, globalErrorHandlerProvider.get());
    return worker;
  }

  /**
   * All three gossip workers take the same send-to-device task, crypto store and credentials. Only
   * SendGossipWorker additionally receives a message encrypter and the ensure-Olm-sessions action.
   */
  private CancelGossipRequestWorker injectCancelGossipRequestWorker(CancelGossipRequestWorker worker) {
    CancelGossipRequestWorker_MembersInjector.injectSendToDeviceTask(worker, defaultSendToDeviceTask());
    CancelGossipRequestWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    CancelGossipRequestWorker_MembersInjector.injectCredentials(worker, credentials());
    return worker;
  }

  private GetGroupDataWorker injectGetGroupDataWorker(GetGroupDataWorker worker) {
    GetGroupDataWorker_MembersInjector.injectGetGroupDataTask(worker, defaultGetGroupDataTask());
    return worker;
  }

  private MultipleEventSendingDispatcherWorker injectMultipleEventSendingDispatcherWorker(MultipleEventSendingDispatcherWorker worker) {
    MultipleEventSendingDispatcherWorker_MembersInjector.injectWorkManagerProvider(worker, workManagerProvider());
    MultipleEventSendingDispatcherWorker_MembersInjector.injectTimelineSendEventWorkCommon(worker, timelineSendEventWorkCommon());
    MultipleEventSendingDispatcherWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    return worker;
  }

  private RedactEventWorker injectRedactEventWorker(RedactEventWorker worker) {
    RedactEventWorker_MembersInjector.injectRoomAPI(worker, providesRoomAPIProvider.get());
    RedactEventWorker_MembersInjector.injectGlobalErrorReceiver(worker, globalErrorHandlerProvider.get());
    return worker;
  }

  /**
   * The realm configuration given here is the session one, the same that UpdateTrustWorker
   * receives as its session configuration.
   */
  private SendEventWorker injectSendEventWorker(SendEventWorker worker) {
    SendEventWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    SendEventWorker_MembersInjector.injectSendEventTask(worker, defaultSendEventTask());
    SendEventWorker_MembersInjector.injectCryptoService(worker, defaultCryptoServiceProvider.get());
    SendEventWorker_MembersInjector.injectCancelSendTracker(worker, cancelSendTrackerProvider.get());
    SendEventWorker_MembersInjector.injectRealmConfiguration(worker, providesRealmConfigurationProvider.get());
    return worker;
  }

  private SendGossipRequestWorker injectSendGossipRequestWorker(SendGossipRequestWorker worker) {
    SendGossipRequestWorker_MembersInjector.injectSendToDeviceTask(worker, defaultSendToDeviceTask());
    SendGossipRequestWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    SendGossipRequestWorker_MembersInjector.injectCredentials(worker, credentials());
    return worker;
  }

  /**
   * Same three dependencies as the other gossip workers, plus the encrypter and the Olm session
   * action.
   */
  private SendGossipWorker injectSendGossipWorker(SendGossipWorker worker) {
    SendGossipWorker_MembersInjector.injectSendToDeviceTask(worker, defaultSendToDeviceTask());
    SendGossipWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    SendGossipWorker_MembersInjector.injectCredentials(worker, credentials());
    SendGossipWorker_MembersInjector.injectMessageEncrypter(worker, messageEncrypter());
    SendGossipWorker_MembersInjector.injectEnsureOlmSessionsForDevicesAction(worker, ensureOlmSessionsForDevicesAction());
    return worker;
  }

  private SendRelationWorker injectSendRelationWorker(SendRelationWorker worker) {
    SendRelationWorker_MembersInjector.injectRoomAPI(worker, providesRoomAPIProvider.get());
    SendRelationWorker_MembersInjector.injectGlobalErrorReceiver(worker, globalErrorHandlerProvider.get());
    SendRelationWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    return worker;
  }

  private SendVerificationMessageWorker injectSendVerificationMessageWorker(SendVerificationMessageWorker worker) {
    SendVerificationMessageWorker_MembersInjector.injectSendVerificationMessageTask(worker, defaultSendVerificationMessageTask());
    SendVerificationMessageWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    SendVerificationMessageWorker_MembersInjector.injectCancelSendTracker(worker, cancelSendTrackerProvider.get());
    return worker;
  }

  /**
   * The sync task is built by the same factory that syncTask() uses. The connectivity checker
   * comes from the same provider that networkConnectivityChecker() exposes.
   */
  private SyncWorker injectSyncWorker(SyncWorker worker) {
    SyncWorker_MembersInjector.injectSyncTask(worker, defaultSyncTask());
    // The executor is read from the parent on each injection instead of being held in this class.
    TaskExecutor taskExecutor = matrixComponent.taskExecutor();
    // values from the parent component must not be null
    Preconditions.checkNotNullFromComponent(taskExecutor);
    SyncWorker_MembersInjector.injectTaskExecutor(worker, taskExecutor);
    SyncWorker_MembersInjector.injectNetworkConnectivityChecker(worker, defaultNetworkConnectivityCheckerProvider.get());
    SyncWorker_MembersInjector.injectWorkManagerProvider(worker, workManagerProvider());
    return worker;
  }

  private UpdateTrustWorker injectUpdateTrustWorker(UpdateTrustWorker worker) {
    UpdateTrustWorker_MembersInjector.injectCrossSigningService(worker, defaultCrossSigningServiceProvider.get());
    // The trust worker gets two Realm configurations: its own from
    // providesRealmConfigurationProvider2 and, further down, the session one from
    // providesRealmConfigurationProvider. Both have the same type, so swapping the two providers
    // still compiles but points each injection at the other database setup.
    UpdateTrustWorker_MembersInjector.injectRealmConfiguration(worker, providesRealmConfigurationProvider2.get());
    UpdateTrustWorker_MembersInjector.injectMyUserId(worker, providesUserIdProvider.get());
    UpdateTrustWorker_MembersInjector.injectCrossSigningKeysMapper(worker, crossSigningKeysMapper());
    UpdateTrustWorker_MembersInjector.injectUpdateTrustWorkerDataRepository(worker, updateTrustWorkerDataRepository());
    UpdateTrustWorker_MembersInjector.injectSessionRealmConfiguration(worker, providesRealmConfigurationProvider.get());
    UpdateTrustWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    return worker;
  }

  private UploadContentWorker injectUploadContentWorker(UploadContentWorker worker) {
    UploadContentWorker_MembersInjector.injectFileUploader(worker, fileUploader());
    UploadContentWorker_MembersInjector.injectContentUploadStateTracker(worker, defaultContentUploadStateTrackerProvider.get());
    UploadContentWorker_MembersInjector.injectFileService(worker, defaultFileService());
    UploadContentWorker_MembersInjector.injectCancelSendTracker(worker, cancelSendTrackerProvider.get());
    UploadContentWorker_MembersInjector.injectImageCompressor(worker, imageCompressor());
    UploadContentWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    return worker;
  }

  /**
   * A new LocalEchoRepository is built on every call, so each worker that receives one gets its
   * own instance. Only its Monarchy, session provider and timeline input come from the shared
   * provider fields. The summary updater and event mapper are also rebuilt per call.
   */
  private LocalEchoRepository localEchoRepository() {
    Monarchy monarchy = providesMonarchyProvider.get();
    TaskExecutor taskExecutor = matrixComponent.taskExecutor();
    // Checked the same way as the parent's executor in injectSyncWorker, before anything is
    // constructed with it.
    Preconditions.checkNotNullFromComponent(taskExecutor);
    RealmSessionProvider sessionProvider = realmSessionProvider.get();
    RoomSummaryUpdater summaryUpdater = roomSummaryUpdater();
    TimelineInput timelineInput = timelineInputProvider.get();
    TimelineEventMapper eventMapper = timelineEventMapper();
    return new LocalEchoRepository(monarchy, taskExecutor, sessionProvider, summaryUpdater, timelineInput, eventMapper);
  }

  private MessageEncrypter messageEncrypter() {
    // A new encrypter is built per call. It pairs this session's user id and device id string with
    // the Olm device from its provider.
    return new MessageEncrypter(providesUserIdProvider.get(), deviceIdString(), mXOlmDeviceProvider.get());
  }

  private PushersAPI pushersAPI() {
    // A new PushersAPI is created from the session Retrofit on each call.
    return PushersModule_ProvidesPushersAPIFactory.providesPushersAPI(providesRetrofitProvider.get());
  }

  private ReadReceiptsSummaryMapper readReceiptsSummaryMapper() {
    return new ReadReceiptsSummaryMapper(realmSessionProvider.get());
  }

  private RealmUserStore realmUserStore() {
    return new RealmUserStore(providesMonarchyProvider.get());
  }

  private RetrofitFactory retrofitFactory() {
    // Moshi comes from the parent component, so this session reuses whatever instance the parent
    // returns.
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    return new RetrofitFactory(moshi);
  }

  private RoomAvatarResolver roomAvatarResolver() {
    return new RoomAvatarResolver(providesUserIdProvider.get());
  }

  private RoomDisplayNameResolver roomDisplayNameResolver() {
    return new RoomDisplayNameResolver(stringProvider.get(), providesUserIdProvider.get());
  }

  private RoomSummaryUpdater roomSummaryUpdater() {
    // New display-name and avatar resolvers are built on each call. All of them use the same user
    // id from its provider.
    return new RoomSummaryUpdater(providesUserIdProvider.get(), roomDisplayNameResolver(), roomAvatarResolver(), eventDecryptorProvider.get(), defaultCrossSigningServiceProvider.get());
  }

  private RoomSyncHandler roomSyncHandler() {
    // ReadReceiptHandler, RoomTagHandler, RoomFullyReadHandler and RoomMemberEventHandler take no
    // constructor arguments and are created fresh per call. The remaining arguments come from
    // providers or factory methods, and the user id is the String near the end.
    return new RoomSyncHandler(new ReadReceiptHandler(), roomSummaryUpdater(), new RoomTagHandler(), new RoomFullyReadHandler(), defaultCryptoServiceProvider.get(), new RoomMemberEventHandler(), roomTypingUsersHandler(), roomChangeMembershipStateDataSourceProvider.get(), providesUserIdProvider.get(), timelineInputProvider.get());
  }

  private RoomTypingUsersHandler roomTypingUsersHandler() {
    return new RoomTypingUsersHandler(providesUserIdProvider.get(), defaultTypingUsersTrackerProvider.get());
  }

  /**
   * The path is derived from the session id and the parent's cache directory. Unlike the files
   * directory below, the user value plays no part.
   */
  private File sessionDownloadsDirectoryFile() {
    String sessionId = providesSessionIdProvider.get();
    File cacheDir = matrixComponent.cacheDir();
    Preconditions.checkNotNullFromComponent(cacheDir);
    return SessionModule_ProvidesDownloadsCacheDirFactory.providesDownloadsCacheDir(sessionId, cacheDir);
  }

  /**
   * The path depends on three inputs: the value from providesUserMd5Provider, the session id and
   * the parent's context. UpdateTrustWorkerDataRepository receives whatever this yields, so
   * changing any input moves where that repository looks.
   */
  private File sessionFilesDirectoryFile() {
    String userMd5 = providesUserMd5Provider.get();
    String sessionId = providesSessionIdProvider.get();
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    return SessionModule_ProvidesFilesDirFactory.providesFilesDir(userMd5, sessionId, context);
  }

  private SyncResponseHandler syncResponseHandler() {
    // The arguments are positional, and the session id here is a String just like the user id
    // passed to the room handlers. A mix-up between providesSessionIdProvider and
    // providesUserIdProvider is therefore not caught by the compiler. Every call builds a new
    // handler graph, including new room, account-data, crypto-sync and group handlers.
    return new SyncResponseHandler(providesMonarchyProvider.get(), providesSessionIdProvider.get(), workManagerProvider(), roomSyncHandler(), userAccountDataSyncHandler(), new GroupSyncHandler(), cryptoSyncHandler(), defaultCryptoServiceProvider.get(), syncTokenStore(), defaultProcessEventForPushTask(), defaultPushRuleServiceProvider.get(), defaultInitialSyncProgressServiceProvider.get());
  }

  private TimelineEventMapper timelineEventMapper() {
    return new TimelineEventMapper(readReceiptsSummaryMapper());
  }

  private TimelineSendEventWorkCommon timelineSendEventWorkCommon() {
    return new TimelineSendEventWorkCommon(workManagerProvider());
  }

  private UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository() {
    return new UpdateTrustWorkerDataRepository(sessionFilesDirectoryFile());
  }

  private UserAccountDataSyncHandler userAccountDataSyncHandler() {
    Monarchy monarchy = providesMonarchyProvider.get();
    String userId = providesUserIdProvider.get();
    DirectChatsHelper chatsHelper = directChatsHelper();
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    DefaultUpdateUserAccountDataTask updateTask = defaultUpdateUserAccountDataTask();
    return new UserAccountDataSyncHandler(monarchy, userId, chatsHelper, moshi, updateTask);
  }

  /**
   * Each call creates a new WorkManagerProvider bound to the parent's context and this session's
   * id. Workers and helpers that need one never share an instance through this method.
   */
  private WorkManagerProvider workManagerProvider() {
    Object companion = WorkManagerProvider.Companion;
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    String sessionId = providesSessionIdProvider.get();
    return new WorkManagerProvider(context, sessionId);
  }

  @Override
  public MatrixCoroutineDispatchers coroutineDispatchers() {
    // Dispatchers are returned as the parent provides them, after the same non-null check used for
    // other parent values.
    MatrixCoroutineDispatchers dispatchers = matrixComponent.matrixCoroutineDispatchers();
    Preconditions.checkNotNullFromComponent(dispatchers);
    return dispatchers;
  }

  /**
   * Each inject overload fills the worker's fields in place. The helper hands back the same
   * object, and that return value is dropped.
   */
  @Override
  public void inject(CancelGossipRequestWorker worker) {
    injectCancelGossipRequestWorker(worker);
  }

  @Override
  public void inject(SendGossipRequestWorker worker) {
    injectSendGossipRequestWorker(worker);
  }

  @Override
  public void inject(SendGossipWorker worker) {
    injectSendGossipWorker(worker);
  }

  @Override
  public void inject(UpdateTrustWorker worker) {
    injectUpdateTrustWorker(worker);
  }

  @Override
  public void inject(SendVerificationMessageWorker worker) {
    injectSendVerificationMessageWorker(worker);
  }

  @Override
  public void inject(UploadContentWorker worker) {
    injectUploadContentWorker(worker);
  }

  @Override
  public void inject(GetGroupDataWorker worker) {
    injectGetGroupDataWorker(worker);
  }

  @Override
  public void inject(AddHttpPusherWorker worker) {
    injectAddHttpPusherWorker(worker);
  }

  @Override
  public void inject(SendRelationWorker worker) {
    injectSendRelationWorker(worker);
  }

  @Override
  public void inject(MultipleEventSendingDispatcherWorker worker) {
    injectMultipleEventSendingDispatcherWorker(worker);
  }

  @Override
  public void inject(RedactEventWorker worker) {
    injectRedactEventWorker(worker);
  }

  @Override
  public void inject(SendEventWorker worker) {
    injectSendEventWorker(worker);
  }

  @Override
  public void inject(SyncWorker worker) {
    injectSyncWorker(worker);
  }

  @Override
  public NetworkConnectivityChecker networkConnectivityChecker() {
    return defaultNetworkConnectivityCheckerProvider.get();
  }

  @Override
  public Session session() {
    // Whether repeated calls return one session object depends on defaultSessionProvider, not on
    // this method.
    return defaultSessionProvider.get();
  }

  @Override
  public SyncTask syncTask() {
    return defaultSyncTask();
  }
}
