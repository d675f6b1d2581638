/*
 * Produces RoomFullyReadHandler objects with no inputs. The factory itself is one shared instance,
 * while get and newInstance each construct a new handler.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class RoomFullyReadHandler_Factory implements Factory<RoomFullyReadHandler> {
  @Override
  public RoomFullyReadHandler get() {
    return newInstance();
  }

  public static RoomFullyReadHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomFullyReadHandler newInstance() {
    return new RoomFullyReadHandler();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first accessed.
     */
    public static final RoomFullyReadHandler_Factory INSTANCE = new RoomFullyReadHandler_Factory();
  }
}
