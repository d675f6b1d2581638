package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

import j.b.u;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;

@SuppressWarnings("all")
public final class TimelineEventDecryptor_Factory implements Factory<TimelineEventDecryptor> {
  /**
   * Both providers are held unresolved; nothing is fetched until get() runs.
   */
  public final Provider<u> realmConfigurationProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public TimelineEventDecryptor_Factory(Provider<u> realmConfigurationProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public TimelineEventDecryptor get() {
    // Each call asks both providers again and builds a new decryptor, fetching the realm
    // configuration before the crypto service.
    return newInstance(realmConfigurationProvider.get(), cryptoServiceProvider.get());
  }

  public static TimelineEventDecryptor_Factory create(Provider<u> realmConfigurationProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new TimelineEventDecryptor_Factory(realmConfigurationProvider, cryptoServiceProvider);
  }

  public static TimelineEventDecryptor newInstance(u realmConfiguration,
      CryptoService cryptoService) {
    return new TimelineEventDecryptor(realmConfiguration, cryptoService);
  }
}
