/*
 * Supplies DefaultComputeTrustTask objects to Dagger. get() resolves a crypto store, a user id
 * string and coroutine dispatchers from their providers and hands them to newInstance, which calls
 * the task's constructor.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultComputeTrustTask_Factory implements Factory<DefaultComputeTrustTask> {
  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<String> userIdProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public DefaultComputeTrustTask_Factory(Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<String> userIdProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.userIdProvider = userIdProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultComputeTrustTask get() {
    // A new task is built on every call, and each provider is queried once per call in the order
    // store, user id, dispatchers.
    return newInstance(cryptoStoreProvider.get(), userIdProvider.get(), coroutineDispatchersProvider.get());
  }

  public static DefaultComputeTrustTask_Factory create(
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<String> userIdProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new DefaultComputeTrustTask_Factory(cryptoStoreProvider, userIdProvider, coroutineDispatchersProvider);
  }

  /**
   * Direct construction path that skips providers; the lone String argument is the user id.
   */
  public static DefaultComputeTrustTask newInstance(IMXCryptoStore cryptoStore, String userId,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new DefaultComputeTrustTask(cryptoStore, userId, coroutineDispatchers);
  }
}
