/*
 * Exposes SyncModule.providesSyncAPI as a Dagger factory. The stored Retrofit provider is read on
 * every get, the resulting Retrofit goes to the module method, and the SyncAPI is checked for null
 * before it is returned.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncModule_ProvidesSyncAPIFactory implements Factory<SyncAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SyncModule_ProvidesSyncAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncAPI get() {
    return providesSyncAPI(retrofitProvider.get());
  }

  public static SyncModule_ProvidesSyncAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new SyncModule_ProvidesSyncAPIFactory(retrofitProvider);
  }

  /**
   * Works like the companion variant but calls SyncModule.providesSyncAPI directly. The result
   * also goes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static SyncAPI providesSyncAPI(Retrofit retrofit) {
    SyncAPI api = SyncModule.providesSyncAPI(retrofit);
    // Throws here if the module method returned null, so no null SyncAPI reaches the code that
    // depends on it.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
