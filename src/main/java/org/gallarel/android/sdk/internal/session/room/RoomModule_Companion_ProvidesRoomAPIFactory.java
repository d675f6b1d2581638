/*
 * Supplies a RoomAPI built from Retrofit through the providesRoomAPI method of RoomModule's
 * Companion object. The stored Retrofit provider is read on every get call. The static
 * providesRoomAPI then checks the result and throws NullPointerException rather than return null.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomModule_Companion_ProvidesRoomAPIFactory implements Factory<RoomAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public RoomModule_Companion_ProvidesRoomAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomAPI get() {
    return providesRoomAPI(retrofitProvider.get());
  }

  public static RoomModule_Companion_ProvidesRoomAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RoomModule_Companion_ProvidesRoomAPIFactory(retrofitProvider);
  }

  public static RoomAPI providesRoomAPI(Retrofit retrofit) {
    RoomAPI api = RoomModule.Companion.providesRoomAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
