/*
 * Builds ActiveCallHandler instances, which need no dependencies, each get() returning a new
 * handler.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

public final class ActiveCallHandler_Factory implements Factory<ActiveCallHandler> {
  @Override
  public ActiveCallHandler get() {
    return newInstance();
  }

  /**
   * Hands out one shared factory, since it holds no state.
   */
  public static ActiveCallHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveCallHandler newInstance() {
    return new ActiveCallHandler();
  }

  /**
   * The nested class is initialised only on its first use, so the shared factory is created
   * lazily.
   */
  public static final class InstanceHolder {
    public static final ActiveCallHandler_Factory INSTANCE = new ActiveCallHandler_Factory();
  }
}
