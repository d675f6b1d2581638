package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import p.m_2;

/**
 * Same as the companion variant, except it calls SignOutModule.providesSignOutAPI directly.
 */
public final class SignOutModule_ProvidesSignOutAPIFactory implements Factory<SignOutAPI> {
  public final Provider<m_2> retrofitProvider;

  public SignOutModule_ProvidesSignOutAPIFactory(Provider<m_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_ProvidesSignOutAPIFactory create(
      Provider<m_2> retrofitProvider) {
    return new SignOutModule_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(m_2 retrofit) {
    // How the API is built lives in SignOutModule. This method only forwards the argument.
    SignOutAPI signOutAPI = SignOutModule.providesSignOutAPI(retrofit);
    Preconditions.checkNotNullFromProvides(signOutAPI);
    return signOutAPI;
  }
}
