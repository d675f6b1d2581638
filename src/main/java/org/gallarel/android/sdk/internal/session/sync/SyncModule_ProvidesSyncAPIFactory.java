package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import p.m_2;

public final class SyncModule_ProvidesSyncAPIFactory implements Factory<SyncAPI> {
  public final Provider<m_2> retrofitProvider;

  public SyncModule_ProvidesSyncAPIFactory(Provider<m_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncAPI get() {
    return providesSyncAPI(retrofitProvider.get());
  }

  public static SyncModule_ProvidesSyncAPIFactory create(Provider<m_2> retrofitProvider) {
    return new SyncModule_ProvidesSyncAPIFactory(retrofitProvider);
  }

  /**
   * Works like the companion variant but calls SyncModule.providesSyncAPI directly. The result
   * also goes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static SyncAPI providesSyncAPI(m_2 retrofit) {
    SyncAPI api = SyncModule.providesSyncAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
