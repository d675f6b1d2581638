/*
 * Exposes DefaultSendService_Factory through the DefaultSendService.Factory interface:
 * create(roomId) forwards straight to the delegate's get(roomId), so each call produces a new
 * service with freshly resolved dependencies.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultSendService_Factory_Impl implements DefaultSendService.Factory {
  public final DefaultSendService_Factory delegateFactory;

  public DefaultSendService_Factory_Impl(DefaultSendService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSendService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultSendService.Factory> create(
      DefaultSendService_Factory delegateFactory) {
    // Wraps one adapter in a Provider that returns that same adapter on every call.
    return InstanceFactory.create(new DefaultSendService_Factory_Impl(delegateFactory));
  }
}
