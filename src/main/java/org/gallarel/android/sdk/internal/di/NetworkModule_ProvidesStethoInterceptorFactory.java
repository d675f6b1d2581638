/*
 * Supplies the Stetho OkHttp interceptor from NetworkModule, which takes no inputs, so a single
 * shared factory serves every caller and get() delegates to the static method that rejects a null
 * result.
 */
package org.gallarel.android.sdk.internal.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesStethoInterceptorFactory implements Factory<StethoInterceptor> {
  @Override
  public StethoInterceptor get() {
    return providesStethoInterceptor();
  }

  public static NetworkModule_ProvidesStethoInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StethoInterceptor providesStethoInterceptor() {
    StethoInterceptor interceptor = NetworkModule.providesStethoInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, so the single factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvidesStethoInterceptorFactory INSTANCE = new NetworkModule_ProvidesStethoInterceptorFactory();
  }
}
