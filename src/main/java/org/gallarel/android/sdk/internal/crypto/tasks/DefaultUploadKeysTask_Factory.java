/*
 * Supplies DefaultUploadKeysTask instances from a CryptoApi provider and a GlobalErrorReceiver
 * provider. create stores the pair, get resolves both, and newInstance calls the task constructor
 * with the resolved values.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUploadKeysTask_Factory implements Factory<DefaultUploadKeysTask> {
  public final Provider<CryptoApi> cryptoApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadKeysTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadKeysTask get() {
    // Both providers are asked again on each call, crypto API first, so every get returns a new
    // task. A failure in the first provider means the receiver is never requested.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUploadKeysTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUploadKeysTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultUploadKeysTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUploadKeysTask(cryptoApi, globalErrorReceiver);
  }
}
