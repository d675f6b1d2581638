/*
 * Supplies a per-session files directory as a Dagger Factory<File>. get() resolves three providers
 * on every call, a user hash string, a session id and an Android Context, and passes them to the
 * static providesFilesDir. That method delegates to SessionModule.Companion and rejects a null
 * result.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvidesFilesDirFactory implements Factory<File> {
  public final Provider<String> userMd5Provider;

  public final Provider<String> sessionIdProvider;

  public final Provider<Context> contextProvider;

  public SessionModule_Companion_ProvidesFilesDirFactory(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    this.userMd5Provider = userMd5Provider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // userMd5 and sessionId are both Strings, so swapping them here or in the constructor would
    // still compile but would pass the wrong values; the argument order must match
    // SessionModule.Companion.providesFilesDir.
    return providesFilesDir(userMd5Provider.get(), sessionIdProvider.get(), contextProvider.get());
  }

  public static SessionModule_Companion_ProvidesFilesDirFactory create(
      Provider<String> userMd5Provider, Provider<String> sessionIdProvider,
      Provider<Context> contextProvider) {
    return new SessionModule_Companion_ProvidesFilesDirFactory(userMd5Provider, sessionIdProvider, contextProvider);
  }

  public static File providesFilesDir(String userMd5, String sessionId, Context context) {
    File filesDir = SessionModule.Companion.providesFilesDir(userMd5, sessionId, context);
    // A null directory from the module throws NullPointerException here instead of reaching code
    // that builds paths from it.
    Preconditions.checkNotNullFromProvides(filesDir);
    return filesDir;
  }
}
