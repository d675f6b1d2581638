/*
 * Produces an OkHttpClient paired with a DownloadProgressInterceptor, as a Dagger Factory. get()
 * resolves the base client and the interceptor on each call and passes both to
 * providesProgressOkHttpClient, which delegates to SessionModule.Companion and null-checks the
 * outcome.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor;

public final class SessionModule_Companion_ProvidesProgressOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Base client given to the module. It shares the OkHttpClient type with the result, so the two
   * must come from separate bindings.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Interceptor instance handed to the module together with the base client.
   */
  public final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  public SessionModule_Companion_ProvidesProgressOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesProgressOkHttpClient(okHttpClientProvider.get(), downloadProgressInterceptorProvider.get());
  }

  public static SessionModule_Companion_ProvidesProgressOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider) {
    return new SessionModule_Companion_ProvidesProgressOkHttpClientFactory(okHttpClientProvider, downloadProgressInterceptorProvider);
  }

  public static OkHttpClient providesProgressOkHttpClient(OkHttpClient okHttpClient,
      DownloadProgressInterceptor downloadProgressInterceptor) {
    OkHttpClient client = SessionModule.Companion.providesProgressOkHttpClient(okHttpClient, downloadProgressInterceptor);
    // Throws NullPointerException if the module returns no client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
