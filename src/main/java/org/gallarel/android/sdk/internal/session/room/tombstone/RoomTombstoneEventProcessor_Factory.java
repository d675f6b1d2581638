/*
 * Supplies RoomTombstoneEventProcessor objects, which need no dependencies; create() returns a
 * single shared factory, and every get() constructs a new processor.
 */
package org.gallarel.android.sdk.internal.session.room.tombstone;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class RoomTombstoneEventProcessor_Factory implements Factory<RoomTombstoneEventProcessor> {
  @Override
  public RoomTombstoneEventProcessor get() {
    return newInstance();
  }

  public static RoomTombstoneEventProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomTombstoneEventProcessor newInstance() {
    return new RoomTombstoneEventProcessor();
  }

  /**
   * The shared factory is only built when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final RoomTombstoneEventProcessor_Factory INSTANCE = new RoomTombstoneEventProcessor_Factory();
  }
}
