/*
 * Supplies AccountDataAPI to Dagger from a Retrofit provider by calling the module's
 * companion-object method. get() resolves Retrofit on each call and routes through the static
 * providesAccountDataAPI, so the null check applies on both paths.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountDataModule_Companion_ProvidesAccountDataAPIFactory implements Factory<AccountDataAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountDataModule_Companion_ProvidesAccountDataAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountDataAPI get() {
    return providesAccountDataAPI(retrofitProvider.get());
  }

  public static AccountDataModule_Companion_ProvidesAccountDataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountDataModule_Companion_ProvidesAccountDataAPIFactory(retrofitProvider);
  }

  /**
   * Builds the API through the companion-object method and passes it to Preconditions.checkNotNullFromProvides before returning it.
   * The result is never replaced after that call.
   */
  public static AccountDataAPI providesAccountDataAPI(Retrofit retrofit) {
    AccountDataAPI api = AccountDataModule.Companion.providesAccountDataAPI(retrofit);
    // Throws NullPointerException if the companion method yields null, so a null result surfaces
    // here as an exception instead of being injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
