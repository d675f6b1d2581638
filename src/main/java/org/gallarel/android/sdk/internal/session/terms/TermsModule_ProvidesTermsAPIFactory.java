package org.gallarel.android.sdk.internal.session.terms;

import dagger.Lazy;
import dagger.internal.Factory;

import h.b.c_2;
import h.b.e_2;

import javax.inject.Provider;

import m.p_2;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

/**
 * Same wiring as the Companion variant, but this one calls the static TermsModule.providesTermsAPI
 * directly. Both variants take the client as a Lazy.
 */
public final class TermsModule_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  public final Provider<p_2> unauthenticatedOkHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_ProvidesTermsAPIFactory(
      Provider<p_2> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    // The client provider is wrapped by c_2.a instead of being read, matching the Lazy parameter
    // of providesTermsAPI.
    return providesTermsAPI(c_2.a(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_ProvidesTermsAPIFactory create(
      Provider<p_2> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new TermsModule_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy<p_2> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    TermsAPI termsAPI = TermsModule.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory);
    // e_2.c runs on the module's result, and that same reference is returned.
    e_2.c(termsAPI);
    return termsAPI;
  }
}
