/*
 * Produces an OkHttpClient from a base OkHttpClient and the HomeServerConnectionConfig, as a
 * Dagger Factory. get() resolves both providers on every call and passes them to
 * providesOkHttpClientWithCertificate. That method delegates to SessionModule.Companion and
 * rejects a null result.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory implements Factory<OkHttpClient> {
  /**
   * Input client for the module. It has the same type as this factory's output, so the component
   * must wire it to a different binding from the one this factory serves.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The config passed to the module alongside the base client.
   */
  public final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClientWithCertificate(okHttpClientProvider.get(), homeServerConnectionConfigProvider.get());
  }

  public static SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    return new SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory(okHttpClientProvider, homeServerConnectionConfigProvider);
  }

  public static OkHttpClient providesOkHttpClientWithCertificate(OkHttpClient okHttpClient,
      HomeServerConnectionConfig homeServerConnectionConfig) {
    OkHttpClient client = SessionModule.Companion.providesOkHttpClientWithCertificate(okHttpClient, homeServerConnectionConfig);
    // A null client from the module throws NullPointerException here rather than surfacing later
    // at request time.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
