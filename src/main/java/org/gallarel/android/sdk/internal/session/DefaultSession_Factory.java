package org.gallarel.android.sdk.internal.session;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.pushrules.PushRuleService;
import org.gallarel.android.sdk.api.session.InitialSyncProgressService;
import org.gallarel.android.sdk.api.session.account.AccountService;
import org.gallarel.android.sdk.api.session.accountdata.AccountDataService;
import org.gallarel.android.sdk.api.session.cache.CacheService;
import org.gallarel.android.sdk.api.session.call.CallSignalingService;
import org.gallarel.android.sdk.api.session.content.ContentUploadStateTracker;
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.api.session.file.ContentDownloadStateTracker;
import org.gallarel.android.sdk.api.session.file.FileService;
import org.gallarel.android.sdk.api.session.group.GroupService;
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerService;
import org.gallarel.android.sdk.api.session.media.MediaService;
import org.gallarel.android.sdk.api.session.permalinks.PermalinkService;
import org.gallarel.android.sdk.api.session.profile.ProfileService;
import org.gallarel.android.sdk.api.session.pushers.PushersService;
import org.gallarel.android.sdk.api.session.room.RoomDirectoryService;
import org.gallarel.android.sdk.api.session.room.RoomService;
import org.gallarel.android.sdk.api.session.search.SearchService;
import org.gallarel.android.sdk.api.session.securestorage.SecureStorageService;
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService;
import org.gallarel.android.sdk.api.session.signout.SignOutService;
import org.gallarel.android.sdk.api.session.sync.FilterService;
import org.gallarel.android.sdk.api.session.terms.TermsService;
import org.gallarel.android.sdk.api.session.typing.TypingUsersTracker;
import org.gallarel.android.sdk.api.session.user.UserService;
import org.gallarel.android.sdk.api.session.widgets.WidgetService;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread;

/**
 * Holds 42 providers and no other state, so one factory can build any number of sessions. Whether
 * those sessions share service objects depends only on what the providers return.
 */
public final class DefaultSession_Factory implements Factory<DefaultSession> {
  /**
   * Its get() is the first provider call in get(). An exception here stops construction before any
   * other dependency is touched.
   */
  public final Provider<SessionParams> sessionParamsProvider;

  /**
   * The WorkManagerProvider object itself is obtained eagerly and handed over. The factory never
   * reaches through it to a work manager.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * Obtained eagerly. The session receives exactly the object this provider returns, since the
   * factory neither copies nor wraps it.
   */
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  /**
   * The only String-typed provider. Its place as the fourth argument alone ties it to the
   * sessionId parameter, so any reordering must keep it there.
   */
  public final Provider<String> sessionIdProvider;

  /**
   * Obtained eagerly, so the RealmConfiguration object exists before the session does. The factory
   * itself opens nothing with it.
   */
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * One provider yields the whole observer set. The factory passes it on without inspecting it, so
   * an empty set reaches DefaultSession unchanged.
   */
  public final Provider<Set<SessionLifecycleObserver>> lifecycleObserversProvider;

  public final Provider<SessionListeners> sessionListenersProvider;

  /**
   * First of the services that get() wraps with DoubleCheck.lazy. This provider is not called
   * during get(), only when the session first calls get() on the wrapper.
   */
  public final Provider<RoomService> roomServiceProvider;

  /**
   * As with every Lazy-wrapped service, a failure of this provider surfaces at the session's first
   * use of the service, not while the session is built. Construction can therefore succeed even if
   * this dependency cannot be created.
   */
  public final Provider<RoomDirectoryService> roomDirectoryServiceProvider;

  public final Provider<GroupService> groupServiceProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<FilterService> filterServiceProvider;

  public final Provider<CacheService> cacheServiceProvider;

  /**
   * Lazy like its neighbours. If the session never uses this service, the provider is never called
   * at all.
   */
  public final Provider<SignOutService> signOutServiceProvider;

  public final Provider<PushRuleService> pushRuleServiceProvider;

