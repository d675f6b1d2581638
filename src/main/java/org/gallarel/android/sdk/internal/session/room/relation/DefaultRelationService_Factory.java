/*
 * Builds DefaultRelationService objects for a given room. The caller supplies the room id, and
 * eight more dependencies come from stored providers: event sending, local echo creation, crypto
 * session info, the reaction-undo and edit-history tasks, timeline mapping, the Monarchy database
 * wrapper and task execution. The class has no no-argument get(), so
 * DefaultRelationService_Factory_Impl exposes it through DefaultRelationService.Factory and
 * forwards create(roomId) here. Each get(roomId) resolves all eight providers afresh and builds a
 * new service, so whether rooms share those dependencies depends only on the providers.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRelationService_Factory {
  public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public final Provider<LocalEchoEventFactory> eventFactoryProvider;

  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  /**
   * Typed as FindReactionEventForUndoTask rather than DefaultFindReactionEventForUndoTask, so the
   * service receives whatever object is bound to that type.
   */
  public final Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider;

  /**
   * Also typed by FetchEditHistoryTask rather than a concrete class, so the binding for that type
   * decides which object is passed in.
   */
  public final Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider;

  public final Provider<TimelineEventMapper> timelineEventMapperProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultRelationService_Factory(Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<LocalEchoEventFactory> eventFactoryProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider,
      Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider, Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.findReactionEventForUndoTaskProvider = findReactionEventForUndoTaskProvider;
    this.fetchEditHistoryTaskProvider = fetchEditHistoryTaskProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  /**
   * roomId is forwarded untouched as the first constructor argument. The providers are called in
   * declaration order, and an exception from any of them ends the call before the service is
   * built.
   */
  public DefaultRelationService get(String roomId) {
    return newInstance(roomId, eventSenderProcessorProvider.get(), eventFactoryProvider.get(), cryptoSessionInfoProvider.get(), findReactionEventForUndoTaskProvider.get(), fetchEditHistoryTaskProvider.get(), timelineEventMapperProvider.get(), monarchyProvider.get(), taskExecutorProvider.get());
  }

  public static DefaultRelationService_Factory create(
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<LocalEchoEventFactory> eventFactoryProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<FindReactionEventForUndoTask> findReactionEventForUndoTaskProvider,
      Provider<FetchEditHistoryTask> fetchEditHistoryTaskProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider, Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultRelationService_Factory(eventSenderProcessorProvider, eventFactoryProvider, cryptoSessionInfoProvider, findReactionEventForUndoTaskProvider, fetchEditHistoryTaskProvider, timelineEventMapperProvider, monarchyProvider, taskExecutorProvider);
  }

  /**
   * The argument order here must line up with DefaultRelationService's constructor, room id first
   * and task executor last; both get and any direct caller rely on it.
   */
  public static DefaultRelationService newInstance(String roomId,
      EventSenderProcessor eventSenderProcessor, LocalEchoEventFactory eventFactory,
      CryptoSessionInfoProvider cryptoSessionInfoProvider,
      FindReactionEventForUndoTask findReactionEventForUndoTask,
      FetchEditHistoryTask fetchEditHistoryTask, TimelineEventMapper timelineEventMapper,
      Monarchy monarchy, TaskExecutor taskExecutor) {
    return new DefaultRelationService(roomId, eventSenderProcessor, eventFactory, cryptoSessionInfoProvider, findReactionEventForUndoTask, fetchEditHistoryTask, timelineEventMapper, monarchy, taskExecutor);
  }
}
