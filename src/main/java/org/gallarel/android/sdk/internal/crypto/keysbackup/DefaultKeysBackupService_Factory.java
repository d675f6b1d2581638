/*
 * Builds DefaultKeysBackupService objects for a Dagger graph by holding one javax.inject.Provider
 * for each dependency the service needs. The providers are stored when the factory is built,
 * through the constructor or the static create method, and none of them is asked for a value until
 * get() runs. Each get() resolves all twenty-three providers in a fixed order and passes the
 * results to newInstance, which calls the service constructor with the same argument order.
 * newInstance can also be called directly with ready-made objects, skipping the providers.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.ObjectSigner;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.CreateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteBackupTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DeleteSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupLastVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.GetSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.StoreSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.UpdateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

/**
 * Implements Dagger's Factory, which extends Provider, so this factory can be used anywhere a
 * Provider<DefaultKeysBackupService> is expected, including as a constructor argument of another
 * factory.
 */
public final class DefaultKeysBackupService_Factory implements Factory<DefaultKeysBackupService> {
  /**
   * The only String dependency; its value becomes the userId argument, the first one passed to the
   * service constructor.
   */
  public final Provider<String> userIdProvider;

  public final Provider<Credentials> credentialsProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<ObjectSigner> objectSignerProvider;

  public final Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider;

  public final Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider;

  public final Provider<DeleteBackupTask> deleteBackupTaskProvider;

  public final Provider<DeleteRoomSessionDataTask> deleteRoomSessionDataTaskProvider;

  public final Provider<DeleteRoomSessionsDataTask> deleteRoomSessionsDataTaskProvider;

  /**
   * The field name says session data, but the type is DeleteSessionsDataTask; the type, not the
   * name, decides what reaches the deleteSessionDataTask parameter.
   */
  public final Provider<DeleteSessionsDataTask> deleteSessionDataTaskProvider;

  public final Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider;

  public final Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider;

  public final Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider;

  public final Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider;

  public final Provider<GetSessionsDataTask> getSessionsDataTaskProvider;

  public final Provider<StoreRoomSessionDataTask> storeRoomSessionDataTaskProvider;

  /**
   * Holds StoreRoomSessionsDataTask under the name storeSessionsDataTaskProvider, while the next
   * field holds StoreSessionsDataTask under the name storeSessionDataTaskProvider; when editing
   * any argument list here, match entries by type, because these two names do not follow their
   * types.
   */
  public final Provider<StoreRoomSessionsDataTask> storeSessionsDataTaskProvider;

  public final Provider<StoreSessionsDataTask> storeSessionDataTaskProvider;

  public final Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider;

