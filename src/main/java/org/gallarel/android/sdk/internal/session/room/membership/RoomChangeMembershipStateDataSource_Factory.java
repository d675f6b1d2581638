/*
 * Supplies RoomChangeMembershipStateDataSource objects, which need no dependencies. create returns
 * one shared factory held in InstanceHolder, while get still builds a new data source on each
 * call.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

public final class RoomChangeMembershipStateDataSource_Factory implements Factory<RoomChangeMembershipStateDataSource> {
  @Override
  public RoomChangeMembershipStateDataSource get() {
    return newInstance();
  }

  public static RoomChangeMembershipStateDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomChangeMembershipStateDataSource newInstance() {
    return new RoomChangeMembershipStateDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first accessed, such as on the first create call.
     */
    public static final RoomChangeMembershipStateDataSource_Factory INSTANCE = new RoomChangeMembershipStateDataSource_Factory();
  }
}
