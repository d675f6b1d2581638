/*
 * Supplies CryptoApi by handing the Retrofit from its provider to the static
 * CryptoModule.providesCryptoAPI. create() just wraps the provider.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;

import retrofit2.Retrofit;

public final class CryptoModule_ProvidesCryptoAPIFactory implements Factory<CryptoApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CryptoModule_ProvidesCryptoAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CryptoApi get() {
    // The Retrofit is resolved on each call and not stored.
    return providesCryptoAPI(retrofitProvider.get());
  }

  public static CryptoModule_ProvidesCryptoAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new CryptoModule_ProvidesCryptoAPIFactory(retrofitProvider);
  }

  public static CryptoApi providesCryptoAPI(Retrofit retrofit) {
    CryptoApi api = CryptoModule.providesCryptoAPI(retrofit);
    // Guards against the module returning null by throwing a NullPointerException, so no null
    // CryptoApi is handed to consumers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
