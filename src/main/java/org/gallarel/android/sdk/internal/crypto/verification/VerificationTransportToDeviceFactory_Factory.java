/*
 * Builds a VerificationTransportToDeviceFactory from a to-device send task, this device's id and a
 * task executor. get() resolves the three providers each time and passes them to newInstance,
 * which calls the constructor directly.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class VerificationTransportToDeviceFactory_Factory implements Factory<VerificationTransportToDeviceFactory> {
  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  /**
   * This is the only string dependency here, and it is always fed in as the second constructor
   * argument.
   */
  public final Provider<String> myDeviceIdProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public VerificationTransportToDeviceFactory_Factory(
      Provider<SendToDeviceTask> sendToDeviceTaskProvider, Provider<String> myDeviceIdProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.myDeviceIdProvider = myDeviceIdProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public VerificationTransportToDeviceFactory get() {
    // Each call produces a new transport factory with freshly resolved dependencies. Nothing is
    // cached between calls.
    return newInstance(sendToDeviceTaskProvider.get(), myDeviceIdProvider.get(), taskExecutorProvider.get());
  }

  public static VerificationTransportToDeviceFactory_Factory create(
      Provider<SendToDeviceTask> sendToDeviceTaskProvider, Provider<String> myDeviceIdProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new VerificationTransportToDeviceFactory_Factory(sendToDeviceTaskProvider, myDeviceIdProvider, taskExecutorProvider);
  }

  public static VerificationTransportToDeviceFactory newInstance(SendToDeviceTask sendToDeviceTask,
      String myDeviceId, TaskExecutor taskExecutor) {
    return new VerificationTransportToDeviceFactory(sendToDeviceTask, myDeviceId, taskExecutor);
  }
}
