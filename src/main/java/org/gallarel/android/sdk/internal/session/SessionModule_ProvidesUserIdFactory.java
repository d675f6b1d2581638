/*
 * Resolves Credentials and returns the user id string that SessionModule.providesUserId produces.
 * The user md5 factory takes a user id String as its input.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionModule_ProvidesUserIdFactory implements Factory<String> {
  public final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesUserIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // Every call resolves Credentials again, and this factory keeps nothing between calls.
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesUserIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    // A null user id from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesUserId(credentials));
  }
}
