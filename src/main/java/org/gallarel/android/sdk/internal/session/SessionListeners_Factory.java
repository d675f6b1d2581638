/*
 * Supplies SessionListeners objects with no dependencies. get() and newInstance() each build a new
 * one, while create() returns one shared factory.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionListeners_Factory implements Factory<SessionListeners> {
  @Override
  public SessionListeners get() {
    return newInstance();
  }

  public static SessionListeners_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionListeners newInstance() {
    return new SessionListeners();
  }

  /**
   * Initialized by the JVM the first time this holder class is used.
   */
  public static final class InstanceHolder {
    public static final SessionListeners_Factory INSTANCE = new SessionListeners_Factory();
  }
}