  /**
   * The last three providers supply the task executor, the dispatcher set and the CoroutineScope,
   * and they take the final three positions in every argument list of this class.
   */
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Only stores the references, so the factory can exist before its dependencies can be produced;
   * a missing or failing dependency first shows up at the first get().
   */
  public DefaultKeysBackupService_Factory(Provider<String> userIdProvider,
      Provider<Credentials> credentialsProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<ObjectSigner> objectSignerProvider,
      Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider,
      Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider,
      Provider<DeleteBackupTask> deleteBackupTaskProvider,
      Provider<DeleteRoomSessionDataTask> deleteRoomSessionDataTaskProvider,
      Provider<DeleteRoomSessionsDataTask> deleteRoomSessionsDataTaskProvider,
      Provider<DeleteSessionsDataTask> deleteSessionDataTaskProvider,
      Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider,
      Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider,
      Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider,
      Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider,
      Provider<GetSessionsDataTask> getSessionsDataTaskProvider,
      Provider<StoreRoomSessionDataTask> storeRoomSessionDataTaskProvider,
      Provider<StoreRoomSessionsDataTask> storeSessionsDataTaskProvider,
      Provider<StoreSessionsDataTask> storeSessionDataTaskProvider,
      Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    // Each field is final and set once here, so the providers a factory uses cannot change after
    // construction.
    this.userIdProvider = userIdProvider;
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.objectSignerProvider = objectSignerProvider;
    this.megolmSessionDataImporterProvider = megolmSessionDataImporterProvider;
    this.createKeysBackupVersionTaskProvider = createKeysBackupVersionTaskProvider;
    this.deleteBackupTaskProvider = deleteBackupTaskProvider;
    this.deleteRoomSessionDataTaskProvider = deleteRoomSessionDataTaskProvider;
    this.deleteRoomSessionsDataTaskProvider = deleteRoomSessionsDataTaskProvider;
    this.deleteSessionDataTaskProvider = deleteSessionDataTaskProvider;
    this.getKeysBackupLastVersionTaskProvider = getKeysBackupLastVersionTaskProvider;
    this.getKeysBackupVersionTaskProvider = getKeysBackupVersionTaskProvider;
    this.getRoomSessionDataTaskProvider = getRoomSessionDataTaskProvider;
    this.getRoomSessionsDataTaskProvider = getRoomSessionsDataTaskProvider;
    this.getSessionsDataTaskProvider = getSessionsDataTaskProvider;
    this.storeRoomSessionDataTaskProvider = storeRoomSessionDataTaskProvider;
    this.storeSessionsDataTaskProvider = storeSessionsDataTaskProvider;
    this.storeSessionDataTaskProvider = storeSessionDataTaskProvider;
    this.updateKeysBackupVersionTaskProvider = updateKeysBackupVersionTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  /**
   * Each call resolves every provider again and builds a new DefaultKeysBackupService; whether two
   * services share the same dependency objects depends on how each Provider was bound, not on this
   * method.
   */
  @Override
  public DefaultKeysBackupService get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order from
    // userIdProvider to cryptoCoroutineScopeProvider; if one throws, the providers after it are
    // not called and no service is built.
    return newInstance(userIdProvider.get(), credentialsProvider.get(), cryptoStoreProvider.get(), olmDeviceProvider.get(), objectSignerProvider.get(), megolmSessionDataImporterProvider.get(), createKeysBackupVersionTaskProvider.get(), deleteBackupTaskProvider.get(), deleteRoomSessionDataTaskProvider.get(), deleteRoomSessionsDataTaskProvider.get(), deleteSessionDataTaskProvider.get(), getKeysBackupLastVersionTaskProvider.get(), getKeysBackupVersionTaskProvider.get(), getRoomSessionDataTaskProvider.get(), getRoomSessionsDataTaskProvider.get(), getSessionsDataTaskProvider.get(), storeRoomSessionDataTaskProvider.get(), storeSessionsDataTaskProvider.get(), storeSessionDataTaskProvider.get(), updateKeysBackupVersionTaskProvider.get(), taskExecutorProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks, so a
   * null provider passed here only fails when get() calls it.
   */
  public static DefaultKeysBackupService_Factory create(Provider<String> userIdProvider,
      Provider<Credentials> credentialsProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<ObjectSigner> objectSignerProvider,
      Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider,
      Provider<CreateKeysBackupVersionTask> createKeysBackupVersionTaskProvider,
      Provider<DeleteBackupTask> deleteBackupTaskProvider,
      Provider<DeleteRoomSessionDataTask> deleteRoomSessionDataTaskProvider,
      Provider<DeleteRoomSessionsDataTask> deleteRoomSessionsDataTaskProvider,
      Provider<DeleteSessionsDataTask> deleteSessionDataTaskProvider,
      Provider<GetKeysBackupLastVersionTask> getKeysBackupLastVersionTaskProvider,
      Provider<GetKeysBackupVersionTask> getKeysBackupVersionTaskProvider,
      Provider<GetRoomSessionDataTask> getRoomSessionDataTaskProvider,
      Provider<GetRoomSessionsDataTask> getRoomSessionsDataTaskProvider,
      Provider<GetSessionsDataTask> getSessionsDataTaskProvider,
      Provider<StoreRoomSessionDataTask> storeRoomSessionDataTaskProvider,
      Provider<StoreRoomSessionsDataTask> storeSessionsDataTaskProvider,
      Provider<StoreSessionsDataTask> storeSessionDataTaskProvider,
      Provider<UpdateKeysBackupVersionTask> updateKeysBackupVersionTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    // Returns a new factory on each call; two factories built from the same providers produce
    // services that draw on the same dependency sources.
    return new DefaultKeysBackupService_Factory(userIdProvider, credentialsProvider, cryptoStoreProvider, olmDeviceProvider, objectSignerProvider, megolmSessionDataImporterProvider, createKeysBackupVersionTaskProvider, deleteBackupTaskProvider, deleteRoomSessionDataTaskProvider, deleteRoomSessionsDataTaskProvider, deleteSessionDataTaskProvider, getKeysBackupLastVersionTaskProvider, getKeysBackupVersionTaskProvider, getRoomSessionDataTaskProvider, getRoomSessionsDataTaskProvider, getSessionsDataTaskProvider, storeRoomSessionDataTaskProvider, storeSessionsDataTaskProvider, storeSessionDataTaskProvider, updateKeysBackupVersionTaskProvider, taskExecutorProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  /**
   * The construction path get() uses; code that already holds every dependency object can call it
   * to build a service without any Provider.
   */
  public static DefaultKeysBackupService newInstance(String userId, Credentials credentials,
      IMXCryptoStore cryptoStore, MXOlmDevice olmDevice, ObjectSigner objectSigner,
      MegolmSessionDataImporter megolmSessionDataImporter,
      CreateKeysBackupVersionTask createKeysBackupVersionTask, DeleteBackupTask deleteBackupTask,
      DeleteRoomSessionDataTask deleteRoomSessionDataTask,
      DeleteRoomSessionsDataTask deleteRoomSessionsDataTask,
      DeleteSessionsDataTask deleteSessionDataTask,
      GetKeysBackupLastVersionTask getKeysBackupLastVersionTask,
      GetKeysBackupVersionTask getKeysBackupVersionTask,
      GetRoomSessionDataTask getRoomSessionDataTask,
      GetRoomSessionsDataTask getRoomSessionsDataTask,
      GetSessionsDataTask getSessionsDataTask,
      StoreRoomSessionDataTask storeRoomSessionDataTask,
      StoreRoomSessionsDataTask storeSessionsDataTask,
      StoreSessionsDataTask storeSessionDataTask,
      UpdateKeysBackupVersionTask updateKeysBackupVersionTask, TaskExecutor taskExecutor,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope) {
    // The argument order here must match the DefaultKeysBackupService constructor, so adding or
    // moving a dependency means changing this list, the get() call, create and the constructor
    // together.
    return new DefaultKeysBackupService(userId, credentials, cryptoStore, olmDevice, objectSigner, megolmSessionDataImporter, createKeysBackupVersionTask, deleteBackupTask, deleteRoomSessionDataTask, deleteRoomSessionsDataTask, deleteSessionDataTask, getKeysBackupLastVersionTask, getKeysBackupVersionTask, getRoomSessionDataTask, getRoomSessionsDataTask, getSessionsDataTask, storeRoomSessionDataTask, storeSessionsDataTask, storeSessionDataTask, updateKeysBackupVersionTask, taskExecutor, coroutineDispatchers, cryptoCoroutineScope);
  }
}
