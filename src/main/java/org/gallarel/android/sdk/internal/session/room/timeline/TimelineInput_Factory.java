/*
 * Supplies TimelineInput objects, which need no dependencies; create() hands back one shared
 * factory, while each get() still builds a new TimelineInput.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class TimelineInput_Factory implements Factory<TimelineInput> {
  @Override
  public TimelineInput get() {
    return newInstance();
  }

  public static TimelineInput_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineInput newInstance() {
    return new TimelineInput();
  }

  /**
   * The nested holder means the shared factory is only built when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final TimelineInput_Factory INSTANCE = new TimelineInput_Factory();
  }
}
