/*
 * Adapts DefaultRoomPushRuleService_Factory to the service's own Factory interface, so code asking
 * for that interface gets a create(roomId) method that forwards to the delegate's get.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultRoomPushRuleService_Factory_Impl implements DefaultRoomPushRuleService.Factory {
  public final DefaultRoomPushRuleService_Factory delegateFactory;

  public DefaultRoomPushRuleService_Factory_Impl(DefaultRoomPushRuleService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRoomPushRuleService create(String roomId) {
    // Forwards roomId unchanged to the delegate factory.
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultRoomPushRuleService.Factory> create(DefaultRoomPushRuleService_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so this Provider hands out that same adapter object
    // on every get.
    return InstanceFactory.create(new DefaultRoomPushRuleService_Factory_Impl(delegateFactory));
  }
}
