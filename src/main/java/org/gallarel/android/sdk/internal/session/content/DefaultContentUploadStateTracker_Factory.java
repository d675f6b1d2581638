/*
 * Supplies DefaultContentUploadStateTracker objects, which take no dependencies.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;

public final class DefaultContentUploadStateTracker_Factory implements Factory<DefaultContentUploadStateTracker> {
  @Override
  public DefaultContentUploadStateTracker get() {
    return newInstance();
  }

  public static DefaultContentUploadStateTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultContentUploadStateTracker newInstance() {
    return new DefaultContentUploadStateTracker();
  }

  /**
   * INSTANCE is created once, when create first touches this class, under the JVM's
   * class-initialization guarantee; get still builds a new tracker on every call.
   */
  public static final class InstanceHolder {
    public static final DefaultContentUploadStateTracker_Factory INSTANCE = new DefaultContentUploadStateTracker_Factory();
  }
}
