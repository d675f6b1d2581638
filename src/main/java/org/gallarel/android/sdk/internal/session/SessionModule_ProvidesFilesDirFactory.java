/*
 * Supplies a File for injection by resolving a user md5 string, a session id string and an Android
 * Context, then passing them to SessionModule.providesFilesDir. get() serves the injector, and the
 * static providesFilesDir lets a caller that already holds the three values skip the providers.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_ProvidesFilesDirFactory implements Factory<File> {
  public final Provider<String> userMd5Provider;

  public final Provider<String> sessionIdProvider;

  public final Provider<Context> contextProvider;

  public SessionModule_ProvidesFilesDirFactory(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    this.userMd5Provider = userMd5Provider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each call resolves all three providers again, in argument order, and this factory keeps no
    // File between calls.
    return providesFilesDir(userMd5Provider.get(), sessionIdProvider.get(), contextProvider.get());
  }

  public static SessionModule_ProvidesFilesDirFactory create(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    return new SessionModule_ProvidesFilesDirFactory(userMd5Provider, sessionIdProvider, contextProvider);
  }

  public static File providesFilesDir(String userMd5, String sessionId, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so an
    // injected File is never null.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesFilesDir(userMd5, sessionId, context));
  }
}
