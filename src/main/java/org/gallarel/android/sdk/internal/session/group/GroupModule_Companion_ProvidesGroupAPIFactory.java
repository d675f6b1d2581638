/*
 * Exposes GroupModule.Companion.providesGroupAPI to Dagger, producing a GroupAPI from the Retrofit
 * supplied by the stored provider each time get() runs.
 */
package org.gallarel.android.sdk.internal.session.group;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupModule_Companion_ProvidesGroupAPIFactory implements Factory<GroupAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public GroupModule_Companion_ProvidesGroupAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupAPI get() {
    return providesGroupAPI(retrofitProvider.get());
  }

  public static GroupModule_Companion_ProvidesGroupAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GroupModule_Companion_ProvidesGroupAPIFactory(retrofitProvider);
  }

  public static GroupAPI providesGroupAPI(Retrofit retrofit) {
    GroupAPI api = GroupModule.Companion.providesGroupAPI(retrofit);
    // Throws if the module method returns null, so a missing API shows up here rather than at the
    // first request made with it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
