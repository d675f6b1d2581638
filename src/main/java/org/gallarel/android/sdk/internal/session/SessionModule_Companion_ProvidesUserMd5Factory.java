/*
 * Maps a user id string to another string through SessionModule.Companion.providesUserMd5, as a
 * Dagger Factory. get() resolves the user id on each call and then null-checks the mapped value.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvidesUserMd5Factory implements Factory<String> {
  /**
   * A plain String provider, so which string arrives here depends on how the component wires it.
   */
  public final Provider<String> userIdProvider;

  public SessionModule_Companion_ProvidesUserMd5Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    return providesUserMd5(userIdProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserMd5Factory create(
      Provider<String> userIdProvider) {
    return new SessionModule_Companion_ProvidesUserMd5Factory(userIdProvider);
  }

  public static String providesUserMd5(String userId) {
    String userMd5 = SessionModule.Companion.providesUserMd5(userId);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(userMd5);
    return userMd5;
  }
}
