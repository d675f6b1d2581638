/*
 * Supplies FallbackNetworkCallbackStrategy instances to Dagger by reading an Android Context and a
 * NetworkInfoReceiver from their providers and passing both to the strategy's constructor.
 */
package org.gallarel.android.sdk.internal.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FallbackNetworkCallbackStrategy_Factory implements Factory<FallbackNetworkCallbackStrategy> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkInfoReceiver> networkInfoReceiverProvider;

  public FallbackNetworkCallbackStrategy_Factory(Provider<Context> contextProvider,
      Provider<NetworkInfoReceiver> networkInfoReceiverProvider) {
    this.contextProvider = contextProvider;
    this.networkInfoReceiverProvider = networkInfoReceiverProvider;
  }

  @Override
  public FallbackNetworkCallbackStrategy get() {
    // Context is fetched before the receiver, and every get returns a new strategy even if the
    // providers hand back the same objects.
    return newInstance(contextProvider.get(), networkInfoReceiverProvider.get());
  }

  public static FallbackNetworkCallbackStrategy_Factory create(Provider<Context> contextProvider,
      Provider<NetworkInfoReceiver> networkInfoReceiverProvider) {
    return new FallbackNetworkCallbackStrategy_Factory(contextProvider, networkInfoReceiverProvider);
  }

  /**
   * Direct constructor path used by get, also usable when both arguments are already at hand.
   */
  public static FallbackNetworkCallbackStrategy newInstance(Context context,
      NetworkInfoReceiver networkInfoReceiver) {
    return new FallbackNetworkCallbackStrategy(context, networkInfoReceiver);
  }
}
