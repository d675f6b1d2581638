/*
 * Builds a DefaultUploadsService for a given room by combining a room id given at call time with a
 * GetUploadsTask and a CryptoService from providers. Because get() takes the room id, this class
 * is not a Dagger Factory. It is reached through DefaultUploadsService_Factory_Impl, whose
 * create(roomId) forwards here.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;

@SuppressWarnings("all")
public final class DefaultUploadsService_Factory {
  public final Provider<GetUploadsTask> getUploadsTaskProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public DefaultUploadsService_Factory(Provider<GetUploadsTask> getUploadsTaskProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.getUploadsTaskProvider = getUploadsTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  /**
   * Both providers are asked again on every call, so each call, even one with the same room id,
   * gets its own service object.
   */
  public DefaultUploadsService get(String roomId) {
    return newInstance(roomId, getUploadsTaskProvider.get(), cryptoServiceProvider.get());
  }

  public static DefaultUploadsService_Factory create(Provider<GetUploadsTask> getUploadsTaskProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new DefaultUploadsService_Factory(getUploadsTaskProvider, cryptoServiceProvider);
  }

  public static DefaultUploadsService newInstance(String roomId, GetUploadsTask getUploadsTask,
      CryptoService cryptoService) {
    return new DefaultUploadsService(roomId, getUploadsTask, cryptoService);
  }
}
