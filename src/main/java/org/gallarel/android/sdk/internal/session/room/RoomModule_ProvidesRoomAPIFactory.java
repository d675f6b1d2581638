/*
 * Supplies a RoomAPI by passing Retrofit to the static providesRoomAPI on RoomModule. create
 * returns a new factory on each call, because each factory carries its own Retrofit provider. get
 * reads that provider afresh each time, and the module's result then goes through a null check.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomModule_ProvidesRoomAPIFactory implements Factory<RoomAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public RoomModule_ProvidesRoomAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomAPI get() {
    return providesRoomAPI(retrofitProvider.get());
  }

  public static RoomModule_ProvidesRoomAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new RoomModule_ProvidesRoomAPIFactory(retrofitProvider);
  }

  public static RoomAPI providesRoomAPI(Retrofit retrofit) {
    RoomAPI api = RoomModule.providesRoomAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
