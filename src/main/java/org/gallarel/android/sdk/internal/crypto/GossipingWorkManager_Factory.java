/*
 * Supplies GossipingWorkManager objects from one stored provider: get() resolves it and passes the
 * result through newInstance to the constructor.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GossipingWorkManager_Factory implements Factory<GossipingWorkManager> {
  public final Provider<WorkManagerProvider> workManagerProvider;

  public GossipingWorkManager_Factory(Provider<WorkManagerProvider> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public GossipingWorkManager get() {
    // Resolves the WorkManagerProvider itself, not a work manager, on every call, and each call
    // yields a new GossipingWorkManager.
    return newInstance(workManagerProvider.get());
  }

  public static GossipingWorkManager_Factory create(
      Provider<WorkManagerProvider> workManagerProvider) {
    return new GossipingWorkManager_Factory(workManagerProvider);
  }

  public static GossipingWorkManager newInstance(WorkManagerProvider workManagerProvider) {
    return new GossipingWorkManager(workManagerProvider);
  }
}
