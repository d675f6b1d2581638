/*
 * Fills four fields of a SyncWorker that already exists, rather than constructing one.
 * injectMembers reads each provider once and hands the value to a static setter that assigns the
 * matching field directly. The setters can also be called one at a time with values the caller
 * already holds.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  public final Provider<SyncTask> syncTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

  /**
   * Holds a javax Provider whose values are WorkManagerProvider objects. injectMembers calls get()
   * on it and stores the result in the worker field of the same name.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  public SyncWorker_MembersInjector(Provider<SyncTask> syncTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.syncTaskProvider = syncTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.networkConnectivityCheckerProvider = networkConnectivityCheckerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers. As with
   * the constructor, the providers are stored but not read.
   */
  public static MembersInjector<SyncWorker> create(Provider<SyncTask> syncTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new SyncWorker_MembersInjector(syncTaskProvider, taskExecutorProvider, networkConnectivityCheckerProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(SyncWorker instance) {
    // The four fields are set in this fixed order, and each provider is read once per call.
    // Calling injectMembers again on the same worker overwrites all four fields with whatever the
    // providers return at that time.
    injectSyncTask(instance, syncTaskProvider.get());
    injectTaskExecutor(instance, taskExecutorProvider.get());
    injectNetworkConnectivityChecker(instance, networkConnectivityCheckerProvider.get());
    injectWorkManagerProvider(instance, workManagerProvider.get());
  }

  /**
   * The annotation names the field that this setter writes. The plain assignment below compiles
   * only because SyncWorker.syncTask is visible from this package.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.sync.job.SyncWorker.syncTask")
  public static void injectSyncTask(SyncWorker instance, SyncTask syncTask) {
    instance.syncTask = syncTask;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.sync.job.SyncWorker.taskExecutor")
  public static void injectTaskExecutor(SyncWorker instance, TaskExecutor taskExecutor) {
    instance.taskExecutor = taskExecutor;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.sync.job.SyncWorker.networkConnectivityChecker")
  public static void injectNetworkConnectivityChecker(SyncWorker instance,
      NetworkConnectivityChecker networkConnectivityChecker) {
    instance.networkConnectivityChecker = networkConnectivityChecker;
  }

  /**
   * The target field holds a WorkManagerProvider value, not a javax Provider. It receives the
   * result of workManagerProvider.get() from injectMembers.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.sync.job.SyncWorker.workManagerProvider")
  public static void injectWorkManagerProvider(SyncWorker instance,
      WorkManagerProvider workManagerProvider) {
    instance.workManagerProvider = workManagerProvider;
  }
}
