package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import p.m_2;

/**
 * Same binding as the companion variant, but it calls SearchModule.providesSearchAPI directly.
 * Both return a SearchAPI from the same kind of argument.
 */
public final class SearchModule_ProvidesSearchAPIFactory implements Factory<SearchAPI> {
  public final Provider<m_2> retrofitProvider;

  public SearchModule_ProvidesSearchAPIFactory(Provider<m_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_ProvidesSearchAPIFactory create(
      Provider<m_2> retrofitProvider) {
    return new SearchModule_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(m_2 retrofit) {
    // Any change to how the API is built belongs in SearchModule, not here.
    SearchAPI searchAPI = SearchModule.providesSearchAPI(retrofit);
    Preconditions.checkNotNullFromProvides(searchAPI);
    return searchAPI;
  }
}
