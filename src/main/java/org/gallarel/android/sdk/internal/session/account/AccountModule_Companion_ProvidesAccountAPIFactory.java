/*
 * Supplies an AccountAPI built from a Retrofit by the providesAccountAPI method reached through
 * AccountModule's Companion object. The Retrofit is not fetched when the factory is built. Each
 * get() pulls one from the held provider and passes it to the static providesAccountAPI, which
 * callers can also use directly.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule_Companion_ProvidesAccountAPIFactory implements Factory<AccountAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountModule_Companion_ProvidesAccountAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    return providesAccountAPI(retrofitProvider.get());
  }

  public static AccountModule_Companion_ProvidesAccountAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_Companion_ProvidesAccountAPIFactory(retrofitProvider);
  }

  /**
   * A null result from the module raises a NullPointerException here, so a null never reaches the
   * caller.
   */
  public static AccountAPI providesAccountAPI(Retrofit retrofit) {
    AccountAPI api = AccountModule.Companion.providesAccountAPI(retrofit);
    // fails when the module returned null
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
