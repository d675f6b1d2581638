/*
 * Builds DefaultNetworkConnectivityChecker objects for Dagger from three providers: a home server
 * pinger, a background detection observer and a network callback strategy. The injector calls
 * create once to wrap the providers, then calls get on each request. Get pulls one value from each
 * provider and hands all three to newInstance, which runs the constructor.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class DefaultNetworkConnectivityChecker_Factory implements Factory<DefaultNetworkConnectivityChecker> {
  /**
   * Set once in the constructor and read on every get call; the factory never caches what the
   * providers return.
   */
  public final Provider<HomeServerPinger> homeServerPingerProvider;

  public final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  public final Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider;

  public DefaultNetworkConnectivityChecker_Factory(Provider<HomeServerPinger> homeServerPingerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    this.homeServerPingerProvider = homeServerPingerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.networkCallbackStrategyProvider = networkCallbackStrategyProvider;
  }

  @Override
  public DefaultNetworkConnectivityChecker get() {
    // Providers are asked in constructor-parameter order, so any side effect of one provider
    // happens before the next is read. Each call builds a new checker.
    return newInstance(homeServerPingerProvider.get(), backgroundDetectionObserverProvider.get(), networkCallbackStrategyProvider.get());
  }

  public static DefaultNetworkConnectivityChecker_Factory create(
      Provider<HomeServerPinger> homeServerPingerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    return new DefaultNetworkConnectivityChecker_Factory(homeServerPingerProvider, backgroundDetectionObserverProvider, networkCallbackStrategyProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a checker without going through
   * providers.
   */
  public static DefaultNetworkConnectivityChecker newInstance(HomeServerPinger homeServerPinger,
      BackgroundDetectionObserver backgroundDetectionObserver,
      NetworkCallbackStrategy networkCallbackStrategy) {
    return new DefaultNetworkConnectivityChecker(homeServerPinger, backgroundDetectionObserver, networkCallbackStrategy);
  }
}
