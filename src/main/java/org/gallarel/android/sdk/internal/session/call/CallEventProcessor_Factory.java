/*
 * Builds a CallEventProcessor from a user ID string and the concrete DefaultCallSignalingService,
 * not an interface. Both are taken from their providers on each get(). One new processor is
 * constructed per call, so the factory caches nothing.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallEventProcessor_Factory implements Factory<CallEventProcessor> {
  public final Provider<String> userIdProvider;

  /**
   * Typed to the concrete service class, so only a binding for DefaultCallSignalingService can
   * satisfy it.
   */
  public final Provider<DefaultCallSignalingService> callServiceProvider;

  public CallEventProcessor_Factory(Provider<String> userIdProvider,
      Provider<DefaultCallSignalingService> callServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.callServiceProvider = callServiceProvider;
  }

  @Override
  public CallEventProcessor get() {
    // Fetches the user ID before the signalling service, matching the constructor order.
    return newInstance(userIdProvider.get(), callServiceProvider.get());
  }

  public static CallEventProcessor_Factory create(Provider<String> userIdProvider,
      Provider<DefaultCallSignalingService> callServiceProvider) {
    return new CallEventProcessor_Factory(userIdProvider, callServiceProvider);
  }

  public static CallEventProcessor newInstance(String userId,
      DefaultCallSignalingService callService) {
    return new CallEventProcessor(userId, callService);
  }
}
