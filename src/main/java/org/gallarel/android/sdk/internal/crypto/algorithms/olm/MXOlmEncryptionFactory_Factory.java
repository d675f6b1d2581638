/*
 * Supplies MXOlmEncryptionFactory objects to Dagger from six providers covering the olm device,
 * crypto store, message encrypter, device list manager, coroutine dispatchers and the olm-session
 * action. The constructor and create() only store the providers. get() resolves all six and passes
 * them to newInstance, which calls the MXOlmEncryptionFactory constructor with the same values in
 * the same order.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class MXOlmEncryptionFactory_Factory implements Factory<MXOlmEncryptionFactory> {
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MessageEncrypter> messageEncrypterProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<EnsureOlmSessionsForUsersAction> ensureOlmSessionsForUsersActionProvider;

  /**
   * Providers are kept as given with no null check; a null one fails with a NullPointerException
   * only when get() calls it.
   */
  public MXOlmEncryptionFactory_Factory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EnsureOlmSessionsForUsersAction> ensureOlmSessionsForUsersActionProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.ensureOlmSessionsForUsersActionProvider = ensureOlmSessionsForUsersActionProvider;
  }

  @Override
  public MXOlmEncryptionFactory get() {
    // Arguments follow the fixed order that newInstance declares. Each call resolves every
    // provider anew and returns a distinct MXOlmEncryptionFactory, so any sharing of the
    // dependencies comes from the providers' own scoping.
    return newInstance(olmDeviceProvider.get(), cryptoStoreProvider.get(), messageEncrypterProvider.get(), deviceListManagerProvider.get(), coroutineDispatchersProvider.get(), ensureOlmSessionsForUsersActionProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it does exactly what the constructor does.
   */
  public static MXOlmEncryptionFactory_Factory create(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EnsureOlmSessionsForUsersAction> ensureOlmSessionsForUsersActionProvider) {
    return new MXOlmEncryptionFactory_Factory(olmDeviceProvider, cryptoStoreProvider, messageEncrypterProvider, deviceListManagerProvider, coroutineDispatchersProvider, ensureOlmSessionsForUsersActionProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the object without providers; get()
   * also goes through here, so construction lives in one place.
   */
  public static MXOlmEncryptionFactory newInstance(MXOlmDevice olmDevice,
      IMXCryptoStore cryptoStore, MessageEncrypter messageEncrypter,
      DeviceListManager deviceListManager, MatrixCoroutineDispatchers coroutineDispatchers,
      EnsureOlmSessionsForUsersAction ensureOlmSessionsForUsersAction) {
    return new MXOlmEncryptionFactory(olmDevice, cryptoStore, messageEncrypter, deviceListManager, coroutineDispatchers, ensureOlmSessionsForUsersAction);
  }
}
