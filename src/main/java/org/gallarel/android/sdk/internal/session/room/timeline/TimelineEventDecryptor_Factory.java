/*
 * Builds TimelineEventDecryptor objects through Dagger's Factory interface. It holds providers for
 * a RealmConfiguration and a CryptoService, and get() takes one value from each and passes them to
 * newInstance, which calls the constructor. create() only wraps the two providers, and newInstance
 * can also be called directly with values already in hand.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;

@SuppressWarnings("all")
public final class TimelineEventDecryptor_Factory implements Factory<TimelineEventDecryptor> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public TimelineEventDecryptor_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  /**
   * Each call asks both providers again, configuration first and crypto second, and returns a new
   * decryptor.
   */
  @Override
  public TimelineEventDecryptor get() {
    return newInstance(realmConfigurationProvider.get(), cryptoServiceProvider.get());
  }

  public static TimelineEventDecryptor_Factory create(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new TimelineEventDecryptor_Factory(realmConfigurationProvider, cryptoServiceProvider);
  }

  public static TimelineEventDecryptor newInstance(RealmConfiguration realmConfiguration,
      CryptoService cryptoService) {
    return new TimelineEventDecryptor(realmConfiguration, cryptoService);
  }
}
