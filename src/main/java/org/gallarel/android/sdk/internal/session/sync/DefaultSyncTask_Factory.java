/*
 * Assembles a DefaultSyncTask from ten collaborators: the SyncAPI, the user id string, the filter
 * repository, the sync response handler, the initial sync progress service, the sync token store,
 * the homeserver capabilities task, the user store, the task sequencer and the global error
 * receiver. The constructor or create records one provider per input. get reads each provider once
 * per call and passes the values to newInstance, the single place that calls the DefaultSyncTask
 * constructor. SyncAPI, SyncResponseHandler, SyncTokenStore and SyncTaskSequencer have factories
 * of matching type in this package.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.homeserver.GetHomeServerCapabilitiesTask;
import org.gallarel.android.sdk.internal.session.user.UserStore;

public final class DefaultSyncTask_Factory implements Factory<DefaultSyncTask> {
  public final Provider<SyncAPI> syncAPIProvider;

  /**
   * This is the only plain String input, so the compiler cannot tell it apart from any other
   * String provider. Whatever this provider yields reaches DefaultSyncTask as its userId.
   */
  public final Provider<String> userIdProvider;

  public final Provider<FilterRepository> filterRepositoryProvider;

  public final Provider<SyncResponseHandler> syncResponseHandlerProvider;

  public final Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider;

  public final Provider<SyncTokenStore> syncTokenStoreProvider;

  public final Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider;

  public final Provider<UserStore> userStoreProvider;

  public final Provider<SyncTaskSequencer> syncTaskSequencerProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Stores the providers as given without calling or checking them. A null provider only fails
   * later, when get dereferences it.
   */
  public DefaultSyncTask_Factory(Provider<SyncAPI> syncAPIProvider,
      Provider<String> userIdProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<SyncResponseHandler> syncResponseHandlerProvider,
      Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider,
      Provider<UserStore> userStoreProvider, Provider<SyncTaskSequencer> syncTaskSequencerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.syncAPIProvider = syncAPIProvider;
    this.userIdProvider = userIdProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.syncResponseHandlerProvider = syncResponseHandlerProvider;
    this.initialSyncProgressServiceProvider = initialSyncProgressServiceProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.getHomeServerCapabilitiesTaskProvider = getHomeServerCapabilitiesTaskProvider;
    this.userStoreProvider = userStoreProvider;
    this.syncTaskSequencerProvider = syncTaskSequencerProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSyncTask get() {
    // Java evaluates the provider calls left to right in parameter order. If one throws, the
    // providers before it have already run and no task is built. Each successful call returns a
    // new DefaultSyncTask.
    return newInstance(syncAPIProvider.get(), userIdProvider.get(), filterRepositoryProvider.get(), syncResponseHandlerProvider.get(), initialSyncProgressServiceProvider.get(), syncTokenStoreProvider.get(), getHomeServerCapabilitiesTaskProvider.get(), userStoreProvider.get(), syncTaskSequencerProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSyncTask_Factory create(Provider<SyncAPI> syncAPIProvider,
      Provider<String> userIdProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<SyncResponseHandler> syncResponseHandlerProvider,
      Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<GetHomeServerCapabilitiesTask> getHomeServerCapabilitiesTaskProvider,
      Provider<UserStore> userStoreProvider, Provider<SyncTaskSequencer> syncTaskSequencerProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSyncTask_Factory(syncAPIProvider, userIdProvider, filterRepositoryProvider, syncResponseHandlerProvider, initialSyncProgressServiceProvider, syncTokenStoreProvider, getHomeServerCapabilitiesTaskProvider, userStoreProvider, syncTaskSequencerProvider, globalErrorReceiverProvider);
  }

  /**
   * Lets callers that already hold the ten values build the task without providers. The parameter
   * order matches the DefaultSyncTask constructor one for one.
   */
  public static DefaultSyncTask newInstance(SyncAPI syncAPI, String userId,
      FilterRepository filterRepository, SyncResponseHandler syncResponseHandler,
      DefaultInitialSyncProgressService initialSyncProgressService,
      SyncTokenStore syncTokenStore, GetHomeServerCapabilitiesTask getHomeServerCapabilitiesTask,
      UserStore userStore, SyncTaskSequencer syncTaskSequencer,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSyncTask(syncAPI, userId, filterRepository, syncResponseHandler, initialSyncProgressService, syncTokenStore, getHomeServerCapabilitiesTask, userStore, syncTaskSequencer, globalErrorReceiver);
  }
}
