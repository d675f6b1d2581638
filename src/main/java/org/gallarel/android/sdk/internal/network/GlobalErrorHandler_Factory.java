/*
 * Builds GlobalErrorHandler objects for Dagger from a task executor, a session params store and a
 * plain string, each read from its own provider. Create wraps the three providers once, and get
 * reads them and delegates to newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class GlobalErrorHandler_Factory implements Factory<GlobalErrorHandler> {
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SessionParamsStore> sessionParamsStoreProvider;

  /**
   * Typed only as String, so this factory cannot tell which string binding it was given. Whatever
   * the provider yields becomes the handler's third constructor argument unchanged.
   */
  public final Provider<String> sessionIdProvider;

  public GlobalErrorHandler_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<String> sessionIdProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public GlobalErrorHandler get() {
    // One read per provider per call, executor first, so each get returns a newly built handler.
    return newInstance(taskExecutorProvider.get(), sessionParamsStoreProvider.get(), sessionIdProvider.get());
  }

  public static GlobalErrorHandler_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<String> sessionIdProvider) {
    return new GlobalErrorHandler_Factory(taskExecutorProvider, sessionParamsStoreProvider, sessionIdProvider);
  }

  public static GlobalErrorHandler newInstance(TaskExecutor taskExecutor,
      SessionParamsStore sessionParamsStore, String sessionId) {
    return new GlobalErrorHandler(taskExecutor, sessionParamsStore, sessionId);
  }
}
