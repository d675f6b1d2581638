/*
 * Supplies an OkHttpClient by reading a configuration and five interceptors from their providers
 * and passing them to NetworkModule.providesOkHttpClient. The constructor and create() only store
 * the providers, which are read only when get() runs. The static providesOkHttpClient can also be
 * called directly with values already in hand, and it rejects a null result before returning it.
 */
package org.gallarel.android.sdk.internal.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.network.TimeOutInterceptor;
import org.gallarel.android.sdk.internal.network.UserAgentInterceptor;
import org.gallarel.android.sdk.internal.network.interceptors.CurlLoggingInterceptor;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each provider field is read once per get() call, and this class caches none of the values it
   * obtains.
   */
  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public final Provider<StethoInterceptor> stethoInterceptorProvider;

  public final Provider<TimeOutInterceptor> timeoutInterceptorProvider;

  public final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<TimeOutInterceptor> timeoutInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in the declared order,
    // configuration first and curl logging last, and every call runs the module method again.
    return providesOkHttpClient(
        matrixConfigurationProvider.get(),
        stethoInterceptorProvider.get(),
        timeoutInterceptorProvider.get(),
        userAgentInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get(),
        curlLoggingInterceptorProvider.get());
  }

  /**
   * Static equivalent of the constructor, which stores the six providers without reading any of
   * them.
   */
  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<TimeOutInterceptor> timeoutInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(matrixConfigurationProvider, stethoInterceptorProvider, timeoutInterceptorProvider, userAgentInterceptorProvider, httpLoggingInterceptorProvider, curlLoggingInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(MatrixConfiguration matrixConfiguration,
      StethoInterceptor stethoInterceptor, TimeOutInterceptor timeoutInterceptor,
      UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      CurlLoggingInterceptor curlLoggingInterceptor) {
    // How the client is assembled, including what is done with each interceptor, is decided
    // entirely in NetworkModule; this method only forwards its arguments in the same order.
    OkHttpClient client = NetworkModule.providesOkHttpClient(matrixConfiguration, stethoInterceptor, timeoutInterceptor, userAgentInterceptor, httpLoggingInterceptor, curlLoggingInterceptor);
    // Dagger's check throws a NullPointerException if the module method returned null, so a caller
    // never receives a null client from here.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
