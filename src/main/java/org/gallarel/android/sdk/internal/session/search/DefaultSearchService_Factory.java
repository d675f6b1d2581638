/*
 * Supplies DefaultSearchService objects to Dagger: get() takes a SearchTask from the stored
 * provider and hands it to newInstance, which runs the constructor, so every call returns a new
 * service.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSearchService_Factory implements Factory<DefaultSearchService> {
  public final Provider<SearchTask> searchTaskProvider;

  public DefaultSearchService_Factory(Provider<SearchTask> searchTaskProvider) {
    this.searchTaskProvider = searchTaskProvider;
  }

  @Override
  public DefaultSearchService get() {
    // Whether these services share one task depends on how the provider is scoped.
    return newInstance(searchTaskProvider.get());
  }

  public static DefaultSearchService_Factory create(Provider<SearchTask> searchTaskProvider) {
    return new DefaultSearchService_Factory(searchTaskProvider);
  }

  public static DefaultSearchService newInstance(SearchTask searchTask) {
    return new DefaultSearchService(searchTask);
  }
}
