/*
 * Supplies an OlmManager from MatrixModule and rejects a null result. The stateless factory is
 * shared through InstanceHolder, and get() calls the module anew each time.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.gallarel.olm.OlmManager;

public final class MatrixModule_ProvidesOlmManagerFactory implements Factory<OlmManager> {
  @Override
  public OlmManager get() {
    return providesOlmManager();
  }

  public static MatrixModule_ProvidesOlmManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OlmManager providesOlmManager() {
    return Preconditions.checkNotNullFromProvides(MatrixModule.providesOlmManager());
  }

  public static final class InstanceHolder {
    public static final MatrixModule_ProvidesOlmManagerFactory INSTANCE = new MatrixModule_ProvidesOlmManagerFactory();
  }
}
