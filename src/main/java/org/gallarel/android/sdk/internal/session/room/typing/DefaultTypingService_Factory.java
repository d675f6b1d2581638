/*
 * Builds a DefaultTypingService for one room by combining a room id given at call time with
 * injected dependencies. Because get() needs the room id as an argument, this class does not
 * implement Dagger's Factory. The TaskExecutor and SendTypingTask come from providers that are
 * resolved on each get(), while the id goes straight to newInstance.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

@SuppressWarnings("all")
public final class DefaultTypingService_Factory {
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SendTypingTask> sendTypingTaskProvider;

  public DefaultTypingService_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<SendTypingTask> sendTypingTaskProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.sendTypingTaskProvider = sendTypingTaskProvider;
  }

  /**
   * Each call returns a separate service bound to the given roomId, and the id is not checked
   * here.
   */
  public DefaultTypingService get(String roomId) {
    return newInstance(roomId, taskExecutorProvider.get(), sendTypingTaskProvider.get());
  }

  public static DefaultTypingService_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<SendTypingTask> sendTypingTaskProvider) {
    return new DefaultTypingService_Factory(taskExecutorProvider, sendTypingTaskProvider);
  }

  public static DefaultTypingService newInstance(String roomId, TaskExecutor taskExecutor,
      SendTypingTask sendTypingTask) {
    return new DefaultTypingService(roomId, taskExecutor, sendTypingTask);
  }
}
