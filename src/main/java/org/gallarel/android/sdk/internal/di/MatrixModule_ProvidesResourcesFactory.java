/*
 * Supplies Resources for a Context by delegating to MatrixModule.providesResources and throws
 * NullPointerException on a null result. get() takes the Context from its provider on every call.
 * The component bypasses the factory and calls the static providesResources with its own Context.
 */
package org.gallarel.android.sdk.internal.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatrixModule_ProvidesResourcesFactory implements Factory<Resources> {
  public final Provider<Context> contextProvider;

  public MatrixModule_ProvidesResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return providesResources(contextProvider.get());
  }

  public static MatrixModule_ProvidesResourcesFactory create(
      Provider<Context> contextProvider) {
    return new MatrixModule_ProvidesResourcesFactory(contextProvider);
  }

  public static Resources providesResources(Context context) {
    return Preconditions.checkNotNullFromProvides(MatrixModule.providesResources(context));
  }
}
