/*
 * Adapts DefaultRelationService_Factory to DefaultRelationService.Factory. create(roomId) forwards
 * to the delegate's get(roomId), which fills in the remaining dependencies.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultRelationService_Factory_Impl implements DefaultRelationService.Factory {
  public final DefaultRelationService_Factory delegateFactory;

  public DefaultRelationService_Factory_Impl(DefaultRelationService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRelationService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultRelationService.Factory> create(
      DefaultRelationService_Factory delegateFactory) {
    // Returns a Provider that hands out this single adapter on every get(), so all callers share
    // one delegate.
    return InstanceFactory.create(new DefaultRelationService_Factory_Impl(delegateFactory));
  }
}
