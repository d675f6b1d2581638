/*
 * Supplies EventInsertLiveObserver for Dagger by combining three providers: a Realm configuration,
 * a set of EventInsertLiveProcessor values and an EventDecryptor. create() only wraps the
 * providers in a factory. get() resolves all three at call time and forwards them through
 * newInstance to the constructor. No instance is kept between calls.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor;

public final class EventInsertLiveObserver_Factory implements Factory<EventInsertLiveObserver> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * An empty set is passed through unchanged, leaving the observer with no processors.
   */
  public final Provider<Set<EventInsertLiveProcessor>> processorsProvider;

  public final Provider<EventDecryptor> eventDecryptorProvider;

  public EventInsertLiveObserver_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Set<EventInsertLiveProcessor>> processorsProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.processorsProvider = processorsProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
  }

  @Override
  public EventInsertLiveObserver get() {
    // Arguments follow the constructor order: configuration, processors, decryptor. Each provider
    // is queried once per get(), so whether observers share one processor set depends on what
    // processorsProvider returns.
    return newInstance(realmConfigurationProvider.get(), processorsProvider.get(), eventDecryptorProvider.get());
  }

  public static EventInsertLiveObserver_Factory create(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Set<EventInsertLiveProcessor>> processorsProvider,
      Provider<EventDecryptor> eventDecryptorProvider) {
    return new EventInsertLiveObserver_Factory(realmConfigurationProvider, processorsProvider, eventDecryptorProvider);
  }

  public static EventInsertLiveObserver newInstance(RealmConfiguration realmConfiguration,
      Set<EventInsertLiveProcessor> processors, EventDecryptor eventDecryptor) {
    return new EventInsertLiveObserver(realmConfiguration, processors, eventDecryptor);
  }
}
