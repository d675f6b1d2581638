/*
 * Supplies the SearchAPI to Dagger from the static SearchModule.providesSearchAPI rather than from
 * a companion object. get() reads a Retrofit from the provider and delegates to the static helper
 * below, which callers can also use directly.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_ProvidesSearchAPIFactory implements Factory<SearchAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvidesSearchAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_ProvidesSearchAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    SearchAPI searchAPI = SearchModule.providesSearchAPI(retrofit);
    // Throws NullPointerException if the module returned null, so a null API never reaches the
    // caller.
    Preconditions.checkNotNullFromProvides(searchAPI);
    return searchAPI;
  }
}
