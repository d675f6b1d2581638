/*
 * Builds MyDeviceInfoHolder objects for Dagger from credentials, a crypto store and an
 * MXOlmDevice. get() reads the three providers and passes their values to newInstance, which calls
 * the constructor.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;

public final class MyDeviceInfoHolder_Factory implements Factory<MyDeviceInfoHolder> {
  public final Provider<Credentials> credentialsProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  /**
   * Whatever this provider returns is handed over as is. Whether it is shared with other objects
   * depends on the provider, not on this factory.
   */
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public MyDeviceInfoHolder_Factory(Provider<Credentials> credentialsProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<MXOlmDevice> olmDeviceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.olmDeviceProvider = olmDeviceProvider;
  }

  @Override
  public MyDeviceInfoHolder get() {
    // The providers are queried in the order credentials, store, then Olm device. If one throws,
    // the later ones are skipped and no holder is built. Each call builds a new holder.
    return newInstance(credentialsProvider.get(), cryptoStoreProvider.get(), olmDeviceProvider.get());
  }

  public static MyDeviceInfoHolder_Factory create(Provider<Credentials> credentialsProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<MXOlmDevice> olmDeviceProvider) {
    return new MyDeviceInfoHolder_Factory(credentialsProvider, cryptoStoreProvider, olmDeviceProvider);
  }

  /**
   * Forwards the three values to the constructor unchanged and in the same order.
   */
  public static MyDeviceInfoHolder newInstance(Credentials credentials, IMXCryptoStore cryptoStore,
      MXOlmDevice olmDevice) {
    return new MyDeviceInfoHolder(credentials, cryptoStore, olmDevice);
  }
}
