/*
 * Produces a GroupAPI from the stored provider's Retrofit by calling the static
 * GroupModule.providesGroupAPI, and offers that call to Dagger as a factory.
 */
package org.gallarel.android.sdk.internal.session.group;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupModule_ProvidesGroupAPIFactory implements Factory<GroupAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public GroupModule_ProvidesGroupAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupAPI get() {
    return providesGroupAPI(retrofitProvider.get());
  }

  public static GroupModule_ProvidesGroupAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new GroupModule_ProvidesGroupAPIFactory(retrofitProvider);
  }

  public static GroupAPI providesGroupAPI(Retrofit retrofit) {
    GroupAPI api = GroupModule.providesGroupAPI(retrofit);
    // A null result is rejected with an exception before the API is returned to the graph.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
