/*
 * Supplies a downloads cache directory as a Dagger Factory<File>, like the Companion variant, but
 * it delegates to a static on SessionModule itself. get() resolves the session id and cache File
 * on each call, and the result is null-checked before it is returned.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_ProvidesDownloadsCacheDirFactory implements Factory<File> {
  public final Provider<String> sessionIdProvider;

  public final Provider<File> cacheFileProvider;

  public SessionModule_ProvidesDownloadsCacheDirFactory(Provider<String> sessionIdProvider,
      Provider<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  public static SessionModule_ProvidesDownloadsCacheDirFactory create(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    return new SessionModule_ProvidesDownloadsCacheDirFactory(sessionIdProvider, cacheFileProvider);
  }

  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    // Targets SessionModule.providesDownloadsCacheDir, not SessionModule.Companion, so both
    // factories can exist side by side and bind through different module entry points.
    File downloadsCacheDir = SessionModule.providesDownloadsCacheDir(sessionId, cacheFile);
    // Throws NullPointerException if the module returns null, so a null directory never reaches
    // callers.
    Preconditions.checkNotNullFromProvides(downloadsCacheDir);
    return downloadsCacheDir;
  }
}
