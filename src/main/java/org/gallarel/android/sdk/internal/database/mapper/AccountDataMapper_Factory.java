package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

import g.k.a.n_2;

import javax.inject.Provider;

public final class AccountDataMapper_Factory implements Factory<AccountDataMapper> {
  public final Provider<n_2> moshiProvider;

  public AccountDataMapper_Factory(Provider<n_2> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AccountDataMapper get() {
    // moshiProvider is resolved on each call and a new AccountDataMapper is built. The factory
    // stores only the provider.
    return newInstance(moshiProvider.get());
  }

  public static AccountDataMapper_Factory create(Provider<n_2> moshiProvider) {
    return new AccountDataMapper_Factory(moshiProvider);
  }

  public static AccountDataMapper newInstance(n_2 moshi) {
    return new AccountDataMapper(moshi);
  }
}
