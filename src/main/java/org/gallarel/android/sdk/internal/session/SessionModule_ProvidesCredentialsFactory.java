/*
 * Extracts Credentials from SessionParams as a Dagger Factory. get() resolves the params on every
 * call and passes them to providesCredentials. That method calls a static on SessionModule itself,
 * not on its Companion, and null-checks the result.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

public final class SessionModule_ProvidesCredentialsFactory implements Factory<Credentials> {
  public final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_ProvidesCredentialsFactory(Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public Credentials get() {
    return providesCredentials(sessionParamsProvider.get());
  }

  public static SessionModule_ProvidesCredentialsFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_ProvidesCredentialsFactory(sessionParamsProvider);
  }

  public static Credentials providesCredentials(SessionParams sessionParams) {
    // Calls SessionModule directly rather than SessionModule.Companion, so the module must expose
    // this as a static method.
    Credentials credentials = SessionModule.providesCredentials(sessionParams);
    // A null result throws NullPointerException here. The session id, user id and device id
    // factories all consume these credentials.
    Preconditions.checkNotNullFromProvides(credentials);
    return credentials;
  }
}
