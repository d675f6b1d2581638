/*
 * Supplies DefaultInitialSyncProgressService objects that need no dependencies. Each get() or
 * newInstance() call builds a new one.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class DefaultInitialSyncProgressService_Factory
    implements Factory<DefaultInitialSyncProgressService> {
  @Override
  public DefaultInitialSyncProgressService get() {
    return newInstance();
  }

  public static DefaultInitialSyncProgressService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultInitialSyncProgressService newInstance() {
    return new DefaultInitialSyncProgressService();
  }

  /**
   * The JVM initializes INSTANCE when this holder is first used. create() therefore returns one
   * shared, stateless factory.
   */
  public static final class InstanceHolder {
    public static final DefaultInitialSyncProgressService_Factory INSTANCE =
        new DefaultInitialSyncProgressService_Factory();
  }
}
