/*
 * Produces a TermsAPI by calling TermsModule.providesTermsAPI directly rather than through a
 * Companion object. get() passes a DoubleCheck Lazy built over the client provider, together with
 * the current RetrofitFactory, into the static providesTermsAPI. That method forwards both values
 * and refuses a null result.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class TermsModule_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_ProvidesTermsAPIFactory(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    // The client provider is wrapped by DoubleCheck.lazy instead of being read, matching the Lazy parameter
    // of providesTermsAPI.
    return providesTermsAPI(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  /**
   * Only stores the two providers, so neither the client nor the RetrofitFactory is requested at
   * this point.
   */
  public static TermsModule_ProvidesTermsAPIFactory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new TermsModule_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  /**
   * A caller outside get() must supply its own Lazy. Wrapping a provider with DoubleCheck.lazy
   * gives the same deferred, read-once client that get() uses.
   */
  public static TermsAPI providesTermsAPI(Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    // A null return from the module makes the following check throw a NullPointerException before
    // anything is returned.
    TermsAPI termsAPI = TermsModule.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory);
    // Preconditions.checkNotNullFromProvides runs on the module's result, and that same reference is returned.
    Preconditions.checkNotNullFromProvides(termsAPI);
    return termsAPI;
  }
}
