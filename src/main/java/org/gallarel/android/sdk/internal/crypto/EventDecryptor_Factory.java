/*
 * Supplies EventDecryptor objects. Seven providers are stored at construction; each get() asks
 * them in parameter order and passes the values through newInstance to the EventDecryptor
 * constructor. No dependency is deferred behind a Lazy. Because of its Factory type, an instance
 * of this class can serve as the Provider<EventDecryptor> that DefaultCryptoService_Factory
 * expects.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDecryptor_Factory implements Factory<EventDecryptor> {
  // Requests a CoroutineScope, the same type DefaultCryptoService_Factory asks for. Whether both
  // receive one scope is decided by the bindings behind the providers.
  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  // Provider of a RoomDecryptorProvider object; get() on this field returns that object, which
  // newInstance then receives as an ordinary argument.
  public final Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public final Provider<MessageEncrypter> messageEncrypterProvider;

  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  // Only stores the providers. None is called here, so a missing dependency shows up only when
  // get() runs.
  public EventDecryptor_Factory(Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider) {
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.roomDecryptorProvider = roomDecryptorProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.ensureOlmSessionsForDevicesActionProvider = ensureOlmSessionsForDevicesActionProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  @Override
  public EventDecryptor get() {
    // Every dependency, including the CoroutineScope and the crypto store, is resolved before the
    // EventDecryptor exists. A throwing provider stops the call before later ones are asked.
    return newInstance(cryptoCoroutineScopeProvider.get(), coroutineDispatchersProvider.get(), roomDecryptorProvider.get(), messageEncrypterProvider.get(), sendToDeviceTaskProvider.get(), ensureOlmSessionsForDevicesActionProvider.get(), cryptoStoreProvider.get());
  }

  // Static counterpart of the constructor that adds no checks or caching; two calls give two
  // factories over the same providers.
  public static EventDecryptor_Factory create(
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider) {
    return new EventDecryptor_Factory(cryptoCoroutineScopeProvider, coroutineDispatchersProvider, roomDecryptorProvider, messageEncrypterProvider, sendToDeviceTaskProvider, ensureOlmSessionsForDevicesActionProvider, cryptoStoreProvider);
  }

  // Builds the decryptor from already resolved values, both for get() and for callers without
  // providers. Arguments go to the constructor unchanged and in this order.
  public static EventDecryptor newInstance(CoroutineScope cryptoCoroutineScope,
      MatrixCoroutineDispatchers coroutineDispatchers, RoomDecryptorProvider roomDecryptorProvider,
      MessageEncrypter messageEncrypter, SendToDeviceTask sendToDeviceTask,
      EnsureOlmSessionsForDevicesAction ensureOlmSessionsForDevicesAction,
      IMXCryptoStore cryptoStore) {
    return new EventDecryptor(cryptoCoroutineScope, coroutineDispatchers, roomDecryptorProvider, messageEncrypter, sendToDeviceTask, ensureOlmSessionsForDevicesAction, cryptoStore);
  }
}
