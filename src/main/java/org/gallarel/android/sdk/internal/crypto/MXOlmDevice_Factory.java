/*
 * Builds MXOlmDevice objects for Dagger from a crypto store provider and an
 * InboundGroupSessionStore provider. get() reads both providers and passes the values through
 * newInstance to the two-argument constructor.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;

public final class MXOlmDevice_Factory implements Factory<MXOlmDevice> {
  public final Provider<IMXCryptoStore> storeProvider;

  public final Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider;

  public MXOlmDevice_Factory(Provider<IMXCryptoStore> storeProvider,
      Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider) {
    this.storeProvider = storeProvider;
    this.inboundGroupSessionStoreProvider = inboundGroupSessionStoreProvider;
  }

  @Override
  public MXOlmDevice get() {
    // The store provider is called before the session-store provider. Each call returns a new
    // MXOlmDevice built from whatever those providers return.
    return newInstance(storeProvider.get(), inboundGroupSessionStoreProvider.get());
  }

  public static MXOlmDevice_Factory create(Provider<IMXCryptoStore> storeProvider,
      Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider) {
    return new MXOlmDevice_Factory(storeProvider, inboundGroupSessionStoreProvider);
  }

  /**
   * Direct path for callers that already hold both values. It only forwards them to the
   * constructor.
   */
  public static MXOlmDevice newInstance(IMXCryptoStore store,
      InboundGroupSessionStore inboundGroupSessionStore) {
    return new MXOlmDevice(store, inboundGroupSessionStore);
  }
}
