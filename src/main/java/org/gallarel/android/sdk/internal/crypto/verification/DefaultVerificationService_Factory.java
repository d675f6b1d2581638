/*
 * Builds DefaultVerificationService objects for Dagger by holding one Provider per constructor
 * argument and pulling the values out only when get() runs. The component calls create with
 * fourteen providers. Each get() then resolves them in constructor order and passes them to
 * newInstance, which calls the constructor directly. The device info holder is the one dependency
 * handed over as a Lazy rather than a resolved value, so building the service does not build the
 * holder.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

/**
 * Each get() call builds a new DefaultVerificationService. Any sharing of one instance has to come
 * from how the component wraps this factory, not from this class.
 */
public final class DefaultVerificationService_Factory implements Factory<DefaultVerificationService> {
  /**
   * The user id and device id providers have the same type, Provider<String>. Only their position
   * in the constructor and in newInstance tells them apart, so swapping them would still compile
   * and would pass the wrong string into the service.
   */
  public final Provider<String> userIdProvider;

  public final Provider<String> deviceIdProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;

  public final Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider;

  /**
   * This is the only provider that get() never calls directly. It is wrapped with
   * DoubleCheck.lazy, so the service decides when the holder is first resolved.
   */
  public final Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<VerificationTransportRoomMessageFactory> verificationTransportRoomMessageFactoryProvider;

  public final Provider<VerificationTransportToDeviceFactory> verificationTransportToDeviceFactoryProvider;

  public final Provider<CrossSigningService> crossSigningServiceProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * The providers are only stored here and none is called, so no dependency is created until get()
   * runs.
   */
  public DefaultVerificationService_Factory(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider,
      Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationTransportRoomMessageFactory> verificationTransportRoomMessageFactoryProvider,
      Provider<VerificationTransportToDeviceFactory> verificationTransportToDeviceFactoryProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
    this.incomingGossipingRequestManagerProvider = incomingGossipingRequestManagerProvider;
    this.myDeviceInfoHolderProvider = myDeviceInfoHolderProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.setDeviceVerificationActionProvider = setDeviceVerificationActionProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationTransportRoomMessageFactoryProvider = verificationTransportRoomMessageFactoryProvider;
    this.verificationTransportToDeviceFactoryProvider = verificationTransportToDeviceFactoryProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultVerificationService get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order. DoubleCheck.lazy wraps the holder provider: the first Lazy.get() resolves it once,
    // and every later call on that Lazy returns the same cached instance. The other thirteen
    // values are fetched fresh on each get() call.
    return newInstance(userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), outgoingGossipingRequestManagerProvider.get(), incomingGossipingRequestManagerProvider.get(), DoubleCheck.lazy(myDeviceInfoHolderProvider), deviceListManagerProvider.get(), setDeviceVerificationActionProvider.get(), coroutineDispatchersProvider.get(), verificationTransportRoomMessageFactoryProvider.get(), verificationTransportToDeviceFactoryProvider.get(), crossSigningServiceProvider.get(), cryptoCoroutineScopeProvider.get(), taskExecutorProvider.get());
  }

  /**
   * Static entry point with exactly the constructor's parameter order. It exists so component code
   * can obtain the factory without calling the constructor.
   */
  public static DefaultVerificationService_Factory create(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider,
      Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationTransportRoomMessageFactory> verificationTransportRoomMessageFactoryProvider,
      Provider<VerificationTransportToDeviceFactory> verificationTransportToDeviceFactoryProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultVerificationService_Factory(userIdProvider, deviceIdProvider, cryptoStoreProvider, outgoingGossipingRequestManagerProvider, incomingGossipingRequestManagerProvider, myDeviceInfoHolderProvider, deviceListManagerProvider, setDeviceVerificationActionProvider, coroutineDispatchersProvider, verificationTransportRoomMessageFactoryProvider, verificationTransportToDeviceFactoryProvider, crossSigningServiceProvider, cryptoCoroutineScopeProvider, taskExecutorProvider);
  }

  /**
   * Takes values that are already resolved, plus the Lazy holder, and forwards them unchanged and
   * in the same order to the service constructor. No provider is involved, so callers that already
   * hold the dependencies can build a service directly.
   */
  public static DefaultVerificationService newInstance(String userId, String deviceId,
      IMXCryptoStore cryptoStore,
      OutgoingGossipingRequestManager outgoingGossipingRequestManager,
      IncomingGossipingRequestManager incomingGossipingRequestManager,
      Lazy<MyDeviceInfoHolder> myDeviceInfoHolder, DeviceListManager deviceListManager,
      SetDeviceVerificationAction setDeviceVerificationAction,
      MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationTransportRoomMessageFactory verificationTransportRoomMessageFactory,
      VerificationTransportToDeviceFactory verificationTransportToDeviceFactory,
      CrossSigningService crossSigningService, CoroutineScope cryptoCoroutineScope,
      TaskExecutor taskExecutor) {
    return new DefaultVerificationService(userId, deviceId, cryptoStore, outgoingGossipingRequestManager, incomingGossipingRequestManager, myDeviceInfoHolder, deviceListManager, setDeviceVerificationAction, coroutineDispatchers, verificationTransportRoomMessageFactory, verificationTransportToDeviceFactory, crossSigningService, cryptoCoroutineScope, taskExecutor);
  }
}
