/*
 * Supplies an OkHttpClient for the identity code by handing a base OkHttpClient and an
 * AccessTokenProvider to the providesOkHttpClient method on IdentityModule's companion. get
 * resolves both providers on each call, and the static method checks that the result is not null
 * before returning it.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;

public final class IdentityModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccessTokenProvider> accessTokenProvider;

  public IdentityModule_Companion_ProvidesOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the base client and the token provider anew and asks the companion for a
    // client; nothing is cached at this level.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get());
  }

  public static IdentityModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new IdentityModule_Companion_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider);
  }

  /**
   * Returns the very object the companion method built, after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider) {
    OkHttpClient client = IdentityModule.Companion.providesOkHttpClient(okHttpClient, accessTokenProvider);
    // Throws NullPointerException on a null result instead of returning it.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
