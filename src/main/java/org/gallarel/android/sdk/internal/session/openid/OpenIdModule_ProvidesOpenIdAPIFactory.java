/*
 * Supplies OpenIdAPI by calling OpenIdModule.providesOpenIdAPI with a Retrofit resolved from the
 * stored provider. The static helper also works without a provider.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OpenIdModule_ProvidesOpenIdAPIFactory implements Factory<OpenIdAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public OpenIdModule_ProvidesOpenIdAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenIdAPI get() {
    return providesOpenIdAPI(retrofitProvider.get());
  }

  public static OpenIdModule_ProvidesOpenIdAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new OpenIdModule_ProvidesOpenIdAPIFactory(retrofitProvider);
  }

  public static OpenIdAPI providesOpenIdAPI(Retrofit retrofit) {
    // Calls the method on OpenIdModule itself rather than on its Companion.
    OpenIdAPI api = OpenIdModule.providesOpenIdAPI(retrofit);
    // The result goes through Preconditions.checkNotNullFromProvides before it is returned, as in the companion variant.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
