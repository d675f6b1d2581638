/*
 * Supplies DefaultSecureStorageService objects to Dagger. The constructor and create only keep the
 * SecretStoringUtils provider. Each get() asks that provider for an instance and passes it to
 * newInstance, which builds a new service around it.
 */
package org.gallarel.android.sdk.internal.session.securestorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSecureStorageService_Factory implements Factory<DefaultSecureStorageService> {
  public final Provider<SecretStoringUtils> secretStoringUtilsProvider;

  public DefaultSecureStorageService_Factory(
      Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
  }

  @Override
  public DefaultSecureStorageService get() {
    // Each call yields a fresh service, and whether those services share one SecretStoringUtils
    // depends on the provider.
    return newInstance(secretStoringUtilsProvider.get());
  }

  public static DefaultSecureStorageService_Factory create(
      Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    return new DefaultSecureStorageService_Factory(secretStoringUtilsProvider);
  }

  public static DefaultSecureStorageService newInstance(
      SecretStoringUtils secretStoringUtils) {
    return new DefaultSecureStorageService(secretStoringUtils);
  }
}