  public final Provider<PushersService> pushersServiceProvider;

  public final Provider<TermsService> termsServiceProvider;

  public final Provider<SearchService> searchServiceProvider;

  /**
   * Typed with the concrete DefaultCryptoService rather than an interface, so the Lazy handed to
   * the session carries that concrete type too.
   */
  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  public final Provider<FileService> defaultFileServiceProvider;

  public final Provider<PermalinkService> permalinkServiceProvider;

  public final Provider<SecureStorageService> secureStorageServiceProvider;

  public final Provider<ProfileService> profileServiceProvider;

  public final Provider<MediaService> mediaServiceProvider;

  public final Provider<WidgetService> widgetServiceProvider;

  /**
   * Never called by this factory. The session gets the provider itself, so each get() it makes
   * returns whatever the provider yields, with none of the caching the Lazy wrappers add.
   */
  public final Provider<SyncThread> syncThreadProvider;

  public final Provider<ContentUrlResolver> contentUrlResolverProvider;

  public final Provider<SyncTokenStore> syncTokenStoreProvider;

  public final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public final Provider<ContentUploadStateTracker> contentUploadProgressTrackerProvider;

  public final Provider<TypingUsersTracker> typingUsersTrackerProvider;

  public final Provider<ContentDownloadStateTracker> contentDownloadStateTrackerProvider;

  /**
   * First of the second Lazy block in get(). It and the four providers after it are wrapped
   * exactly like the first block.
   */
  public final Provider<InitialSyncProgressService> initialSyncProgressServiceProvider;

  public final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  public final Provider<AccountDataService> accountDataServiceProvider;

  /**
   * Filled from the constructor parameter sharedSecretStorageServiceProvider; only the field
   * carries the leading underscore.
   */
  public final Provider<SharedSecretStorageService> _sharedSecretStorageServiceProvider;

  /**
   * Last of that second Lazy block. The identity and integration manager providers that follow are
   * obtained eagerly, so their newInstance() parameters take the plain service types.
   */
  public final Provider<AccountService> accountServiceProvider;

  /**
   * Moving this dependency into the Lazy group means changing three places: the newInstance()
   * parameter from DefaultIdentityService to Lazy<DefaultIdentityService>, the argument in get(),
   * and the matching DefaultSession constructor parameter.
   */
  public final Provider<DefaultIdentityService> defaultIdentityServiceProvider;

  public final Provider<IntegrationManagerService> integrationManagerServiceProvider;

  public final Provider<CallSignalingService> callSignalingServiceProvider;

  /**
   * The only OkHttpClient provider here. It is wrapped lazily, so within one session the client is
   * requested at most once, and only when the session first uses it.
   */
  public final Provider<OkHttpClient> unauthenticatedWithCertificateOkHttpClientProvider;

