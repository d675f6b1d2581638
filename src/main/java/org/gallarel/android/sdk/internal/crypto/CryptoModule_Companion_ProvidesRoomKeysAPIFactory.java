/*
 * Turns a Retrofit instance into the RoomKeysApi service through
 * CryptoModule.Companion.providesRoomKeysAPI, fetching the Retrofit from its provider on each
 * get().
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;

import retrofit2.Retrofit;

public final class CryptoModule_Companion_ProvidesRoomKeysAPIFactory implements Factory<RoomKeysApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CryptoModule_Companion_ProvidesRoomKeysAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomKeysApi get() {
    return providesRoomKeysAPI(retrofitProvider.get());
  }

  public static CryptoModule_Companion_ProvidesRoomKeysAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CryptoModule_Companion_ProvidesRoomKeysAPIFactory(retrofitProvider);
  }

  public static RoomKeysApi providesRoomKeysAPI(Retrofit retrofit) {
    RoomKeysApi api = CryptoModule.Companion.providesRoomKeysAPI(retrofit);
    // A null api from the module is rejected here with a NullPointerException, so injection fails
    // at this point rather than where the api is used.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
