/*
 * Supplies an OkHttpClient by passing a base OkHttpClient and an AccessTokenProvider to the static
 * providesOkHttpClient method on IdentityModule. get resolves both providers on every call, and
 * the static method refuses a null result before returning the client.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;

public final class IdentityModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccessTokenProvider> accessTokenProvider;

  public IdentityModule_ProvidesOkHttpClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves both providers afresh on each call, so no client is cached by this factory.
    return providesOkHttpClient(okHttpClientProvider.get(), accessTokenProvider.get());
  }

  public static IdentityModule_ProvidesOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new IdentityModule_ProvidesOkHttpClientFactory(okHttpClientProvider, accessTokenProvider);
  }

  /**
   * Returns the very object IdentityModule built, after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient providesOkHttpClient(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider) {
    // Calls IdentityModule directly rather than through its companion, unlike the companion-based
    // client factory.
    OkHttpClient client = IdentityModule.providesOkHttpClient(okHttpClient, accessTokenProvider);
    // Throws NullPointerException instead of returning null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
