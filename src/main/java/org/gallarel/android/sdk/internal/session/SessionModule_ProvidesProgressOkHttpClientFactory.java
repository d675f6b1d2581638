/*
 * Yields an OkHttpClient from SessionModule.providesProgressOkHttpClient, which takes a base
 * client and a DownloadProgressInterceptor. get() resolves both and delegates, and create()
 * supplies the providers.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor;

public final class SessionModule_ProvidesProgressOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The interceptor is resolved together with the client on every get(), so any scoping belongs to
   * the interceptor's own binding.
   */
  public final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  public SessionModule_ProvidesProgressOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is resolved before the interceptor. Both must succeed before the module is
    // called.
    return providesProgressOkHttpClient(okHttpClientProvider.get(), downloadProgressInterceptorProvider.get());
  }

  public static SessionModule_ProvidesProgressOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider) {
    return new SessionModule_ProvidesProgressOkHttpClientFactory(okHttpClientProvider, downloadProgressInterceptorProvider);
  }

  public static OkHttpClient providesProgressOkHttpClient(OkHttpClient okHttpClient,
      DownloadProgressInterceptor downloadProgressInterceptor) {
    // NullPointerException is thrown if the module hands back null.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesProgressOkHttpClient(okHttpClient, downloadProgressInterceptor));
  }
}
