/*
 * Supplies RoomCreateEventProcessor, which needs no dependencies. create() returns one shared,
 * stateless factory held in InstanceHolder and made on the holder's first use, while each get()
 * builds a new processor.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

public final class RoomCreateEventProcessor_Factory implements Factory<RoomCreateEventProcessor> {
  @Override
  public RoomCreateEventProcessor get() {
    return newInstance();
  }

  public static RoomCreateEventProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomCreateEventProcessor newInstance() {
    return new RoomCreateEventProcessor();
  }

  public static final class InstanceHolder {
    public static final RoomCreateEventProcessor_Factory INSTANCE = new RoomCreateEventProcessor_Factory();
  }
}
