/*
 * Builds a VerificationMessageProcessor from an event decryptor, the verification service, a user
 * id and a device id. On each get() it resolves all four providers and hands the values to
 * newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.EventDecryptor;

public final class VerificationMessageProcessor_Factory implements Factory<VerificationMessageProcessor> {
  public final Provider<EventDecryptor> eventDecryptorProvider;

  /**
   * Typed to the concrete DefaultVerificationService, so the processor receives that class rather
   * than an interface.
   */
  public final Provider<DefaultVerificationService> verificationServiceProvider;

  /**
   * Both ids are Provider<String>, so only their position separates them. The user id always goes
   * third and the device id fourth in newInstance.
   */
  public final Provider<String> userIdProvider;

  public final Provider<String> deviceIdProvider;

  public VerificationMessageProcessor_Factory(Provider<EventDecryptor> eventDecryptorProvider,
      Provider<DefaultVerificationService> verificationServiceProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider) {
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.verificationServiceProvider = verificationServiceProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public VerificationMessageProcessor get() {
    return newInstance(eventDecryptorProvider.get(), verificationServiceProvider.get(), userIdProvider.get(), deviceIdProvider.get());
  }

  public static VerificationMessageProcessor_Factory create(
      Provider<EventDecryptor> eventDecryptorProvider,
      Provider<DefaultVerificationService> verificationServiceProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider) {
    return new VerificationMessageProcessor_Factory(eventDecryptorProvider, verificationServiceProvider, userIdProvider, deviceIdProvider);
  }

  public static VerificationMessageProcessor newInstance(EventDecryptor eventDecryptor,
      DefaultVerificationService verificationService, String userId, String deviceId) {
    return new VerificationMessageProcessor(eventDecryptor, verificationService, userId, deviceId);
  }
}
