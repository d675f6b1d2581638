/*
 * Derives an MXCryptoConfig from the MatrixConfiguration as a Dagger Factory. get() resolves the
 * configuration on each call and passes it to providesMxCryptoConfig, which delegates to
 * SessionModule.Companion and rejects a null result.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;

public final class SessionModule_Companion_ProvidesMxCryptoConfigFactory implements Factory<MXCryptoConfig> {
  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public SessionModule_Companion_ProvidesMxCryptoConfigFactory(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public MXCryptoConfig get() {
    return providesMxCryptoConfig(matrixConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesMxCryptoConfigFactory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new SessionModule_Companion_ProvidesMxCryptoConfigFactory(matrixConfigurationProvider);
  }

  /**
   * The caller supplies the MatrixConfiguration. Whatever SessionModule.Companion returns is
   * passed on after the null check.
   */
  public static MXCryptoConfig providesMxCryptoConfig(MatrixConfiguration matrixConfiguration) {
    MXCryptoConfig config = SessionModule.Companion.providesMxCryptoConfig(matrixConfiguration);
    // A null config from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
