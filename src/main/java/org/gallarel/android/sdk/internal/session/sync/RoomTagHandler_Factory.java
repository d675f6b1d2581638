/*
 * Creates RoomTagHandler objects, which take no arguments; one shared factory serves every create
 * call, and each get returns a new handler.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class RoomTagHandler_Factory implements Factory<RoomTagHandler> {
  @Override
  public RoomTagHandler get() {
    return newInstance();
  }

  public static RoomTagHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomTagHandler newInstance() {
    return new RoomTagHandler();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder.
     */
    public static final RoomTagHandler_Factory INSTANCE = new RoomTagHandler_Factory();
  }
}
