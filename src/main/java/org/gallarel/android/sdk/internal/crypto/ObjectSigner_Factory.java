/*
 * Builds ObjectSigner objects for Dagger from a Credentials provider and an MXOlmDevice provider.
 * get() reads both providers and hands their values through newInstance to the constructor.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class ObjectSigner_Factory implements Factory<ObjectSigner> {
  public final Provider<Credentials> credentialsProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public ObjectSigner_Factory(Provider<Credentials> credentialsProvider,
      Provider<MXOlmDevice> olmDeviceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.olmDeviceProvider = olmDeviceProvider;
  }

  @Override
  public ObjectSigner get() {
    // Credentials are read before the Olm device, and each call builds a new ObjectSigner.
    return newInstance(credentialsProvider.get(), olmDeviceProvider.get());
  }

  public static ObjectSigner_Factory create(Provider<Credentials> credentialsProvider,
      Provider<MXOlmDevice> olmDeviceProvider) {
    return new ObjectSigner_Factory(credentialsProvider, olmDeviceProvider);
  }

  /**
   * Use this when both values are already at hand. It only calls the constructor.
   */
  public static ObjectSigner newInstance(Credentials credentials, MXOlmDevice olmDevice) {
    return new ObjectSigner(credentials, olmDevice);
  }
}
