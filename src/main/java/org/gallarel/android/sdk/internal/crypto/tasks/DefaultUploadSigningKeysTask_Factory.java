/*
 * Supplies DefaultUploadSigningKeysTask instances from a CryptoApi provider and a
 * GlobalErrorReceiver provider. create wraps the providers, get resolves them, and newInstance
 * calls the task constructor with the resolved values.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUploadSigningKeysTask_Factory implements Factory<DefaultUploadSigningKeysTask> {
  public final Provider<CryptoApi> cryptoApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUploadSigningKeysTask_Factory(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.cryptoApiProvider = cryptoApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUploadSigningKeysTask get() {
    // Every call requests both dependencies again, crypto API first, and returns a new task.
    return newInstance(cryptoApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUploadSigningKeysTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // The providers are only stored here, so a missing or failing binding is not detected until
    // get is first called.
    return new DefaultUploadSigningKeysTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultUploadSigningKeysTask newInstance(CryptoApi cryptoApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUploadSigningKeysTask(cryptoApi, globalErrorReceiver);
  }
}
