/*
 * Builds SyncThread objects from four providers: a sync task, a connectivity checker, a background
 * detection observer and an active call handler. create and the constructor only keep the
 * providers. get() reads all four and hands them to newInstance, which invokes the SyncThread
 * constructor, so each get() call produces a distinct thread object.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class SyncThread_Factory implements Factory<SyncThread> {
  public final Provider<SyncTask> syncTaskProvider;

  public final Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

  public final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  public final Provider<ActiveCallHandler> activeCallHandlerProvider;

  public SyncThread_Factory(Provider<SyncTask> syncTaskProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider) {
    this.syncTaskProvider = syncTaskProvider;
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
  }

  @Override
  public SyncThread get() {
    // Providers are read fresh in constructor order on each call. Calling get() twice yields two
    // SyncThread objects, which may still share dependencies if a provider returns the same
    // instance both times.
    return newInstance(syncTaskProvider.get(), networkConnectivityCheckerProvider.get(), backgroundDetectionObserverProvider.get(), activeCallHandlerProvider.get());
  }

  /**
   * Same effect as calling the constructor. Nothing is read from the providers here.
   */
  public static SyncThread_Factory create(Provider<SyncTask> syncTaskProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider) {
    return new SyncThread_Factory(syncTaskProvider, networkConnectivityCheckerProvider, backgroundDetectionObserverProvider, activeCallHandlerProvider);
  }

  /**
   * Lets a caller with ready values skip the providers entirely. The four arguments reach the
   * SyncThread constructor in this exact order.
   */
  public static SyncThread newInstance(SyncTask syncTask,
      NetworkConnectivityChecker networkConnectivityChecker,
      BackgroundDetectionObserver backgroundDetectionObserver,
      ActiveCallHandler activeCallHandler) {
    return new SyncThread(syncTask, networkConnectivityChecker, backgroundDetectionObserver, activeCallHandler);
  }
}
