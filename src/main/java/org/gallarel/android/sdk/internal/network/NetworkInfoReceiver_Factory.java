/*
 * Dagger factory for NetworkInfoReceiver, which needs no dependencies, so one shared factory
 * object serves every caller.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

public final class NetworkInfoReceiver_Factory implements Factory<NetworkInfoReceiver> {
  @Override
  public NetworkInfoReceiver get() {
    return newInstance();
  }

  public static NetworkInfoReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkInfoReceiver newInstance() {
    return new NetworkInfoReceiver();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first touches it, and class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final NetworkInfoReceiver_Factory INSTANCE = new NetworkInfoReceiver_Factory();
  }
}
