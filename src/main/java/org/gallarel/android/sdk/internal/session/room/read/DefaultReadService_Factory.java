/*
 * Builds DefaultReadService objects for one room at a time. The caller supplies the room id, and
 * the other five constructor arguments come from stored providers. The class has no no-argument
 * get(), so it cannot be handed out as a plain Provider; DefaultReadService_Factory_Impl wraps it
 * and forwards create(roomId) to get(roomId). newInstance fixes the argument order: room id first,
 * the user id last.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import com.zhuinden.monarchy.Monarchy;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultReadService_Factory {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SetReadMarkersTask> setReadMarkersTaskProvider;

  public final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  /**
   * Because this is a Provider<String>, only its position in newInstance binds its value to the
   * userId parameter.
   */
  public final Provider<String> userIdProvider;

  public DefaultReadService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SetReadMarkersTask> setReadMarkersTaskProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.setReadMarkersTaskProvider = setReadMarkersTaskProvider;
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * roomId is passed through unchanged, while the other five arguments are resolved fresh on each
   * call. Whether two rooms' services share those objects therefore depends on the providers.
   */
  public DefaultReadService get(String roomId) {
    return newInstance(roomId, monarchyProvider.get(), taskExecutorProvider.get(), setReadMarkersTaskProvider.get(), readReceiptsSummaryMapperProvider.get(), userIdProvider.get());
  }

  public static DefaultReadService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SetReadMarkersTask> setReadMarkersTaskProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<String> userIdProvider) {
    return new DefaultReadService_Factory(monarchyProvider, taskExecutorProvider, setReadMarkersTaskProvider, readReceiptsSummaryMapperProvider, userIdProvider);
  }

  public static DefaultReadService newInstance(String roomId, Monarchy monarchy,
      TaskExecutor taskExecutor, SetReadMarkersTask setReadMarkersTask,
      ReadReceiptsSummaryMapper readReceiptsSummaryMapper, String userId) {
    return new DefaultReadService(roomId, monarchy, taskExecutor, setReadMarkersTask, readReceiptsSummaryMapper, userId);
  }
}
