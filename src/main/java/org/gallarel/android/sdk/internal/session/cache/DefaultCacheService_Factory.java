/*
 * Builds a DefaultCacheService from a ClearCacheTask and a TaskExecutor. Both are fetched from
 * their providers on each get(), and the constructor is called anew each time. Two calls therefore
 * give two separate service objects, even if the providers return the same task or executor.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultCacheService_Factory implements Factory<DefaultCacheService> {
  public final Provider<ClearCacheTask> clearCacheTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultCacheService_Factory(Provider<ClearCacheTask> clearCacheTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.clearCacheTaskProvider = clearCacheTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultCacheService get() {
    // The task is fetched before the executor, matching the constructor's parameter order.
    return newInstance(clearCacheTaskProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultCacheService_Factory create(Provider<ClearCacheTask> clearCacheTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultCacheService_Factory(clearCacheTaskProvider, taskExecutorProvider);
  }

  /**
   * No null checks: whatever the providers return is passed unchanged to the service constructor.
   */
  public static DefaultCacheService newInstance(ClearCacheTask clearCacheTask,
      TaskExecutor taskExecutor) {
    return new DefaultCacheService(clearCacheTask, taskExecutor);
  }
}
