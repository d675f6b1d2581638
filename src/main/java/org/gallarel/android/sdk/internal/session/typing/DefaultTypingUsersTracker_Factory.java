/*
 * Builds DefaultTypingUsersTracker objects for Dagger with no dependencies. One stateless factory
 * is shared through a holder class, and each get() constructs a new tracker.
 */
package org.gallarel.android.sdk.internal.session.typing;

import dagger.internal.Factory;

public final class DefaultTypingUsersTracker_Factory implements Factory<DefaultTypingUsersTracker> {
  @Override
  public DefaultTypingUsersTracker get() {
    return newInstance();
  }

  public static DefaultTypingUsersTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTypingUsersTracker newInstance() {
    return new DefaultTypingUsersTracker();
  }

  public static final class InstanceHolder {
    public static final DefaultTypingUsersTracker_Factory INSTANCE = new DefaultTypingUsersTracker_Factory();
  }
}
