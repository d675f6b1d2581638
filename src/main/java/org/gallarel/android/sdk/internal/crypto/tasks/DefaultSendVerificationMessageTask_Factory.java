/*
 * Supplies DefaultSendVerificationMessageTask instances wired with a local echo repository, the
 * concrete DefaultEncryptEventTask, the room API, a crypto session info source and a global error
 * receiver. create stores the five providers, get resolves each of them and passes the values to
 * newInstance, and newInstance calls the task constructor directly. Callers that already hold the
 * objects can use newInstance and skip providers entirely.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class DefaultSendVerificationMessageTask_Factory implements Factory<DefaultSendVerificationMessageTask> {
  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<DefaultEncryptEventTask> encryptEventTaskProvider;

  public final Provider<RoomAPI> roomAPIProvider;

  /**
   * This field is a Provider of CryptoSessionInfoProvider, so calling get on it yields the
   * CryptoSessionInfoProvider instance that the task receives, not the provider itself.
   */
  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendVerificationMessageTask_Factory(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<DefaultEncryptEventTask> encryptEventTaskProvider, Provider<RoomAPI> roomAPIProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Assignment order has no effect here, because no provider is queried until get is called.
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.encryptEventTaskProvider = encryptEventTaskProvider;
    this.roomAPIProvider = roomAPIProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendVerificationMessageTask get() {
    // The five providers are queried left to right in constructor order, and every call yields a
    // new task. An exception from one provider leaves the remaining ones unqueried and produces no
    // task.
    return newInstance(localEchoRepositoryProvider.get(), encryptEventTaskProvider.get(), roomAPIProvider.get(), cryptoSessionInfoProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendVerificationMessageTask_Factory create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<DefaultEncryptEventTask> encryptEventTaskProvider, Provider<RoomAPI> roomAPIProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSendVerificationMessageTask_Factory(localEchoRepositoryProvider, encryptEventTaskProvider, roomAPIProvider, cryptoSessionInfoProvider, globalErrorReceiverProvider);
  }

  public static DefaultSendVerificationMessageTask newInstance(
      LocalEchoRepository localEchoRepository, DefaultEncryptEventTask encryptEventTask,
      RoomAPI roomAPI, CryptoSessionInfoProvider cryptoSessionInfoProvider,
      GlobalErrorReceiver globalErrorReceiver) {
    // The constructor arguments keep the same order as the parameters of newInstance.
    return new DefaultSendVerificationMessageTask(localEchoRepository, encryptEventTask, roomAPI, cryptoSessionInfoProvider, globalErrorReceiver);
  }
}
