/*
 * Derives the user id string from Credentials as a Dagger Factory. get() resolves the credentials
 * on each call and passes them to providesUserId, which delegates to SessionModule.Companion and
 * null-checks the result.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionModule_Companion_ProvidesUserIdFactory implements Factory<String> {
  public final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesUserIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    String userId = SessionModule.Companion.providesUserId(credentials);
    // Throws NullPointerException on a null id. The user-hash factory feeds this value straight
    // into its module call.
    Preconditions.checkNotNullFromProvides(userId);
    return userId;
  }
}
