/*
 * Assembles a DefaultRoomDirectoryService from four directory task objects and a TaskExecutor. The
 * five providers are held as fields from construction. Each get() resolves all of them in field
 * order and hands the results to newInstance(), which calls the service constructor, so each get()
 * yields a fresh service. create() is a static alias for the constructor.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.directory.GetPublicRoomTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetRoomDirectoryVisibilityTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetThirdPartyProtocolsTask;
import org.gallarel.android.sdk.internal.session.room.directory.SetRoomDirectoryVisibilityTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRoomDirectoryService_Factory implements Factory<DefaultRoomDirectoryService> {
  /**
   * Providers are stored without null checks. A null one fails only when get() dereferences it,
   * and it then throws a NullPointerException.
   */
  public final Provider<GetPublicRoomTask> getPublicRoomTaskProvider;

  public final Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolsTaskProvider;

  public final Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider;

  public final Provider<SetRoomDirectoryVisibilityTask> setRoomDirectoryVisibilityTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultRoomDirectoryService_Factory(Provider<GetPublicRoomTask> getPublicRoomTaskProvider,
      Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolsTaskProvider,
      Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider,
      Provider<SetRoomDirectoryVisibilityTask> setRoomDirectoryVisibilityTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.getPublicRoomTaskProvider = getPublicRoomTaskProvider;
    this.getThirdPartyProtocolsTaskProvider = getThirdPartyProtocolsTaskProvider;
    this.getRoomDirectoryVisibilityTaskProvider = getRoomDirectoryVisibilityTaskProvider;
    this.setRoomDirectoryVisibilityTaskProvider = setRoomDirectoryVisibilityTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultRoomDirectoryService get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one throws, the ones after it are not called and no service is built.
    return newInstance(getPublicRoomTaskProvider.get(),
        getThirdPartyProtocolsTaskProvider.get(),
        getRoomDirectoryVisibilityTaskProvider.get(),
        setRoomDirectoryVisibilityTaskProvider.get(),
        taskExecutorProvider.get());
  }

  public static DefaultRoomDirectoryService_Factory create(
      Provider<GetPublicRoomTask> getPublicRoomTaskProvider,
      Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolsTaskProvider,
      Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider,
      Provider<SetRoomDirectoryVisibilityTask> setRoomDirectoryVisibilityTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultRoomDirectoryService_Factory(getPublicRoomTaskProvider, getThirdPartyProtocolsTaskProvider, getRoomDirectoryVisibilityTaskProvider, setRoomDirectoryVisibilityTaskProvider, taskExecutorProvider);
  }

  /**
   * Arguments are passed by position, so their order must stay in step with the
   * DefaultRoomDirectoryService constructor. Changing one side without the other breaks the call.
   */
  public static DefaultRoomDirectoryService newInstance(GetPublicRoomTask getPublicRoomTask,
      GetThirdPartyProtocolsTask getThirdPartyProtocolsTask,
      GetRoomDirectoryVisibilityTask getRoomDirectoryVisibilityTask,
      SetRoomDirectoryVisibilityTask setRoomDirectoryVisibilityTask, TaskExecutor taskExecutor) {
    return new DefaultRoomDirectoryService(getPublicRoomTask, getThirdPartyProtocolsTask, getRoomDirectoryVisibilityTask, setRoomDirectoryVisibilityTask, taskExecutor);
  }
}
