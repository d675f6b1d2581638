/*
 * Supplies DefaultCrossSigningService objects to Dagger by holding eleven providers; on each get()
 * it resolves them all and passes the results to newInstance, which calls the service constructor.
 * The constructor and create() take the providers in one fixed order, and that same order runs
 * through get(), newInstance and the service constructor. Two of the providers yield String, so
 * position alone decides which value lands in which parameter, and a swap would still compile.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.InitializeCrossSigningTask;
import org.gallarel.android.sdk.internal.crypto.tasks.UploadSignaturesTask;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultCrossSigningService_Factory implements Factory<DefaultCrossSigningService> {
  /**
   * Supplies the value passed as the userId argument, the first constructor parameter.
   */
  public final Provider<String> userIdProvider;

  /**
   * Its value reaches newInstance as the deviceId parameter in second position; the names differ,
   * and only the position links them.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<InitializeCrossSigningTask> initializeCrossSigningTaskProvider;

  public final Provider<UploadSignaturesTask> uploadSignaturesTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Holds a provider of WorkManagerProvider, so get() resolves it to a WorkManagerProvider
   * instance rather than to a work manager itself.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * UpdateTrustWorkerDataRepository_Factory in this package is one source that yields this type,
   * building one per call from a File.
   */
  public final Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

  /**
   * Stores all eleven providers without checks; nothing is resolved until get().
   */
  public DefaultCrossSigningService_Factory(Provider<String> userIdProvider,
      Provider<String> sessionIdProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<InitializeCrossSigningTask> initializeCrossSigningTaskProvider,
      Provider<UploadSignaturesTask> uploadSignaturesTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.initializeCrossSigningTaskProvider = initializeCrossSigningTaskProvider;
    this.uploadSignaturesTaskProvider = uploadSignaturesTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.workManagerProvider = workManagerProvider;
    this.updateTrustWorkerDataRepositoryProvider = updateTrustWorkerDataRepositoryProvider;
  }

  @Override
  public DefaultCrossSigningService get() {
    // Resolves each of the eleven providers once, in declaration order, and builds a new service
    // per call. Whether the store, tasks or scope are shared between services depends on the
    // providers' scoping.
    return newInstance(userIdProvider.get(), sessionIdProvider.get(), cryptoStoreProvider.get(), deviceListManagerProvider.get(), initializeCrossSigningTaskProvider.get(), uploadSignaturesTaskProvider.get(), taskExecutorProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get(), workManagerProvider.get(), updateTrustWorkerDataRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the argument order must match it, especially for the two String
   * providers.
   */
  public static DefaultCrossSigningService_Factory create(Provider<String> userIdProvider,
      Provider<String> sessionIdProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<InitializeCrossSigningTask> initializeCrossSigningTaskProvider,
      Provider<UploadSignaturesTask> uploadSignaturesTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    return new DefaultCrossSigningService_Factory(userIdProvider, sessionIdProvider, cryptoStoreProvider, deviceListManagerProvider, initializeCrossSigningTaskProvider, uploadSignaturesTaskProvider, taskExecutorProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider, workManagerProvider, updateTrustWorkerDataRepositoryProvider);
  }

  /**
   * Builds the service directly from ready values; userId and deviceId are both String, so callers
   * must keep them in this order.
   */
  public static DefaultCrossSigningService newInstance(String userId, String deviceId,
      IMXCryptoStore cryptoStore, DeviceListManager deviceListManager,
      InitializeCrossSigningTask initializeCrossSigningTask,
      UploadSignaturesTask uploadSignaturesTask, TaskExecutor taskExecutor,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope,
      WorkManagerProvider workManagerProvider,
      UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository) {
    return new DefaultCrossSigningService(userId, deviceId, cryptoStore, deviceListManager, initializeCrossSigningTask, uploadSignaturesTask, taskExecutor, coroutineDispatchers, cryptoCoroutineScope, workManagerProvider, updateTrustWorkerDataRepository);
  }
}
