/*
 * Supplies the SignOutAPI to Dagger via the companion object of SignOutModule: get() takes a
 * Retrofit from the provider and hands it to the static providesSignOutAPI. That method asks
 * SignOutModule.Companion to build the API from the Retrofit.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignOutModule_Companion_ProvidesSignOutAPIFactory
    implements Factory<SignOutAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SignOutModule_Companion_ProvidesSignOutAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_Companion_ProvidesSignOutAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SignOutModule_Companion_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    SignOutAPI signOutAPI = SignOutModule.Companion.providesSignOutAPI(retrofit);
    // The API object passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(signOutAPI);
    // This return is reached only with a non-null API, since Dagger's check throws
    // NullPointerException on null.
    return signOutAPI;
  }
}
