/*
 * Builds RoomEncryptorsStore objects for Dagger through a no-argument constructor, so the factory
 * needs no providers.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

public final class RoomEncryptorsStore_Factory implements Factory<RoomEncryptorsStore> {
  @Override
  public RoomEncryptorsStore get() {
    return newInstance();
  }

  public static RoomEncryptorsStore_Factory create() {
    // Returns the single shared factory held by InstanceHolder rather than building a new one each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static RoomEncryptorsStore newInstance() {
    return new RoomEncryptorsStore();
  }

  /**
   * The JVM initialises this nested class only when create() first touches it, and does so in a
   * thread-safe way, so exactly one factory instance exists.
   */
  public static final class InstanceHolder {
    public static final RoomEncryptorsStore_Factory INSTANCE = new RoomEncryptorsStore_Factory();
  }
}
