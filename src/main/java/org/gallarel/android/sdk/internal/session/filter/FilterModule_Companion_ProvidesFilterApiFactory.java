/*
 * Exposes the companion-object method FilterModule.Companion.providesFilterApi to Dagger, turning
 * the Retrofit from the stored provider into a FilterApi on each get() call.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterModule_Companion_ProvidesFilterApiFactory implements Factory<FilterApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FilterModule_Companion_ProvidesFilterApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    return providesFilterApi(retrofitProvider.get());
  }

  public static FilterModule_Companion_ProvidesFilterApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FilterModule_Companion_ProvidesFilterApiFactory(retrofitProvider);
  }

  public static FilterApi providesFilterApi(Retrofit retrofit) {
    FilterApi api = FilterModule.Companion.providesFilterApi(retrofit);
    // Rejects a null result from the module method by throwing here, so a null API fails at this
    // point instead of later, when the API is first used.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