  /**
   * Last argument, so its get() is the final provider call. If any earlier eager get() throws,
   * this provider is never called.
   */
  public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  /**
   * Only copies references. No provider is called or checked for null here, so building the
   * factory has no effect on any dependency.
   */
  public DefaultSession_Factory(
      Provider<SessionParams> sessionParamsProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<GlobalErrorHandler> globalErrorHandlerProvider,
      Provider<String> sessionIdProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Set<SessionLifecycleObserver>> lifecycleObserversProvider,
      Provider<SessionListeners> sessionListenersProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<RoomDirectoryService> roomDirectoryServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<SignOutService> signOutServiceProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<PushersService> pushersServiceProvider,
      Provider<TermsService> termsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<FileService> defaultFileServiceProvider,
      Provider<PermalinkService> permalinkServiceProvider,
      Provider<SecureStorageService> secureStorageServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<WidgetService> widgetServiceProvider,
      Provider<SyncThread> syncThreadProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<ContentUploadStateTracker> contentUploadProgressTrackerProvider,
      Provider<TypingUsersTracker> typingUsersTrackerProvider,
      Provider<ContentDownloadStateTracker> contentDownloadStateTrackerProvider,
      Provider<InitialSyncProgressService> initialSyncProgressServiceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<SharedSecretStorageService> sharedSecretStorageServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DefaultIdentityService> defaultIdentityServiceProvider,
      Provider<IntegrationManagerService> integrationManagerServiceProvider,
      Provider<CallSignalingService> callSignalingServiceProvider,
      Provider<OkHttpClient> unauthenticatedWithCertificateOkHttpClientProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
    this.workManagerProvider = workManagerProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.lifecycleObserversProvider = lifecycleObserversProvider;
    this.sessionListenersProvider = sessionListenersProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.roomDirectoryServiceProvider = roomDirectoryServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.pushRuleServiceProvider = pushRuleServiceProvider;
    this.pushersServiceProvider = pushersServiceProvider;
    this.termsServiceProvider = termsServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.defaultFileServiceProvider = defaultFileServiceProvider;
    this.permalinkServiceProvider = permalinkServiceProvider;
    this.secureStorageServiceProvider = secureStorageServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.widgetServiceProvider = widgetServiceProvider;
    this.syncThreadProvider = syncThreadProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.contentUploadProgressTrackerProvider = contentUploadProgressTrackerProvider;
    this.typingUsersTrackerProvider = typingUsersTrackerProvider;
    this.contentDownloadStateTrackerProvider = contentDownloadStateTrackerProvider;
    this.initialSyncProgressServiceProvider = initialSyncProgressServiceProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this._sharedSecretStorageServiceProvider = sharedSecretStorageServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.defaultIdentityServiceProvider = defaultIdentityServiceProvider;
    this.integrationManagerServiceProvider = integrationManagerServiceProvider;
    this.callSignalingServiceProvider = callSignalingServiceProvider;
    this.unauthenticatedWithCertificateOkHttpClientProvider =
        unauthenticatedWithCertificateOkHttpClientProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
  }

