/*
 * Supplies DefaultHomeServerCapabilitiesService instances to Dagger from a single Monarchy
 * provider. get() resolves the provider each time and hands the result to newInstance, which calls
 * the constructor; create() only stores the provider, so nothing is resolved until get().
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHomeServerCapabilitiesService_Factory implements Factory<DefaultHomeServerCapabilitiesService> {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultHomeServerCapabilitiesService_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultHomeServerCapabilitiesService get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultHomeServerCapabilitiesService_Factory create(
      Provider<Monarchy> monarchyProvider) {
    return new DefaultHomeServerCapabilitiesService_Factory(monarchyProvider);
  }

  public static DefaultHomeServerCapabilitiesService newInstance(Monarchy monarchy) {
    return new DefaultHomeServerCapabilitiesService(monarchy);
  }
}
