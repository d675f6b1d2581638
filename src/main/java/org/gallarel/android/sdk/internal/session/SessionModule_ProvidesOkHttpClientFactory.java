/*
 * Produces the session's OkHttpClient from a base client, an AccessTokenProvider, the session id
 * and a TestInterceptor. get() resolves all four dependencies and passes them to
 * SessionModule.providesOkHttpClient, which returns the client that is injected under this
 * binding.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;

public final class SessionModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This is the incoming client that the module receives as input. It is separate from the client
   * that this factory produces.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccessTokenProvider> accessTokenProvider;

  public final Provider<String> sessionIdProvider;

  public final Provider<TestInterceptor> testInterceptorProvider;

  public SessionModule_ProvidesOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider, Provider<String> sessionIdProvider,
      Provider<TestInterceptor> testInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.testInterceptorProvider = testInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved eagerly, left to right, before the module runs. A failure in
    // any of them stops the build before SessionModule is called.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get(), sessionIdProvider.get(), testInterceptorProvider.get());
  }

  public static SessionModule_ProvidesOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccessTokenProvider> accessTokenProvider,
      Provider<String> sessionIdProvider, Provider<TestInterceptor> testInterceptorProvider) {
    return new SessionModule_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider, sessionIdProvider, testInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, String sessionId,
      TestInterceptor testInterceptor) {
    // A null client from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesOkHttpClient(okHttpClient, accessTokenProvider, sessionId, testInterceptor));
  }
}
