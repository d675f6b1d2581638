/*
 * Turns SessionParams into Credentials for injection. get() pulls SessionParams from its provider
 * and passes them to the static providesCredentials(), which delegates to SessionModule.Companion
 * and rejects a null result. The static method can be called without a factory when the params are
 * already at hand.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

public final class SessionModule_Companion_ProvidesCredentialsFactory
    implements Factory<Credentials> {
  public final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_Companion_ProvidesCredentialsFactory(
      Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public Credentials get() {
    // Calls the provider on every get(), so no Credentials object is cached by this factory.
    return providesCredentials(sessionParamsProvider.get());
  }

  public static SessionModule_Companion_ProvidesCredentialsFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_Companion_ProvidesCredentialsFactory(sessionParamsProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned. The caller receives the same object
   * that SessionModule.Companion produced.
   */
  public static Credentials providesCredentials(SessionParams sessionParams) {
    Credentials credentials = SessionModule.Companion.providesCredentials(sessionParams);
    // A null from SessionModule.Companion makes this throw NullPointerException, so neither get()
    // nor providesCredentials() returns null.
    Preconditions.checkNotNullFromProvides(credentials);
    return credentials;
  }
}
