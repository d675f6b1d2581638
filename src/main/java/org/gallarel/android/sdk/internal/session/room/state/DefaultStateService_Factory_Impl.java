/*
 * Adapts DefaultStateService_Factory to the DefaultStateService.Factory interface, so callers can
 * ask for a room's state service by id.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultStateService_Factory_Impl implements DefaultStateService.Factory {
  public final DefaultStateService_Factory delegateFactory;

  public DefaultStateService_Factory_Impl(DefaultStateService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultStateService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Wraps one adapter in a Provider that returns that same adapter on every get(), so all
   * consumers share the one delegate factory.
   */
  public static Provider<DefaultStateService.Factory> create(
      DefaultStateService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultStateService_Factory_Impl(delegateFactory));
  }
}
