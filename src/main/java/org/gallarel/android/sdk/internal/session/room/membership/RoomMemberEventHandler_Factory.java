/*
 * Supplies RoomMemberEventHandler objects, which take no dependencies. create returns one shared
 * factory from InstanceHolder, and each get builds a new handler.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

public final class RoomMemberEventHandler_Factory implements Factory<RoomMemberEventHandler> {
  @Override
  public RoomMemberEventHandler get() {
    return newInstance();
  }

  public static RoomMemberEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomMemberEventHandler newInstance() {
    return new RoomMemberEventHandler();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, such as the first create call.
     */
    public static final RoomMemberEventHandler_Factory INSTANCE = new RoomMemberEventHandler_Factory();
  }
}
