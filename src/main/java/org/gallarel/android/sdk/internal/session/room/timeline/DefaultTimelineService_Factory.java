/*
 * Builds DefaultTimelineService objects for one room whose id is supplied at call time, together
 * with eleven injected dependencies. These cover storage through Monarchy and
 * RealmSessionProvider, timeline input, task execution, several timeline tasks, event decryption,
 * two mappers and member loading. Because get needs the room id, the class implements no Factory
 * interface, and DefaultTimelineService_Factory_Impl adapts it to DefaultTimelineService.Factory.
 * The providers are stored untouched at construction and queried only inside get, where their
 * values join the room id in newInstance.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultTimelineService_Factory {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * The field name matches the type's name, but this field is the provider that yields a
   * RealmSessionProvider. get calls it once and passes the resulting RealmSessionProvider on
   * unchanged.
   */
  public final Provider<RealmSessionProvider> realmSessionProvider;

  public final Provider<TimelineInput> timelineInputProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<GetContextOfEventTask> contextOfEventTaskProvider;

  /**
   * Despite the field name, this yields a TimelineEventDecryptor, not the EventDecryptor type
   * taken by the room summary updater factory.
   */
  public final Provider<TimelineEventDecryptor> eventDecryptorProvider;

  /**
   * The service receives both a PaginationTask and a FetchTokenAndPaginateTask, each drawn from
   * its own provider.
   */
  public final Provider<PaginationTask> paginationTaskProvider;

  public final Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider;

  public final Provider<TimelineEventMapper> timelineEventMapperProvider;

  public final Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  public DefaultTimelineService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<TimelineInput> timelineInputProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<GetContextOfEventTask> contextOfEventTaskProvider,
      Provider<TimelineEventDecryptor> eventDecryptorProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.timelineInputProvider = timelineInputProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.contextOfEventTaskProvider = contextOfEventTaskProvider;
    this.eventDecryptorProvider = eventDecryptorProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.fetchTokenAndPaginateTaskProvider = fetchTokenAndPaginateTaskProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.readReceiptsSummaryMapperProvider = readReceiptsSummaryMapperProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
  }

  /**
   * roomId goes first, then the eleven provider values in declaration order. A throwing provider
   * stops construction and the exception reaches the caller. Each call builds a distinct service,
   * so two calls with the same room id return two separate objects.
   */
  public DefaultTimelineService get(String roomId) {
    return newInstance(roomId, monarchyProvider.get(), realmSessionProvider.get(), timelineInputProvider.get(), taskExecutorProvider.get(), contextOfEventTaskProvider.get(), eventDecryptorProvider.get(), paginationTaskProvider.get(), fetchTokenAndPaginateTaskProvider.get(), timelineEventMapperProvider.get(), readReceiptsSummaryMapperProvider.get(), loadRoomMembersTaskProvider.get());
  }

  public static DefaultTimelineService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<TimelineInput> timelineInputProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<GetContextOfEventTask> contextOfEventTaskProvider,
      Provider<TimelineEventDecryptor> eventDecryptorProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<FetchTokenAndPaginateTask> fetchTokenAndPaginateTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider) {
    return new DefaultTimelineService_Factory(monarchyProvider, realmSessionProvider, timelineInputProvider, taskExecutorProvider, contextOfEventTaskProvider, eventDecryptorProvider, paginationTaskProvider, fetchTokenAndPaginateTaskProvider, timelineEventMapperProvider, readReceiptsSummaryMapperProvider, loadRoomMembersTaskProvider);
  }

  /**
   * Takes twelve parameters, and roomId is the only String among them. Every other type is
   * distinct, so a misordered argument fails to compile rather than silently swapping
   * dependencies.
   */
  public static DefaultTimelineService newInstance(String roomId, Monarchy monarchy,
      RealmSessionProvider realmSessionProvider, TimelineInput timelineInput,
      TaskExecutor taskExecutor, GetContextOfEventTask contextOfEventTask,
      TimelineEventDecryptor eventDecryptor, PaginationTask paginationTask,
      FetchTokenAndPaginateTask fetchTokenAndPaginateTask, TimelineEventMapper timelineEventMapper,
      ReadReceiptsSummaryMapper readReceiptsSummaryMapper,
      LoadRoomMembersTask loadRoomMembersTask) {
    return new DefaultTimelineService(roomId, monarchy, realmSessionProvider, timelineInput, taskExecutor, contextOfEventTask, eventDecryptor, paginationTask, fetchTokenAndPaginateTask, timelineEventMapper, readReceiptsSummaryMapper, loadRoomMembersTask);
  }
}
