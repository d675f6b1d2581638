/*
 * Supplies the SearchAPI to Dagger through the companion object of SearchModule: get() takes a
 * Retrofit from the provider and passes it to the static providesSearchAPI, which calls
 * SearchModule.Companion and returns its result.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_Companion_ProvidesSearchAPIFactory
    implements Factory<SearchAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_Companion_ProvidesSearchAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_Companion_ProvidesSearchAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_Companion_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    SearchAPI searchAPI = SearchModule.Companion.providesSearchAPI(retrofit);
    // The API object is handed to Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(searchAPI);
    // Dagger's check throws a NullPointerException when the module gives back null, so this method
    // never returns null.
    return searchAPI;
  }
}
