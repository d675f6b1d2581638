/*
 * Supplies DefaultContentDownloadStateTracker instances to Dagger through one shared factory
 * object, and each get() call builds a new tracker that needs no dependencies.
 */
package org.gallarel.android.sdk.internal.session.download;

import dagger.internal.Factory;

public final class DefaultContentDownloadStateTracker_Factory implements Factory<DefaultContentDownloadStateTracker> {
  @Override
  public DefaultContentDownloadStateTracker get() {
    return newInstance();
  }

  public static DefaultContentDownloadStateTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultContentDownloadStateTracker newInstance() {
    return new DefaultContentDownloadStateTracker();
  }

  /**
   * Holds the single factory instance; the JVM initialises this nested class only on first access,
   * so create() builds it lazily and just once.
   */
  public static final class InstanceHolder {
    public static final DefaultContentDownloadStateTracker_Factory INSTANCE = new DefaultContentDownloadStateTracker_Factory();
  }
}
