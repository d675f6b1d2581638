/*
 * Assembles a LocalEchoRepository from six collaborators: a Monarchy instance, a TaskExecutor, a
 * RealmSessionProvider, a RoomSummaryUpdater, a TimelineInput and a TimelineEventMapper. get()
 * resolves them through their providers at call time and hands them to newInstance(). A dependency
 * that fails to build therefore surfaces when the repository is requested, not when the factory is
 * created. create() and the constructor only keep the provider references.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class LocalEchoRepository_Factory implements Factory<LocalEchoRepository> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * The field is named realmSessionProvider, without the extra Provider suffix the others carry,
   * but it is still a Provider wrapping a RealmSessionProvider.
   */
  public final Provider<RealmSessionProvider> realmSessionProvider;

  public final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  public final Provider<TimelineInput> timelineInputProvider;

  public final Provider<TimelineEventMapper> timelineEventMapperProvider;

  public LocalEchoRepository_Factory(Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<TimelineInput> timelineInputProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.timelineInputProvider = timelineInputProvider;
    this.timelineEventMapperProvider = timelineEventMapperProvider;
  }

  @Override
  public LocalEchoRepository get() {
    // Java evaluates these six calls in order, Monarchy first and mapper last, so a failure in an
    // early provider means the later ones are never asked.
    return newInstance(monarchyProvider.get(), taskExecutorProvider.get(), realmSessionProvider.get(), roomSummaryUpdaterProvider.get(), timelineInputProvider.get(), timelineEventMapperProvider.get());
  }

  public static LocalEchoRepository_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<TimelineInput> timelineInputProvider,
      Provider<TimelineEventMapper> timelineEventMapperProvider) {
    return new LocalEchoRepository_Factory(monarchyProvider, taskExecutorProvider, realmSessionProvider, roomSummaryUpdaterProvider, timelineInputProvider, timelineEventMapperProvider);
  }

  /**
   * Direct construction path for callers already holding every collaborator; the parameter order
   * mirrors both the constructor and the get() call above.
   */
  public static LocalEchoRepository newInstance(Monarchy monarchy, TaskExecutor taskExecutor,
      RealmSessionProvider realmSessionProvider, RoomSummaryUpdater roomSummaryUpdater,
      TimelineInput timelineInput, TimelineEventMapper timelineEventMapper) {
    return new LocalEchoRepository(monarchy, taskExecutor, realmSessionProvider, roomSummaryUpdater, timelineInput, timelineEventMapper);
  }
}
