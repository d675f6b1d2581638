/*
 * Turns the Retrofit from the stored provider into a FilterApi by calling
 * FilterModule.providesFilterApi, and offers that static module method to Dagger as a factory.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterModule_ProvidesFilterApiFactory implements Factory<FilterApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FilterModule_ProvidesFilterApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterApi get() {
    return providesFilterApi(retrofitProvider.get());
  }

  public static FilterModule_ProvidesFilterApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FilterModule_ProvidesFilterApiFactory(retrofitProvider);
  }

  public static FilterApi providesFilterApi(Retrofit retrofit) {
    // Calls FilterModule itself rather than its Companion; the result is then checked for null
    // before it is returned.
    FilterApi api = FilterModule.providesFilterApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
