/*
 * Derives the session id string from Credentials as a Dagger Factory. get() resolves the
 * credentials on every call and passes them to providesSessionId, which delegates to
 * SessionModule.Companion and rejects a null id.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionModule_Companion_ProvidesSessionIdFactory implements Factory<String> {
  public final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesSessionIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesSessionId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesSessionIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesSessionIdFactory(credentialsProvider);
  }

  public static String providesSessionId(Credentials credentials) {
    String sessionId = SessionModule.Companion.providesSessionId(credentials);
    // A null id throws NullPointerException here, so the downstream factories that take a session
    // id never receive null.
    Preconditions.checkNotNullFromProvides(sessionId);
    return sessionId;
  }
}
