/*
 * Adapts DefaultTimelineService_Factory to the DefaultTimelineService.Factory interface, so a
 * timeline service can be requested with just a room id while the delegate resolves the other
 * dependencies.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultTimelineService_Factory_Impl implements DefaultTimelineService.Factory {
  public final DefaultTimelineService_Factory delegateFactory;

  public DefaultTimelineService_Factory_Impl(DefaultTimelineService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTimelineService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * InstanceFactory returns this one adapter on every provider request, so all injection sites
   * share it and, through it, the same delegate factory.
   */
  public static Provider<DefaultTimelineService.Factory> create(DefaultTimelineService_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTimelineService_Factory_Impl(delegateFactory));
  }
}
