/*
 * Dagger factory for TimeOutInterceptor, which takes no dependencies. Create hands back one shared
 * factory, while get builds a new interceptor on every call.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

public final class TimeOutInterceptor_Factory implements Factory<TimeOutInterceptor> {
  @Override
  public TimeOutInterceptor get() {
    return newInstance();
  }

  public static TimeOutInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeOutInterceptor newInstance() {
    return new TimeOutInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when the holder class is first initialized.
     */
    public static final TimeOutInterceptor_Factory INSTANCE = new TimeOutInterceptor_Factory();
  }
}
