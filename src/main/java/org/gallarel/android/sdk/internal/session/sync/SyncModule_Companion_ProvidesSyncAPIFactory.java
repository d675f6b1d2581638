package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import p.m_2;

public final class SyncModule_Companion_ProvidesSyncAPIFactory implements Factory<SyncAPI> {
  public final Provider<m_2> retrofitProvider;

  public SyncModule_Companion_ProvidesSyncAPIFactory(Provider<m_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncAPI get() {
    return providesSyncAPI(retrofitProvider.get());
  }

  public static SyncModule_Companion_ProvidesSyncAPIFactory create(
      Provider<m_2> retrofitProvider) {
    return new SyncModule_Companion_ProvidesSyncAPIFactory(retrofitProvider);
  }

  /**
   * Delegates to the companion's providesSyncAPI and passes the result to Preconditions.checkNotNullFromProvides before returning
   * it. get() routes through here, so both paths apply that call.
   */
  public static SyncAPI providesSyncAPI(m_2 retrofit) {
    SyncAPI api = SyncModule.Companion.providesSyncAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
