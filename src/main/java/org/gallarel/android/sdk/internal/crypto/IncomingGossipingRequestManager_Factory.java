/*
 * Builds IncomingGossipingRequestManager objects for Dagger from nine Provider fields, one for
 * each constructor parameter. get() reads every provider once, in constructor order, and hands the
 * values to newInstance, which only calls the constructor. create() wraps the same nine providers
 * in a new factory. The factory holds no other state, so several get() calls share nothing but
 * what the providers themselves return.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class IncomingGossipingRequestManager_Factory implements Factory<IncomingGossipingRequestManager> {
  /**
   * Supplies the plain String that becomes the manager's first constructor argument. Because the
   * type is only String, the value depends entirely on the provider passed in here, and nothing in
   * this class checks it.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<Credentials> credentialsProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MXCryptoConfig> cryptoConfigProvider;

  public final Provider<GossipingWorkManager> gossipingWorkManagerProvider;

  public final Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix, but it still holds a
   * Provider<RoomDecryptorProvider> whose get() yields the decryptor provider object.
   */
  public final Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Each parameter is copied into the field of the same name with no validation. A null provider
   * is only noticed when get() dereferences it.
   */
  public IncomingGossipingRequestManager_Factory(Provider<String> sessionIdProvider,
      Provider<Credentials> credentialsProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXCryptoConfig> cryptoConfigProvider,
      Provider<GossipingWorkManager> gossipingWorkManagerProvider,
      Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.cryptoConfigProvider = cryptoConfigProvider;
    this.gossipingWorkManagerProvider = gossipingWorkManagerProvider;
    this.roomEncryptorsStoreProvider = roomEncryptorsStoreProvider;
    this.roomDecryptorProvider = roomDecryptorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public IncomingGossipingRequestManager get() {
    // The nine get() calls run left to right, from the session id to the coroutine scope, which
    // matches the constructor's parameter order. If any provider throws, the later providers are
    // not called and no manager is built. Each call to this method builds a new manager.
    return newInstance(sessionIdProvider.get(), credentialsProvider.get(), cryptoStoreProvider.get(), cryptoConfigProvider.get(), gossipingWorkManagerProvider.get(), roomEncryptorsStoreProvider.get(), roomDecryptorProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  /**
   * Static shortcut that builds a factory from the same nine providers, in the same order as the
   * constructor.
   */
  public static IncomingGossipingRequestManager_Factory create(Provider<String> sessionIdProvider,
      Provider<Credentials> credentialsProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MXCryptoConfig> cryptoConfigProvider,
      Provider<GossipingWorkManager> gossipingWorkManagerProvider,
      Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    return new IncomingGossipingRequestManager_Factory(sessionIdProvider, credentialsProvider, cryptoStoreProvider, cryptoConfigProvider, gossipingWorkManagerProvider, roomEncryptorsStoreProvider, roomDecryptorProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  /**
   * Lets code that already holds the nine values build a manager without going through providers.
   * The arguments go straight to the constructor in this exact order, so a reordering here must
   * match the constructor.
   */
  public static IncomingGossipingRequestManager newInstance(String sessionId,
      Credentials credentials, IMXCryptoStore cryptoStore, MXCryptoConfig cryptoConfig,
      GossipingWorkManager gossipingWorkManager, RoomEncryptorsStore roomEncryptorsStore,
      RoomDecryptorProvider roomDecryptorProvider,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope) {
    return new IncomingGossipingRequestManager(sessionId, credentials, cryptoStore, cryptoConfig, gossipingWorkManager, roomEncryptorsStore, roomDecryptorProvider, coroutineDispatchers, cryptoCoroutineScope);
  }
}
