/*
 * Reads a device id from Credentials as a Dagger Factory. get() resolves the credentials on each
 * call and returns whatever SessionModule.providesDeviceId yields.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class SessionModule_ProvidesDeviceIdFactory implements Factory<String> {
  public final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesDeviceIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  @Nullable
  public String get() {
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesDeviceIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesDeviceIdFactory(credentialsProvider);
  }

  @Nullable
  public static String providesDeviceId(Credentials credentials) {
    // No checkNotNullFromProvides call here, unlike the sibling factories, so a null from the
    // module reaches the caller unchanged.
    return SessionModule.providesDeviceId(credentials);
  }
}
