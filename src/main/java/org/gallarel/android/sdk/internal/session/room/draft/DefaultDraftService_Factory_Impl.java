/*
 * Adapts DefaultDraftService_Factory to the DefaultDraftService.Factory interface, so a caller
 * asks for a service by room id and the request goes unchanged to the delegate's get.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultDraftService_Factory_Impl implements DefaultDraftService.Factory {
  public final DefaultDraftService_Factory delegateFactory;

  public DefaultDraftService_Factory_Impl(DefaultDraftService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultDraftService create(String roomId) {
    // Each call yields a new service object, since the delegate constructs one on every get.
    return delegateFactory.get(roomId);
  }

  /**
   * Builds one adapter around the given delegate and passes it to InstanceFactory.create.
   */
  public static Provider<DefaultDraftService.Factory> create(
      DefaultDraftService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultDraftService_Factory_Impl(delegateFactory));
  }
}
