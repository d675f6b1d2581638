/*
 * Supplies OpenIdAPI through the providesOpenIdAPI method on OpenIdModule's Companion object.
 * get() resolves a Retrofit instance and passes it to the static providesOpenIdAPI, which is also
 * callable directly.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OpenIdModule_Companion_ProvidesOpenIdAPIFactory implements Factory<OpenIdAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public OpenIdModule_Companion_ProvidesOpenIdAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenIdAPI get() {
    return providesOpenIdAPI(retrofitProvider.get());
  }

  public static OpenIdModule_Companion_ProvidesOpenIdAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OpenIdModule_Companion_ProvidesOpenIdAPIFactory(retrofitProvider);
  }

  /**
   * The module method's result passes a Dagger null check before it is returned.
   */
  public static OpenIdAPI providesOpenIdAPI(Retrofit retrofit) {
    // The Retrofit instance is passed as is; building the API is left to the Companion's method.
    OpenIdAPI api = OpenIdModule.Companion.providesOpenIdAPI(retrofit);
    // The API goes through Preconditions.checkNotNullFromProvides before it is returned; the result of that call is not used.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
