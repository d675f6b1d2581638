/*
 * Builds InboundGroupSessionStore objects for Dagger from three Provider fields. get() takes one
 * value from each provider and passes them to newInstance, which only calls the store's
 * constructor. create() is a static way to build the factory itself.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class InboundGroupSessionStore_Factory implements Factory<InboundGroupSessionStore> {
  public final Provider<IMXCryptoStore> storeProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public InboundGroupSessionStore_Factory(Provider<IMXCryptoStore> storeProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.storeProvider = storeProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public InboundGroupSessionStore get() {
    // Java evaluates arguments left to right, so the store provider is queried first and the
    // dispatchers provider last. Each call returns a new InboundGroupSessionStore.
    return newInstance(storeProvider.get(), cryptoCoroutineScopeProvider.get(), coroutineDispatchersProvider.get());
  }

  public static InboundGroupSessionStore_Factory create(Provider<IMXCryptoStore> storeProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new InboundGroupSessionStore_Factory(storeProvider, cryptoCoroutineScopeProvider, coroutineDispatchersProvider);
  }

  public static InboundGroupSessionStore newInstance(IMXCryptoStore store,
      CoroutineScope cryptoCoroutineScope, MatrixCoroutineDispatchers coroutineDispatchers) {
    return new InboundGroupSessionStore(store, cryptoCoroutineScope, coroutineDispatchers);
  }
}
