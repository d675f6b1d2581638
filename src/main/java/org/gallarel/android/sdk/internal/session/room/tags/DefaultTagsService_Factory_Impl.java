/*
 * Adapts DefaultTagsService_Factory to the DefaultTagsService.Factory interface, so code holding
 * that interface can obtain a tags service from a room id alone.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultTagsService_Factory_Impl implements DefaultTagsService.Factory {
  public final DefaultTagsService_Factory delegateFactory;

  public DefaultTagsService_Factory_Impl(DefaultTagsService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTagsService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Wraps one adapter in InstanceFactory, so every request on the returned provider yields this
   * same adapter instead of a new one.
   */
  public static Provider<DefaultTagsService.Factory> create(DefaultTagsService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTagsService_Factory_Impl(delegateFactory));
  }
}
