/*
 * Produces a TermsAPI by delegating to providesTermsAPI on TermsModule's Companion object. get()
 * wraps the client provider in a DoubleCheck Lazy and reads the RetrofitFactory. The static
 * providesTermsAPI then forwards both values and rejects a null result.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class TermsModule_Companion_ProvidesTermsAPIFactory implements Factory<TermsAPI> {
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public TermsModule_Companion_ProvidesTermsAPIFactory(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public TermsAPI get() {
    // A new Lazy is created on each call. The client provider is invoked only if the module code
    // calls get() on that Lazy, and then at most once for that wrapper.
    return providesTermsAPI(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static TermsModule_Companion_ProvidesTermsAPIFactory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new TermsModule_Companion_ProvidesTermsAPIFactory(unauthenticatedOkHttpClientProvider, retrofitFactoryProvider);
  }

  public static TermsAPI providesTermsAPI(Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      RetrofitFactory retrofitFactory) {
    // If the Companion function returns null, the check below throws a NullPointerException, so
    // this method never hands back null.
    TermsAPI termsAPI = TermsModule.Companion.providesTermsAPI(unauthenticatedOkHttpClient, retrofitFactory);
    // The reference the module produced is returned as is, after Preconditions.checkNotNullFromProvides has run on it.
    Preconditions.checkNotNullFromProvides(termsAPI);
    return termsAPI;
  }
}
