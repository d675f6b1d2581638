/*
 * Implements DefaultUploadsService.Factory by forwarding create(roomId) to a
 * DefaultUploadsService_Factory, which supplies the task and crypto dependencies. The static
 * create wraps one adapter in an InstanceFactory, so the Provider it returns always yields that
 * same adapter.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings("all")
public class DefaultUploadsService_Factory_Impl implements DefaultUploadsService.Factory {
  public final DefaultUploadsService_Factory delegateFactory;

  public DefaultUploadsService_Factory_Impl(DefaultUploadsService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultUploadsService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultUploadsService.Factory> create(
      DefaultUploadsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultUploadsService_Factory_Impl(delegateFactory));
  }
}
