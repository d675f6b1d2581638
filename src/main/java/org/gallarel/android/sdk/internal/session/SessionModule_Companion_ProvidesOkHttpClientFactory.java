/*
 * Produces the session's OkHttpClient as a Dagger Factory. On each get() call it resolves four
 * dependencies: an existing OkHttpClient, an AccessTokenProvider, the session id string and a
 * TestInterceptor. It then passes them to providesOkHttpClient, which delegates to
 * SessionModule.Companion and null-checks the returned client.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;

public final class SessionModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies an OkHttpClient that the module takes as input. The factory's own result is a second
   * OkHttpClient value, so the two bindings must stay distinct in the component.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccessTokenProvider> accessTokenProvider;

  public final Provider<String> sessionIdProvider;

  public final Provider<TestInterceptor> testInterceptorProvider;

  public SessionModule_Companion_ProvidesOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccessTokenProvider> accessTokenProvider,
      Provider<String> sessionIdProvider, Provider<TestInterceptor> testInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.testInterceptorProvider = testInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so all four providers are invoked before the
    // module runs, even if the module ignores one of them.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get(), sessionIdProvider.get(), testInterceptorProvider.get());
  }

  public static SessionModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccessTokenProvider> accessTokenProvider,
      Provider<String> sessionIdProvider, Provider<TestInterceptor> testInterceptorProvider) {
    return new SessionModule_Companion_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider, sessionIdProvider, testInterceptorProvider);
  }

  /**
   * Argument order must match SessionModule.Companion.providesOkHttpClient exactly. Only sessionId
   * is a String, so a misplaced String would not compile.
   */
  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, String sessionId, TestInterceptor testInterceptor) {
    OkHttpClient client = SessionModule.Companion.providesOkHttpClient(okHttpClient, accessTokenProvider, sessionId, testInterceptor);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
