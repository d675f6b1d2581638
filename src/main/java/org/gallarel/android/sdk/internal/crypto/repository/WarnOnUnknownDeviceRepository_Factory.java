/*
 * Supplies WarnOnUnknownDeviceRepository objects through a no-argument constructor, while the
 * factory itself is shared as one instance.
 */
package org.gallarel.android.sdk.internal.crypto.repository;

import dagger.internal.Factory;

public final class WarnOnUnknownDeviceRepository_Factory implements Factory<WarnOnUnknownDeviceRepository> {
  /**
   * Hands back the holder's shared factory, which the JVM creates when InstanceHolder is first
   * initialized.
   */
  public static WarnOnUnknownDeviceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarnOnUnknownDeviceRepository newInstance() {
    return new WarnOnUnknownDeviceRepository();
  }

  /**
   * Builds a new repository on every call.
   */
  @Override
  public WarnOnUnknownDeviceRepository get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final WarnOnUnknownDeviceRepository_Factory INSTANCE = new WarnOnUnknownDeviceRepository_Factory();
  }
}
