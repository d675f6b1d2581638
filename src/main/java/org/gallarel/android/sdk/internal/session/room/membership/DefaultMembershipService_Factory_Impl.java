/*
 * Exposes DefaultMembershipService_Factory through the DefaultMembershipService.Factory interface:
 * create(roomId) passes the room id to the delegate's get and returns the new service.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultMembershipService_Factory_Impl implements DefaultMembershipService.Factory {
  public final DefaultMembershipService_Factory delegateFactory;

  public DefaultMembershipService_Factory_Impl(DefaultMembershipService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultMembershipService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultMembershipService.Factory> create(
      DefaultMembershipService_Factory delegateFactory) {
    // Wraps a single adapter in a Provider through InstanceFactory, so every request made through
    // that Provider returns the same adapter object.
    return InstanceFactory.create(new DefaultMembershipService_Factory_Impl(delegateFactory));
  }
}
