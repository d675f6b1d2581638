/*
 * Dagger factory for CurlLoggingInterceptor, which has no constructor arguments. A single lazily
 * created factory object is shared by every create call.
 */
package org.gallarel.android.sdk.internal.network.interceptors;

import dagger.internal.Factory;

public final class CurlLoggingInterceptor_Factory implements Factory<CurlLoggingInterceptor> {
  @Override
  public CurlLoggingInterceptor get() {
    // A new interceptor is constructed on each call, and the shared factory holds no state.
    return newInstance();
  }

  public static CurlLoggingInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurlLoggingInterceptor newInstance() {
    return new CurlLoggingInterceptor();
  }

  public static final class InstanceHolder {
    public static final CurlLoggingInterceptor_Factory INSTANCE = new CurlLoggingInterceptor_Factory();
  }
}
