/*
 * Supplies the cache directory for a Context by delegating to MatrixModule.providesCacheDir and
 * rejecting a null result with checkNotNullFromProvides. get() reads the Context from its provider
 * on each call and caches nothing, so every call asks the module again.
 */
package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class MatrixModule_ProvidesCacheDirFactory implements Factory<File> {
  public final Provider<Context> contextProvider;

  public MatrixModule_ProvidesCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesCacheDir(contextProvider.get());
  }

  public static MatrixModule_ProvidesCacheDirFactory create(
      Provider<Context> contextProvider) {
    return new MatrixModule_ProvidesCacheDirFactory(contextProvider);
  }

  public static File providesCacheDir(Context context) {
    return Preconditions.checkNotNullFromProvides(MatrixModule.providesCacheDir(context));
  }
}
