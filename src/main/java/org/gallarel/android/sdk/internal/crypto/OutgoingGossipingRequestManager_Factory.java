/*
 * Builds OutgoingGossipingRequestManager objects for Dagger from five Provider fields. get() reads
 * each provider once, in constructor order, and passes the values to newInstance, which only calls
 * the constructor. create() builds the factory from the same five providers. Unlike the incoming
 * manager's factory, this one asks for the work manager last and takes no credentials, config,
 * encryptor store or decryptor provider.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class OutgoingGossipingRequestManager_Factory implements Factory<OutgoingGossipingRequestManager> {
  /**
   * Supplies the String that becomes the manager's first argument. This class does no checking or
   * formatting on it.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<GossipingWorkManager> gossipingWorkManagerProvider;

  /**
   * The parameter order here differs from the incoming manager's factory: dispatchers and scope
   * come before the work manager. Callers must pass providers in exactly this order.
   */
  public OutgoingGossipingRequestManager_Factory(Provider<String> sessionIdProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<GossipingWorkManager> gossipingWorkManagerProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.gossipingWorkManagerProvider = gossipingWorkManagerProvider;
  }

  @Override
  public OutgoingGossipingRequestManager get() {
    // Arguments are evaluated left to right, so the session id is read first and the gossiping
    // work manager last. If a provider throws, the later ones are not called. Each call builds a
    // new manager.
    return newInstance(sessionIdProvider.get(), cryptoStoreProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get(), gossipingWorkManagerProvider.get());
  }

  /**
   * Wraps the five providers in a new factory without calling any of them.
   */
  public static OutgoingGossipingRequestManager_Factory create(Provider<String> sessionIdProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<GossipingWorkManager> gossipingWorkManagerProvider) {
    return new OutgoingGossipingRequestManager_Factory(sessionIdProvider, cryptoStoreProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider, gossipingWorkManagerProvider);
  }

  /**
   * Takes the five values directly, in constructor order, for callers that do not go through
   * providers.
   */
  public static OutgoingGossipingRequestManager newInstance(String sessionId,
      IMXCryptoStore cryptoStore, MatrixCoroutineDispatchers coroutineDispatchers,
      CoroutineScope cryptoCoroutineScope, GossipingWorkManager gossipingWorkManager) {
    return new OutgoingGossipingRequestManager(sessionId, cryptoStore, coroutineDispatchers, cryptoCoroutineScope, gossipingWorkManager);
  }
}
