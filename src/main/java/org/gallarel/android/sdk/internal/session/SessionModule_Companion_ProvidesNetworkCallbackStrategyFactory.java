/*
 * Yields a NetworkCallbackStrategy as a Dagger Factory, choosing between a fallback and a
 * preferred strategy. Unlike most sibling factories, get() resolves neither dependency. It passes
 * both Provider objects as they are to providesNetworkCallbackStrategy, so SessionModule.Companion
 * decides which strategy to build, and whether to build one at all. The result is then
 * null-checked.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.NetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy;

public final class SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory implements Factory<NetworkCallbackStrategy> {
  /**
   * Held as a Provider and never resolved by this class. Only the module can trigger construction
   * of the fallback strategy.
   */
  public final Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;

  public final Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider;

  public SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory(
      Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    this.fallbackNetworkCallbackStrategyProvider = fallbackNetworkCallbackStrategyProvider;
    this.preferredNetworkCallbackStrategyProvider = preferredNetworkCallbackStrategyProvider;
  }

  @Override
  public NetworkCallbackStrategy get() {
    // Passing the providers rather than calling get() on them means that building this factory's
    // result does not construct both strategy types. Changing this to pass resolved instances
    // would construct both on every call.
    return providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  public static SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory create(
      Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    return new SessionModule_Companion_ProvidesNetworkCallbackStrategyFactory(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
  }

  /**
   * Takes Provider parameters, not instances, matching the module method's signature, so direct
   * callers must also pass providers.
   */
  public static NetworkCallbackStrategy providesNetworkCallbackStrategy(
      Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider,
      Provider<PreferredNetworkCallbackStrategy> preferredNetworkCallbackStrategyProvider) {
    NetworkCallbackStrategy strategy = SessionModule.Companion.providesNetworkCallbackStrategy(fallbackNetworkCallbackStrategyProvider, preferredNetworkCallbackStrategyProvider);
    // Throws NullPointerException if the module returns no strategy, even though it was given two
    // providers to choose from.
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
