/*
 * Implements DefaultTypingService.Factory by forwarding create(roomId) to a
 * DefaultTypingService_Factory, which supplies the injected parts. The static create wraps one
 * such adapter in an InstanceFactory, so the Provider it returns always yields that same adapter
 * object.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings("all")
public class DefaultTypingService_Factory_Impl implements DefaultTypingService.Factory {
  public final DefaultTypingService_Factory delegateFactory;

  public DefaultTypingService_Factory_Impl(DefaultTypingService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTypingService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultTypingService.Factory> create(
      DefaultTypingService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTypingService_Factory_Impl(delegateFactory));
  }
}
