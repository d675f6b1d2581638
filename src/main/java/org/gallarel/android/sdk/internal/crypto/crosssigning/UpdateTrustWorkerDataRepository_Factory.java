/*
 * Supplies UpdateTrustWorkerDataRepository objects to Dagger from a provider of the parent
 * directory File, building a new repository on every get().
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class UpdateTrustWorkerDataRepository_Factory implements Factory<UpdateTrustWorkerDataRepository> {
  public final Provider<File> parentDirProvider;

  public UpdateTrustWorkerDataRepository_Factory(Provider<File> parentDirProvider) {
    this.parentDirProvider = parentDirProvider;
  }

  @Override
  public UpdateTrustWorkerDataRepository get() {
    return newInstance(parentDirProvider.get());
  }

  public static UpdateTrustWorkerDataRepository_Factory create(Provider<File> parentDirProvider) {
    return new UpdateTrustWorkerDataRepository_Factory(parentDirProvider);
  }

  /**
   * Passes the File straight to the repository constructor, with no check here that it exists or
   * is a directory.
   */
  public static UpdateTrustWorkerDataRepository newInstance(File parentDir) {
    return new UpdateTrustWorkerDataRepository(parentDir);
  }
}
