/*
 * Supplies AccountDataAPI to Dagger by passing the provider's Retrofit instance to the static
 * method declared on AccountDataModule, not on its Companion.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountDataModule_ProvidesAccountDataAPIFactory implements Factory<AccountDataAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountDataModule_ProvidesAccountDataAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDataAPI get() {
    return providesAccountDataAPI(retrofitProvider.get());
  }

  public static AccountDataModule_ProvidesAccountDataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountDataModule_ProvidesAccountDataAPIFactory(retrofitProvider);
  }

  public static AccountDataAPI providesAccountDataAPI(Retrofit retrofit) {
    AccountDataAPI api = AccountDataModule.providesAccountDataAPI(retrofit);
    // A null from the module method raises NullPointerException here instead of being returned.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
