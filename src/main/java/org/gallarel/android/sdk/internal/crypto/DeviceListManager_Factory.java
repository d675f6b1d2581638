/*
 * Supplies DeviceListManager objects. The seven providers captured at construction are each asked
 * once per get() call, in parameter order, and their results go through newInstance to the
 * DeviceListManager constructor. No dependency is wrapped in a Lazy here, so every one of them is
 * resolved before the manager exists.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.DownloadKeysForUsersTask;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceListManager_Factory implements Factory<DeviceListManager> {
  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<SyncTokenStore> syncTokenStoreProvider;

  // Credentials are resolved on every get() call, so if this provider later returns a different
  // object, only managers built after that point receive it.
  public final Provider<Credentials> credentialsProvider;

  public final Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  // Only stores the seven providers. None is called until get(), and a null one fails only at that
  // point.
  public DeviceListManager_Factory(Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<Credentials> credentialsProvider,
      Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.credentialsProvider = credentialsProvider;
    this.downloadKeysForUsersTaskProvider = downloadKeysForUsersTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DeviceListManager get() {
    // Resolves all seven dependencies eagerly and in parameter order. If one provider throws, the
    // later ones are not called and no manager is built.
    return newInstance(cryptoStoreProvider.get(), olmDeviceProvider.get(), syncTokenStoreProvider.get(), credentialsProvider.get(), downloadKeysForUsersTaskProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get());
  }

  // Static counterpart of the constructor; each call gives a new, independent factory over the
  // same providers.
  public static DeviceListManager_Factory create(
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<MXOlmDevice> olmDeviceProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider, Provider<Credentials> credentialsProvider,
      Provider<DownloadKeysForUsersTask> downloadKeysForUsersTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DeviceListManager_Factory(cryptoStoreProvider, olmDeviceProvider, syncTokenStoreProvider, credentialsProvider, downloadKeysForUsersTaskProvider, coroutineDispatchersProvider, taskExecutorProvider);
  }

  // Used by get() and by callers that already hold the dependencies. It always returns a new
  // DeviceListManager, with the arguments passed straight through in this order.
  public static DeviceListManager newInstance(IMXCryptoStore cryptoStore, MXOlmDevice olmDevice,
      SyncTokenStore syncTokenStore, Credentials credentials,
      DownloadKeysForUsersTask downloadKeysForUsersTask,
      MatrixCoroutineDispatchers coroutineDispatchers, TaskExecutor taskExecutor) {
    return new DeviceListManager(cryptoStore, olmDevice, syncTokenStore, credentials, downloadKeysForUsersTask, coroutineDispatchers, taskExecutor);
  }
}
