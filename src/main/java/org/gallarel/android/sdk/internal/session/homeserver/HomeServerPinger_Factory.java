/*
 * Creates HomeServerPinger objects for Dagger from a TaskExecutor provider and a CapabilitiesAPI
 * provider. get() resolves both in that order and passes them to newInstance, which calls the
 * HomeServerPinger constructor; create() merely stores the two providers for later use.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class HomeServerPinger_Factory implements Factory<HomeServerPinger> {
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  public HomeServerPinger_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<CapabilitiesAPI> capabilitiesAPIProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
  }

  @Override
  public HomeServerPinger get() {
    // Both providers are read anew on every get(), so this factory never reuses a pinger.
    return newInstance(taskExecutorProvider.get(), capabilitiesAPIProvider.get());
  }

  public static HomeServerPinger_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<CapabilitiesAPI> capabilitiesAPIProvider) {
    return new HomeServerPinger_Factory(taskExecutorProvider, capabilitiesAPIProvider);
  }

  public static HomeServerPinger newInstance(TaskExecutor taskExecutor,
      CapabilitiesAPI capabilitiesAPI) {
    return new HomeServerPinger(taskExecutor, capabilitiesAPI);
  }
}
