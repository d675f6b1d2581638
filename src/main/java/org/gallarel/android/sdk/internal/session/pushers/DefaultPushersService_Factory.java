/*
 * Assembles DefaultPushersService from seven dependencies: a WorkManagerProvider, a Monarchy, a
 * session id string, tasks that get pushers, notify a push gateway and remove a pusher, and a
 * TaskExecutor. The constructor and create only keep the providers. get() resolves all seven and
 * passes them to newInstance, which calls the service constructor in the same order. newInstance
 * is public, so callers that already hold the values can skip the providers.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.pushers.gateway.PushGatewayNotifyTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultPushersService_Factory implements Factory<DefaultPushersService> {
  /**
   * This field is a Provider of WorkManagerProvider, so its get() yields the WorkManagerProvider
   * object itself, which becomes the first constructor argument.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<Monarchy> monarchyProvider;

  /**
   * The session id comes in as a plain String and is passed third, between the Monarchy and the
   * pusher-listing task.
   */
  public final Provider<String> sessionIdProvider;

  /**
   * The field is named getPusherTaskProvider but holds GetPushersTask values, and newInstance
   * passes its value as the fourth argument.
   */
  public final Provider<GetPushersTask> getPusherTaskProvider;

  public final Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider;

  public final Provider<RemovePusherTask> removePusherTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultPushersService_Factory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<Monarchy> monarchyProvider, Provider<String> sessionIdProvider,
      Provider<GetPushersTask> getPusherTaskProvider,
      Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider,
      Provider<RemovePusherTask> removePusherTaskProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.monarchyProvider = monarchyProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.getPusherTaskProvider = getPusherTaskProvider;
    this.pushGatewayNotifyTaskProvider = pushGatewayNotifyTaskProvider;
    this.removePusherTaskProvider = removePusherTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultPushersService get() {
    // All seven providers are resolved left to right on every call. If any provider throws,
    // construction stops before the service exists, and each successful call returns a new
    // service.
    return newInstance(workManagerProvider.get(), monarchyProvider.get(), sessionIdProvider.get(), getPusherTaskProvider.get(), pushGatewayNotifyTaskProvider.get(), removePusherTaskProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultPushersService_Factory create(Provider<WorkManagerProvider> workManagerProvider,
      Provider<Monarchy> monarchyProvider, Provider<String> sessionIdProvider,
      Provider<GetPushersTask> getPusherTaskProvider,
      Provider<PushGatewayNotifyTask> pushGatewayNotifyTaskProvider,
      Provider<RemovePusherTask> removePusherTaskProvider, Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultPushersService_Factory(workManagerProvider, monarchyProvider, sessionIdProvider, getPusherTaskProvider, pushGatewayNotifyTaskProvider, removePusherTaskProvider, taskExecutorProvider);
  }

  public static DefaultPushersService newInstance(WorkManagerProvider workManagerProvider,
      Monarchy monarchy, String sessionId, GetPushersTask getPusherTask,
      PushGatewayNotifyTask pushGatewayNotifyTask, RemovePusherTask removePusherTask,
      TaskExecutor taskExecutor) {
    return new DefaultPushersService(workManagerProvider, monarchy, sessionId, getPusherTask, pushGatewayNotifyTask, removePusherTask, taskExecutor);
  }
}
