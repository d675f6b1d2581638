/*
 * Adapts DefaultReadService_Factory to the DefaultReadService.Factory interface. Callers create a
 * room's read service by id, and the delegate resolves the other dependencies.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultReadService_Factory_Impl implements DefaultReadService.Factory {
  public final DefaultReadService_Factory delegateFactory;

  public DefaultReadService_Factory_Impl(DefaultReadService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultReadService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultReadService.Factory> create(
      DefaultReadService_Factory delegateFactory) {
    // Wraps the adapter in a Provider that returns this same adapter object on every get().
    return InstanceFactory.create(new DefaultReadService_Factory_Impl(delegateFactory));
  }
}
