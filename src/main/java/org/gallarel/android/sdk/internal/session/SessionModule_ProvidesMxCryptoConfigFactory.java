/*
 * Derives the MXCryptoConfig binding from the MatrixConfiguration. get() resolves the
 * configuration and hands it to SessionModule.providesMxCryptoConfig, which returns the crypto
 * config.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;

public final class SessionModule_ProvidesMxCryptoConfigFactory implements Factory<MXCryptoConfig> {
  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_ProvidesMxCryptoConfigFactory(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public MXCryptoConfig get() {
    // The configuration is fetched anew on each call, so whatever the configuration provider
    // returns at that moment is what the module sees.
    return providesMxCryptoConfig(matrixConfigurationProvider.get());
  }

  public static SessionModule_ProvidesMxCryptoConfigFactory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_ProvidesMxCryptoConfigFactory(matrixConfigurationProvider);
  }

  public static MXCryptoConfig providesMxCryptoConfig(MatrixConfiguration matrixConfiguration) {
    // Null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesMxCryptoConfig(matrixConfiguration));
  }
}
