package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncModule_Companion_ProvidesSyncAPIFactory implements Factory<SyncAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SyncModule_Companion_ProvidesSyncAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncAPI get() {
    return providesSyncAPI(retrofitProvider.get());
  }

  public static SyncModule_Companion_ProvidesSyncAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SyncModule_Companion_ProvidesSyncAPIFactory(retrofitProvider);
  }

  /**
   * Delegates to the companion's providesSyncAPI and passes the result to Preconditions.checkNotNullFromProvides before returning
   * it. get() routes through here, so both paths apply that call.
   */
  public static SyncAPI providesSyncAPI(Retrofit retrofit) {
    SyncAPI api = SyncModule.Companion.providesSyncAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
