/*
 * Builds RoomDecryptorProvider objects for Dagger from two decryption-factory providers, one for
 * Olm and one for Megolm. get() reads both providers and passes their values through newInstance
 * to the constructor.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory;

public final class RoomDecryptorProvider_Factory implements Factory<RoomDecryptorProvider> {
  public final Provider<MXOlmDecryptionFactory> olmDecryptionFactoryProvider;

  public final Provider<MXMegolmDecryptionFactory> megolmDecryptionFactoryProvider;

  /**
   * Both providers are stored without checks. A null provider only fails when get() calls it.
   */
  public RoomDecryptorProvider_Factory(Provider<MXOlmDecryptionFactory> olmDecryptionFactoryProvider,
      Provider<MXMegolmDecryptionFactory> megolmDecryptionFactoryProvider) {
    this.olmDecryptionFactoryProvider = olmDecryptionFactoryProvider;
    this.megolmDecryptionFactoryProvider = megolmDecryptionFactoryProvider;
  }

  @Override
  public RoomDecryptorProvider get() {
    // The Olm factory provider is read before the Megolm one, matching the constructor's parameter
    // order. Each call returns a new RoomDecryptorProvider.
    return newInstance(olmDecryptionFactoryProvider.get(), megolmDecryptionFactoryProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the two providers without calling them.
   */
  public static RoomDecryptorProvider_Factory create(
      Provider<MXOlmDecryptionFactory> olmDecryptionFactoryProvider,
      Provider<MXMegolmDecryptionFactory> megolmDecryptionFactoryProvider) {
    return new RoomDecryptorProvider_Factory(olmDecryptionFactoryProvider, megolmDecryptionFactoryProvider);
  }

  /**
   * Forwards the two factories to the constructor unchanged.
   */
  public static RoomDecryptorProvider newInstance(MXOlmDecryptionFactory olmDecryptionFactory,
      MXMegolmDecryptionFactory megolmDecryptionFactory) {
    return new RoomDecryptorProvider(olmDecryptionFactory, megolmDecryptionFactory);
  }
}
