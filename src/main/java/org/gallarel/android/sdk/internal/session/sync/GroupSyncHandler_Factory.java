/*
 * Supplies GroupSyncHandler objects, which need no inputs, through one shared factory object; each
 * get builds a new handler.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class GroupSyncHandler_Factory implements Factory<GroupSyncHandler> {
  @Override
  public GroupSyncHandler get() {
    return newInstance();
  }

  public static GroupSyncHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupSyncHandler newInstance() {
    return new GroupSyncHandler();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE lazily, when InstanceHolder is first touched by create.
     */
    public static final GroupSyncHandler_Factory INSTANCE = new GroupSyncHandler_Factory();
  }
}
