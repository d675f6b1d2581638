package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import p.m_2;

/**
 * Exposes the SignOutAPI binding declared on SignOutModule's companion object.
 */
public final class SignOutModule_Companion_ProvidesSignOutAPIFactory
    implements Factory<SignOutAPI> {
  public final Provider<m_2> retrofitProvider;

  public SignOutModule_Companion_ProvidesSignOutAPIFactory(Provider<m_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    // A new SignOutAPI is produced on each call from the current retrofit argument.
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_Companion_ProvidesSignOutAPIFactory create(
      Provider<m_2> retrofitProvider) {
    return new SignOutModule_Companion_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(m_2 retrofit) {
    SignOutAPI signOutAPI = SignOutModule.Companion.providesSignOutAPI(retrofit);
    // The API object passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(signOutAPI);
    return signOutAPI;
  }
}