  /**
   * Every call builds a new DefaultSession with new DoubleCheck wrappers, so a lazily built
   * service is cached per session, not per factory. Two sessions from one factory share a service
   * only if the underlying provider itself returns the same object. Eager arguments are obtained
   * strictly left to right, so their order in this call is the order in which those dependencies
   * come into being. An exception from any of them ends the call with no session built.
   */
  @Override
  public DefaultSession get() {
    // Arguments fall into three groups, and the group decides when each dependency is obtained.
    // Values taken with get() are obtained now, while the session is being built. These are the
    // session params, work manager provider, error handler, session id, realmConfiguration value,
    // lifecycle observers, listeners, URL resolver, sync token store, params store, the upload,
    // typing and download trackers, identity service, integration manager and event sender
    // processor. Those passed through DoubleCheck.lazy go to parameters typed Lazy, so DefaultSession
    // receives them unresolved. syncThreadProvider goes through as the provider itself. Moving a
    // dependency from the Lazy group to a get() call makes it obtained at session construction
    // even if the session never uses it.
    return newInstance(
        sessionParamsProvider.get(),
        workManagerProvider.get(),
        globalErrorHandlerProvider.get(),
        sessionIdProvider.get(),
        realmConfigurationProvider.get(),
        lifecycleObserversProvider.get(),
        sessionListenersProvider.get(),
        DoubleCheck.lazy(roomServiceProvider),
        DoubleCheck.lazy(roomDirectoryServiceProvider),
        DoubleCheck.lazy(groupServiceProvider),
        DoubleCheck.lazy(userServiceProvider),
        DoubleCheck.lazy(filterServiceProvider),
        DoubleCheck.lazy(cacheServiceProvider),
        DoubleCheck.lazy(signOutServiceProvider),
        DoubleCheck.lazy(pushRuleServiceProvider),
        DoubleCheck.lazy(pushersServiceProvider),
        DoubleCheck.lazy(termsServiceProvider),
        DoubleCheck.lazy(searchServiceProvider),
        DoubleCheck.lazy(cryptoServiceProvider),
        DoubleCheck.lazy(defaultFileServiceProvider),
        DoubleCheck.lazy(permalinkServiceProvider),
        DoubleCheck.lazy(secureStorageServiceProvider),
        DoubleCheck.lazy(profileServiceProvider),
        DoubleCheck.lazy(mediaServiceProvider),
        DoubleCheck.lazy(widgetServiceProvider),
        syncThreadProvider,
        contentUrlResolverProvider.get(),
        syncTokenStoreProvider.get(),
        sessionParamsStoreProvider.get(),
        contentUploadProgressTrackerProvider.get(),
        typingUsersTrackerProvider.get(),
        contentDownloadStateTrackerProvider.get(),
        DoubleCheck.lazy(initialSyncProgressServiceProvider),
        DoubleCheck.lazy(homeServerCapabilitiesServiceProvider),
        DoubleCheck.lazy(accountDataServiceProvider),
        DoubleCheck.lazy(_sharedSecretStorageServiceProvider),
        DoubleCheck.lazy(accountServiceProvider),
        defaultIdentityServiceProvider.get(),
        integrationManagerServiceProvider.get(),
        DoubleCheck.lazy(callSignalingServiceProvider),
        DoubleCheck.lazy(unauthenticatedWithCertificateOkHttpClientProvider),
        eventSenderProcessorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It calls no provider, so
   * it may run before any dependency is buildable.
   */
  public static DefaultSession_Factory create(
      Provider<SessionParams> sessionParamsProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<GlobalErrorHandler> globalErrorHandlerProvider,
      Provider<String> sessionIdProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Set<SessionLifecycleObserver>> lifecycleObserversProvider,
      Provider<SessionListeners> sessionListenersProvider,
      Provider<RoomService> roomServiceProvider,
      Provider<RoomDirectoryService> roomDirectoryServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<FilterService> filterServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<SignOutService> signOutServiceProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<PushersService> pushersServiceProvider,
      Provider<TermsService> termsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<FileService> defaultFileServiceProvider,
      Provider<PermalinkService> permalinkServiceProvider,
      Provider<SecureStorageService> secureStorageServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<WidgetService> widgetServiceProvider,
      Provider<SyncThread> syncThreadProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<ContentUploadStateTracker> contentUploadProgressTrackerProvider,
      Provider<TypingUsersTracker> typingUsersTrackerProvider,
      Provider<ContentDownloadStateTracker> contentDownloadStateTrackerProvider,
      Provider<InitialSyncProgressService> initialSyncProgressServiceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<AccountDataService> accountDataServiceProvider,
      Provider<SharedSecretStorageService> sharedSecretStorageServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DefaultIdentityService> defaultIdentityServiceProvider,
      Provider<IntegrationManagerService> integrationManagerServiceProvider,
      Provider<CallSignalingService> callSignalingServiceProvider,
      Provider<OkHttpClient> unauthenticatedWithCertificateOkHttpClientProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider) {
    // Arguments are passed by position. Each provider here has a distinct type argument, so a
    // swapped pair fails to compile instead of being wired to the wrong parameter.
    return new DefaultSession_Factory(
        sessionParamsProvider,
        workManagerProvider,
        globalErrorHandlerProvider,
        sessionIdProvider,
        realmConfigurationProvider,
        lifecycleObserversProvider,
        sessionListenersProvider,
        roomServiceProvider,
        roomDirectoryServiceProvider,
        groupServiceProvider,
        userServiceProvider,
        filterServiceProvider,
        cacheServiceProvider,
        signOutServiceProvider,
        pushRuleServiceProvider,
        pushersServiceProvider,
        termsServiceProvider,
        searchServiceProvider,
        cryptoServiceProvider,
        defaultFileServiceProvider,
        permalinkServiceProvider,
        secureStorageServiceProvider,
        profileServiceProvider,
        mediaServiceProvider,
        widgetServiceProvider,
        syncThreadProvider,
        contentUrlResolverProvider,
        syncTokenStoreProvider,
        sessionParamsStoreProvider,
        contentUploadProgressTrackerProvider,
        typingUsersTrackerProvider,
        contentDownloadStateTrackerProvider,
        initialSyncProgressServiceProvider,
        homeServerCapabilitiesServiceProvider,
        accountDataServiceProvider,
        sharedSecretStorageServiceProvider,
        accountServiceProvider,
        defaultIdentityServiceProvider,
        integrationManagerServiceProvider,
        callSignalingServiceProvider,
        unauthenticatedWithCertificateOkHttpClientProvider,
        eventSenderProcessorProvider);
  }

  /**
   * Takes dependencies that are already resolved or wrapped, and adds no wrapping of its own. A
   * caller that passes Lazy values decides whether they cache, and one that passes plain values
   * decides when they are built.
   */
  public static DefaultSession newInstance(
      SessionParams sessionParams,
      WorkManagerProvider workManagerProvider,
      GlobalErrorHandler globalErrorHandler,
      String sessionId,
      RealmConfiguration realmConfiguration,
      Set<SessionLifecycleObserver> lifecycleObservers,
      SessionListeners sessionListeners,
      Lazy<RoomService> roomService,
      Lazy<RoomDirectoryService> roomDirectoryService,
      Lazy<GroupService> groupService,
      Lazy<UserService> userService,
      Lazy<FilterService> filterService,
      Lazy<CacheService> cacheService,
      Lazy<SignOutService> signOutService,
      Lazy<PushRuleService> pushRuleService,
      Lazy<PushersService> pushersService,
      Lazy<TermsService> termsService,
      Lazy<SearchService> searchService,
      Lazy<DefaultCryptoService> cryptoService,
      Lazy<FileService> defaultFileService,
      Lazy<PermalinkService> permalinkService,
      Lazy<SecureStorageService> secureStorageService,
      Lazy<ProfileService> profileService,
      Lazy<MediaService> mediaService,
      Lazy<WidgetService> widgetService,
      Provider<SyncThread> syncThreadProvider,
      ContentUrlResolver contentUrlResolver,
      SyncTokenStore syncTokenStore,
      SessionParamsStore sessionParamsStore,
      ContentUploadStateTracker contentUploadProgressTracker,
      TypingUsersTracker typingUsersTracker,
      ContentDownloadStateTracker contentDownloadStateTracker,
      Lazy<InitialSyncProgressService> initialSyncProgressService,
      Lazy<HomeServerCapabilitiesService> homeServerCapabilitiesService,
      Lazy<AccountDataService> accountDataService,
      Lazy<SharedSecretStorageService> sharedSecretStorageService,
      Lazy<AccountService> accountService,
      DefaultIdentityService defaultIdentityService,
      IntegrationManagerService integrationManagerService,
      Lazy<CallSignalingService> callSignalingService,
      Lazy<OkHttpClient> unauthenticatedWithCertificateOkHttpClient,
      EventSenderProcessor eventSenderProcessor) {
    // Each call constructs a new DefaultSession, passing the arguments to its constructor in the
    // same order as this method's parameters.
    return new DefaultSession(
        sessionParams,
        workManagerProvider,
        globalErrorHandler,
        sessionId,
        realmConfiguration,
        lifecycleObservers,
        sessionListeners,
        roomService,
        roomDirectoryService,
        groupService,
        userService,
        filterService,
        cacheService,
        signOutService,
        pushRuleService,
        pushersService,
        termsService,
        searchService,
        cryptoService,
        defaultFileService,
        permalinkService,
        secureStorageService,
        profileService,
        mediaService,
        widgetService,
        syncThreadProvider,
        contentUrlResolver,
        syncTokenStore,
        sessionParamsStore,
        contentUploadProgressTracker,
        typingUsersTracker,
        contentDownloadStateTracker,
        initialSyncProgressService,
        homeServerCapabilitiesService,
        accountDataService,
        sharedSecretStorageService,
        accountService,
        defaultIdentityService,
        integrationManagerService,
        callSignalingService,
        unauthenticatedWithCertificateOkHttpClient,
        eventSenderProcessor);
  }
}
