/*
 * Supplies MXOlmDecryptionFactory objects to Dagger. get() reads the olm device and the user id
 * from their providers and passes them, in constructor order, to newInstance, which calls the
 * constructor directly.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

public final class MXOlmDecryptionFactory_Factory implements Factory<MXOlmDecryptionFactory> {
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<String> userIdProvider;

  public MXOlmDecryptionFactory_Factory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<String> userIdProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public MXOlmDecryptionFactory get() {
    // Every call asks both providers again and builds a new object, so nothing is cached here.
    return newInstance(olmDeviceProvider.get(), userIdProvider.get());
  }

  public static MXOlmDecryptionFactory_Factory create(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<String> userIdProvider) {
    return new MXOlmDecryptionFactory_Factory(olmDeviceProvider, userIdProvider);
  }

  public static MXOlmDecryptionFactory newInstance(MXOlmDevice olmDevice, String userId) {
    return new MXOlmDecryptionFactory(olmDevice, userId);
  }
}
