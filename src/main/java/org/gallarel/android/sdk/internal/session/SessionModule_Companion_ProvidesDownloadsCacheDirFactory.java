/*
 * Supplies the downloads cache directory as a Dagger Factory<File>. Each get() call pulls a
 * session id and a cache File from the two providers, with no caching at this level, and hands
 * them to the static providesDownloadsCacheDir.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvidesDownloadsCacheDirFactory implements Factory<File> {
  public final Provider<String> sessionIdProvider;

  public final Provider<File> cacheFileProvider;

  public SessionModule_Companion_ProvidesDownloadsCacheDirFactory(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  public static SessionModule_Companion_ProvidesDownloadsCacheDirFactory create(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    return new SessionModule_Companion_ProvidesDownloadsCacheDirFactory(sessionIdProvider, cacheFileProvider);
  }

  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    File downloadsCacheDir = SessionModule.Companion.providesDownloadsCacheDir(sessionId, cacheFile);
    // checkNotNullFromProvides throws a NullPointerException when SessionModule.Companion returns
    // null, so callers of get() or the static method never receive a null File.
    Preconditions.checkNotNullFromProvides(downloadsCacheDir);
    return downloadsCacheDir;
  }
}
