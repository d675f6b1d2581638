/*
 * Builds DefaultFilterService objects for Dagger from two providers, one for the SaveFilterTask
 * and one for the TaskExecutor. The providers are stored at construction and resolved only when
 * get() runs, so each service receives whatever those providers return at that moment.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultFilterService_Factory implements Factory<DefaultFilterService> {
  public final Provider<SaveFilterTask> saveFilterTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultFilterService_Factory(Provider<SaveFilterTask> saveFilterTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.saveFilterTaskProvider = saveFilterTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultFilterService get() {
    // Java evaluates arguments left to right, so the task provider is resolved before the executor
    // provider, matching the constructor's argument order.
    return newInstance(saveFilterTaskProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultFilterService_Factory create(Provider<SaveFilterTask> saveFilterTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultFilterService_Factory(saveFilterTaskProvider, taskExecutorProvider);
  }

  public static DefaultFilterService newInstance(SaveFilterTask saveFilterTask, TaskExecutor taskExecutor) {
    return new DefaultFilterService(saveFilterTask, taskExecutor);
  }
}
