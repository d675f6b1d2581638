/*
 * Supplies DefaultSetDeviceNameTask instances from a CryptoApi provider and a GlobalErrorReceiver
 * provider. create wraps the two providers, get resolves them, and newInstance calls the task
 * constructor with the results.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSetDeviceNameTask_Factory implements Factory<DefaultSetDeviceNameTask> {
  public final Provider<CryptoApi> cryptoApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetDeviceNameTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSetDeviceNameTask get() {
    // Each call builds a new task, resolving the crypto API first and the error receiver second.
    // How those objects are shared between tasks is decided by the providers' scope.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSetDeviceNameTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetDeviceNameTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetDeviceNameTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetDeviceNameTask(cryptoApi, globalErrorReceiver);
  }
}
