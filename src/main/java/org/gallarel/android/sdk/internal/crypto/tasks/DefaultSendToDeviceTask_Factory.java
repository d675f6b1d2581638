/*
 * Supplies DefaultSendToDeviceTask instances from a CryptoApi provider and a GlobalErrorReceiver
 * provider. create stores them, get resolves them and newInstance calls the task constructor with
 * the results.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSendToDeviceTask_Factory implements Factory<DefaultSendToDeviceTask> {
  public final Provider<CryptoApi> cryptoApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendToDeviceTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendToDeviceTask get() {
    // The crypto API is resolved before the error receiver, and a new task is built on every call.
    // Whether these dependencies are shared between tasks depends on the scope of their providers.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendToDeviceTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSendToDeviceTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultSendToDeviceTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSendToDeviceTask(cryptoApi, globalErrorReceiver);
  }
}
