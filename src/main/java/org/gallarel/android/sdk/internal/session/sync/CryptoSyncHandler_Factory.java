/*
 * Builds a CryptoSyncHandler from a DefaultCryptoService and a DefaultVerificationService. Dagger
 * can supply them through the stored providers via get(), or a caller can pass them directly to
 * newInstance. create wraps the two providers in a new factory. get pulls one value from each,
 * crypto first, and hands both to newInstance, so construction happens in one place.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;

public final class CryptoSyncHandler_Factory implements Factory<CryptoSyncHandler> {
  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  public final Provider<DefaultVerificationService> verificationServiceProvider;

  public CryptoSyncHandler_Factory(Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<DefaultVerificationService> verificationServiceProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.verificationServiceProvider = verificationServiceProvider;
  }

  @Override
  public CryptoSyncHandler get() {
    // Each call asks both providers again, so whether the same services come back depends on how
    // those providers are scoped.
    return newInstance(cryptoServiceProvider.get(), verificationServiceProvider.get());
  }

  public static CryptoSyncHandler_Factory create(
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<DefaultVerificationService> verificationServiceProvider) {
    return new CryptoSyncHandler_Factory(cryptoServiceProvider, verificationServiceProvider);
  }

  public static CryptoSyncHandler newInstance(DefaultCryptoService cryptoService,
      DefaultVerificationService verificationService) {
    return new CryptoSyncHandler(cryptoService, verificationService);
  }
}
