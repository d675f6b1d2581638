/*
 * Supplies the SignOutAPI to Dagger by calling the static SignOutModule.providesSignOutAPI with a
 * Retrofit read from the provider on each get(). The static helper can also be called with a
 * Retrofit directly.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignOutModule_ProvidesSignOutAPIFactory implements Factory<SignOutAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public SignOutModule_ProvidesSignOutAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_ProvidesSignOutAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SignOutModule_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    SignOutAPI signOutAPI = SignOutModule.providesSignOutAPI(retrofit);
    // Throws NullPointerException on null, so this method never returns null.
    Preconditions.checkNotNullFromProvides(signOutAPI);
    return signOutAPI;
  }
}
