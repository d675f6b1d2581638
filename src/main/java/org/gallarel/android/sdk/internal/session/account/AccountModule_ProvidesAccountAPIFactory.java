/*
 * Supplies an AccountAPI by calling AccountModule's static providesAccountAPI, not the Companion
 * path. Each get() fetches a fresh Retrofit from the provider and runs it through the null-checked
 * static method below.
 */
package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule_ProvidesAccountAPIFactory implements Factory<AccountAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvidesAccountAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    return providesAccountAPI(retrofitProvider.get());
  }

  public static AccountModule_ProvidesAccountAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvidesAccountAPIFactory(retrofitProvider);
  }

  /**
   * Works without a factory instance, so code that already holds a Retrofit can build the API in
   * one call.
   */
  public static AccountAPI providesAccountAPI(Retrofit retrofit) {
    AccountAPI api = AccountModule.providesAccountAPI(retrofit);
    // fails when the module returned null
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
