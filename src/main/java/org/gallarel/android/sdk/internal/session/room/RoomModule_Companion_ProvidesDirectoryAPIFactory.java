/*
 * Supplies a DirectoryAPI by handing a Retrofit instance to the providesDirectoryAPI method on
 * RoomModule's Companion object. get fetches Retrofit from the stored provider on each call and
 * passes it to the static providesDirectoryAPI here.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

import retrofit2.Retrofit;

public final class RoomModule_Companion_ProvidesDirectoryAPIFactory implements Factory<DirectoryAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public RoomModule_Companion_ProvidesDirectoryAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectoryAPI get() {
    return providesDirectoryAPI(retrofitProvider.get());
  }

  public static RoomModule_Companion_ProvidesDirectoryAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RoomModule_Companion_ProvidesDirectoryAPIFactory(retrofitProvider);
  }

  public static DirectoryAPI providesDirectoryAPI(Retrofit retrofit) {
    DirectoryAPI api = RoomModule.Companion.providesDirectoryAPI(retrofit);
    // Throws NullPointerException if the module method returned null, so callers of get never
    // receive a null DirectoryAPI.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
