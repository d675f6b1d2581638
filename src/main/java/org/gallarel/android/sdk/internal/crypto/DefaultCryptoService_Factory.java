/*
 * Builds DefaultCryptoService objects for Dagger. The constructor or create stores 34 javax.inject
 * providers, one per constructor argument. Each get() call asks them in parameter order and passes
 * the results through newInstance to the DefaultCryptoService constructor. The device-info holder
 * is the exception: its provider is wrapped by DoubleCheck.lazy, so the holder is resolved when
 * the service first reads the Lazy rather than while the service is being built. Between calls the
 * factory keeps no state beyond its final provider fields, so whether dependencies are fresh or
 * shared across services depends on each provider's binding.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DeleteDeviceWithUserPasswordTask;
import org.gallarel.android.sdk.internal.crypto.tasks.GetDeviceInfoTask;
import org.gallarel.android.sdk.internal.crypto.tasks.GetDevicesTask;
import org.gallarel.android.sdk.internal.crypto.tasks.SetDeviceNameTask;
import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.olm.OlmManager;

/**
 * Turns off unchecked and raw-type compiler warnings for the whole class rather than member by
 * member.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCryptoService_Factory implements Factory<DefaultCryptoService> {
  // Each field below holds one provider and is read only by get(). The fields are public and
  // final, so they are assigned once in the constructor and never replaced afterwards.
  public final Provider<OlmManager> olmManagerProvider;

  // Supplies the user id. It has the same Provider<String> type as deviceIdProvider, so only its
  // position in the constructor and create parameter lists keeps the two apart, and swapping them
  // would still compile.
  public final Provider<String> userIdProvider;

  // Supplies the device id, passed as the third argument everywhere; see userIdProvider for why
  // argument order matters.
  public final Provider<String> deviceIdProvider;

  // This class never calls get() on this provider. Instead get() hands the provider itself to
  // DoubleCheck.lazy, which calls it on the first Lazy.get() and returns the cached holder on
  // later reads of that same Lazy.
  public final Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  // IMXCryptoStore is also requested by DeviceListManager_Factory and EventDecryptor_Factory.
  // Whether these factories receive one shared store is decided by the providers passed in, not by
  // this class.
  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<MXCryptoConfig> mxCryptoConfigProvider;

  // DeviceListManager_Factory in this package implements Factory<DeviceListManager>, which extends
  // Provider, so it has the type this field expects.
  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<DefaultKeysBackupService> keysBackupServiceProvider;

  public final Provider<ObjectSigner> objectSignerProvider;

  public final Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider;

  // Despite the field name, this is a Provider whose get() returns a RoomDecryptorProvider object;
  // newInstance receives that object under the same name.
  public final Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public final Provider<DefaultVerificationService> verificationServiceProvider;

  public final Provider<DefaultCrossSigningService> crossSigningServiceProvider;

  public final Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider;

  public final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;

  public final Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider;

  public final Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider;

  public final Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider;

  public final Provider<MXMegolmEncryptionFactory> megolmEncryptionFactoryProvider;

  public final Provider<MXOlmEncryptionFactory> olmEncryptionFactoryProvider;

  public final Provider<DeleteDeviceTask> deleteDeviceTaskProvider;

  public final Provider<DeleteDeviceWithUserPasswordTask> deleteDeviceWithUserPasswordTaskProvider;

  public final Provider<GetDevicesTask> getDevicesTaskProvider;

  public final Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider;

  public final Provider<SetDeviceNameTask> setDeviceNameTaskProvider;

  public final Provider<UploadKeysTask> uploadKeysTaskProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  // As with roomDecryptorProvider, the name hides one level: get() on this field yields a
  // CryptoSessionInfoProvider, which newInstance takes as a plain argument.
  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  // Supplies a CoroutineScope. EventDecryptor_Factory asks for a CoroutineScope too, and the two
  // are the same object only if the binding behind both providers makes them so.
  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  // EventDecryptor_Factory in this package implements Factory<EventDecryptor> and so matches this
  // field's type. Unlike the device-info holder, the decryptor is resolved eagerly in get().
  public final Provider<EventDecryptor> eventDecryptorProvider;

  // Stores the providers without calling any of them, so nothing is built until get() runs. A null
  // provider is accepted here and fails only once get() uses it.
  public DefaultCryptoService_Factory(Provider<OlmManager> olmManagerProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<MXCryptoConfig> mxCryptoConfigProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<DefaultKeysBackupService> keysBackupServiceProvider,
      Provider<ObjectSigner> objectSignerProvider,
      Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<DefaultVerificationService> verificationServiceProvider,
      Provider<DefaultCrossSigningService> crossSigningServiceProvider,
      Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider,
      Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider,
      Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider,
      Provider<MXMegolmEncryptionFactory> megolmEncryptionFactoryProvider,
      Provider<MXOlmEncryptionFactory> olmEncryptionFactoryProvider,
      Provider<DeleteDeviceTask> deleteDeviceTaskProvider,
      Provider<DeleteDeviceWithUserPasswordTask> deleteDeviceWithUserPasswordTaskProvider,
      Provider<GetDevicesTask> getDevicesTaskProvider,
      Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider,
      Provider<SetDeviceNameTask> setDeviceNameTaskProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    // The assignments mirror the parameter order one to one. Because every field is final, this
    // block is the only place they are written.
    this.olmManagerProvider = olmManagerProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.myDeviceInfoHolderProvider = myDeviceInfoHolderProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.roomEncryptorsStoreProvider = roomEncryptorsStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.mxCryptoConfigProvider = mxCryptoConfigProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.keysBackupServiceProvider = keysBackupServiceProvider;
    this.objectSignerProvider = objectSignerProvider;
    this.oneTimeKeysUploaderProvider = oneTimeKeysUploaderProvider;
    this.roomDecryptorProvider = roomDecryptorProvider;
    this.verificationServiceProvider = verificationServiceProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.incomingGossipingRequestManagerProvider = incomingGossipingRequestManagerProvider;
    this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
    this.setDeviceVerificationActionProvider = setDeviceVerificationActionProvider;
    this.megolmSessionDataImporterProvider = megolmSessionDataImporterProvider;
    this.warnOnUnknownDevicesRepositoryProvider = warnOnUnknownDevicesRepositoryProvider;
    this.megolmEncryptionFactoryProvider = megolmEncryptionFactoryProvider;
    this.olmEncryptionFactoryProvider = olmEncryptionFactoryProvider;
    this.deleteDeviceTaskProvider = deleteDeviceTaskProvider;
    this.deleteDeviceWithUserPasswordTaskProvider = deleteDeviceWithUserPasswordTaskProvider;
    this.getDevicesTaskProvider = getDevicesTaskProvider;
    this.getDeviceInfoTaskProvider = getDeviceInfoTaskProvider;
    this.setDeviceNameTaskProvider = setDeviceNameTaskProvider;
    this.uploadKeysTaskProvider = uploadKeysTaskProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
  }

  // Returns a new DefaultCryptoService on each call, since newInstance always invokes the
  // constructor. Any sharing of dependencies between those services comes from the providers' own
  // scoping, not from this method.
  @Override
  public DefaultCryptoService get() {
    // Providers are queried left to right in parameter order, so one that throws stops
    // construction before any later provider is asked. The fourth argument is the only one not
    // obtained with get(). DoubleCheck.lazy receives the provider itself, and its result fills the
    // Lazy<MyDeviceInfoHolder> parameter.
    return newInstance(olmManagerProvider.get(), userIdProvider.get(), deviceIdProvider.get(), DoubleCheck.lazy(myDeviceInfoHolderProvider), cryptoStoreProvider.get(), roomEncryptorsStoreProvider.get(), olmDeviceProvider.get(), mxCryptoConfigProvider.get(), deviceListManagerProvider.get(), keysBackupServiceProvider.get(), objectSignerProvider.get(), oneTimeKeysUploaderProvider.get(), roomDecryptorProvider.get(), verificationServiceProvider.get(), crossSigningServiceProvider.get(), incomingGossipingRequestManagerProvider.get(), outgoingGossipingRequestManagerProvider.get(), setDeviceVerificationActionProvider.get(), megolmSessionDataImporterProvider.get(), warnOnUnknownDevicesRepositoryProvider.get(), megolmEncryptionFactoryProvider.get(), olmEncryptionFactoryProvider.get(), deleteDeviceTaskProvider.get(), deleteDeviceWithUserPasswordTaskProvider.get(), getDevicesTaskProvider.get(), getDeviceInfoTaskProvider.get(), setDeviceNameTaskProvider.get(), uploadKeysTaskProvider.get(), loadRoomMembersTaskProvider.get(), cryptoSessionInfoProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get(), cryptoCoroutineScopeProvider.get(), eventDecryptorProvider.get());
  }

  // Static equivalent of the constructor, with the same 34 parameters in the same order. It
  // neither checks nor caches, so two calls with the same providers yield two separate factories
  // whose get() methods still draw from those shared providers.
  public static DefaultCryptoService_Factory create(Provider<OlmManager> olmManagerProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<MXCryptoConfig> mxCryptoConfigProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<DefaultKeysBackupService> keysBackupServiceProvider,
      Provider<ObjectSigner> objectSignerProvider,
      Provider<OneTimeKeysUploader> oneTimeKeysUploaderProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<DefaultVerificationService> verificationServiceProvider,
      Provider<DefaultCrossSigningService> crossSigningServiceProvider,
      Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider,
      Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider,
      Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider,
      Provider<MXMegolmEncryptionFactory> megolmEncryptionFactoryProvider,
      Provider<MXOlmEncryptionFactory> olmEncryptionFactoryProvider,
      Provider<DeleteDeviceTask> deleteDeviceTaskProvider,
      Provider<DeleteDeviceWithUserPasswordTask> deleteDeviceWithUserPasswordTaskProvider,
      Provider<GetDevicesTask> getDevicesTaskProvider,
      Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider,
      Provider<SetDeviceNameTask> setDeviceNameTaskProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    // Forwards each provider to the matching constructor slot. Position, not name, decides which
    // field it lands in, which matters for the two Provider<String> arguments.
    return new DefaultCryptoService_Factory(olmManagerProvider, userIdProvider, deviceIdProvider, myDeviceInfoHolderProvider, cryptoStoreProvider, roomEncryptorsStoreProvider, olmDeviceProvider, mxCryptoConfigProvider, deviceListManagerProvider, keysBackupServiceProvider, objectSignerProvider, oneTimeKeysUploaderProvider, roomDecryptorProvider, verificationServiceProvider, crossSigningServiceProvider, incomingGossipingRequestManagerProvider, outgoingGossipingRequestManagerProvider, setDeviceVerificationActionProvider, megolmSessionDataImporterProvider, warnOnUnknownDevicesRepositoryProvider, megolmEncryptionFactoryProvider, olmEncryptionFactoryProvider, deleteDeviceTaskProvider, deleteDeviceWithUserPasswordTaskProvider, getDevicesTaskProvider, getDeviceInfoTaskProvider, setDeviceNameTaskProvider, uploadKeysTaskProvider, loadRoomMembersTaskProvider, cryptoSessionInfoProvider, coroutineDispatchersProvider, taskExecutorProvider, cryptoCoroutineScopeProvider, eventDecryptorProvider);
  }

  // Builds the service from dependencies that are already resolved. get() itself uses this path,
  // and a caller without any providers can use it too. Only the device-info holder must still
  // arrive as a Lazy, so its creation stays deferred. RoomDecryptorProvider and
  // CryptoSessionInfoProvider here are plain dependencies, not javax.inject providers.
  public static DefaultCryptoService newInstance(OlmManager olmManager, String userId,
      String deviceId, Lazy<MyDeviceInfoHolder> myDeviceInfoHolderLazy,
      IMXCryptoStore cryptoStore, RoomEncryptorsStore roomEncryptorsStore, MXOlmDevice olmDevice,
      MXCryptoConfig mxCryptoConfig, DeviceListManager deviceListManager,
      DefaultKeysBackupService keysBackupService, ObjectSigner objectSigner,
      OneTimeKeysUploader oneTimeKeysUploader, RoomDecryptorProvider roomDecryptorProvider,
      DefaultVerificationService verificationService,
      DefaultCrossSigningService crossSigningService,
      IncomingGossipingRequestManager incomingGossipingRequestManager,
      OutgoingGossipingRequestManager outgoingGossipingRequestManager,
      SetDeviceVerificationAction setDeviceVerificationAction,
      MegolmSessionDataImporter megolmSessionDataImporter,
      WarnOnUnknownDeviceRepository warnOnUnknownDevicesRepository,
      MXMegolmEncryptionFactory megolmEncryptionFactory,
      MXOlmEncryptionFactory olmEncryptionFactory, DeleteDeviceTask deleteDeviceTask,
      DeleteDeviceWithUserPasswordTask deleteDeviceWithUserPasswordTask,
      GetDevicesTask getDevicesTask, GetDeviceInfoTask getDeviceInfoTask,
      SetDeviceNameTask setDeviceNameTask, UploadKeysTask uploadKeysTask,
      LoadRoomMembersTask loadRoomMembersTask, CryptoSessionInfoProvider cryptoSessionInfoProvider,
      MatrixCoroutineDispatchers coroutineDispatchers, TaskExecutor taskExecutor,
      CoroutineScope cryptoCoroutineScope, EventDecryptor eventDecryptor) {
    // Passes all 34 arguments unchanged and in order to the DefaultCryptoService constructor, with
    // no null checks in between. The Lazy is handed over as given, so if it has already been read,
    // the cached holder is what the service sees.
    return new DefaultCryptoService(olmManager, userId, deviceId, myDeviceInfoHolderLazy, cryptoStore, roomEncryptorsStore, olmDevice, mxCryptoConfig, deviceListManager, keysBackupService, objectSigner, oneTimeKeysUploader, roomDecryptorProvider, verificationService, crossSigningService, incomingGossipingRequestManager, outgoingGossipingRequestManager, setDeviceVerificationAction, megolmSessionDataImporter, warnOnUnknownDevicesRepository, megolmEncryptionFactory, olmEncryptionFactory, deleteDeviceTask, deleteDeviceWithUserPasswordTask, getDevicesTask, getDeviceInfoTask, setDeviceNameTask, uploadKeysTask, loadRoomMembersTask, cryptoSessionInfoProvider, coroutineDispatchers, taskExecutor, cryptoCoroutineScope, eventDecryptor);
  }
}
