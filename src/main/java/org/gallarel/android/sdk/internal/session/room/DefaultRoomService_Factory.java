/*
 * Produces DefaultRoomService instances from thirteen providers: a Monarchy, eight task objects
 * (room creation, joining, marking all rooms read, breadcrumbs, alias lookup and deletion, room
 * state resolution and peeking), a RoomGetter, two data sources and a TaskExecutor. The
 * constructor and create() only store the providers. Each get() resolves all thirteen in field
 * order and hands them to newInstance(), which calls the DefaultRoomService constructor, so every
 * get() returns a new service.
 */
package org.gallarel.android.sdk.internal.session.room;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask;
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRoomService_Factory implements Factory<DefaultRoomService> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<CreateRoomTask> createRoomTaskProvider;

  public final Provider<JoinRoomTask> joinRoomTaskProvider;

  public final Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider;

  public final Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider;

  /**
   * The field name drops the Get prefix of its type GetRoomIdByAliasTask, and the matching
   * newInstance() parameter does the same.
   */
  public final Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider;

  public final Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider;

  public final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  public final Provider<PeekRoomTask> peekRoomTaskProvider;

  /**
   * The field supplies a RoomGetter, not a concrete getter. Which implementation arrives is
   * decided by whatever builds this provider, not by this class.
   */
  public final Provider<RoomGetter> roomGetterProvider;

  public final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  /**
   * roomChangeMembershipStateDataSourceProvider is twelfth in every parameter list here, after the
   * RoomSummaryDataSource provider and before the TaskExecutor provider.
   */
  public final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Parameter order is shared by create(), get() and newInstance(). Monarchy comes first and
   * TaskExecutor last in each of them, so a new dependency has to go in at the same index in each.
   */
  public DefaultRoomService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // Only references are stored and no provider is invoked here. A null provider therefore fails
    // later, inside get(), with a NullPointerException.
    this.monarchyProvider = monarchyProvider;
    this.createRoomTaskProvider = createRoomTaskProvider;
    this.joinRoomTaskProvider = joinRoomTaskProvider;
    this.markAllRoomsReadTaskProvider = markAllRoomsReadTaskProvider;
    this.updateBreadcrumbsTaskProvider = updateBreadcrumbsTaskProvider;
    this.roomIdByAliasTaskProvider = roomIdByAliasTaskProvider;
    this.deleteRoomAliasTaskProvider = deleteRoomAliasTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
    this.peekRoomTaskProvider = peekRoomTaskProvider;
    this.roomGetterProvider = roomGetterProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultRoomService get() {
    // Left-to-right argument evaluation means monarchyProvider is resolved first and
    // taskExecutorProvider thirteenth. An exception from any provider stops the rest from being
    // asked and leaves no DefaultRoomService built.
    return newInstance(monarchyProvider.get(),
        createRoomTaskProvider.get(),
        joinRoomTaskProvider.get(),
        markAllRoomsReadTaskProvider.get(),
        updateBreadcrumbsTaskProvider.get(),
        roomIdByAliasTaskProvider.get(),
        deleteRoomAliasTaskProvider.get(),
        resolveRoomStateTaskProvider.get(),
        peekRoomTaskProvider.get(),
        roomGetterProvider.get(),
        roomSummaryDataSourceProvider.get(),
        roomChangeMembershipStateDataSourceProvider.get(),
        taskExecutorProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call yields a separate factory holding the same
   * thirteen provider references.
   */
  public static DefaultRoomService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<CreateRoomTask> createRoomTaskProvider,
      Provider<JoinRoomTask> joinRoomTaskProvider,
      Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider,
      Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider,
      Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider,
      Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider,
      Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultRoomService_Factory(monarchyProvider, createRoomTaskProvider, joinRoomTaskProvider, markAllRoomsReadTaskProvider, updateBreadcrumbsTaskProvider, roomIdByAliasTaskProvider, deleteRoomAliasTaskProvider, resolveRoomStateTaskProvider, peekRoomTaskProvider, roomGetterProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider, taskExecutorProvider);
  }

  /**
   * Takes already-resolved values, so callers that hold them directly can skip the providers.
   * get() also ends here, which keeps a single place that calls the DefaultRoomService
   * constructor.
   */
  public static DefaultRoomService newInstance(Monarchy monarchy, CreateRoomTask createRoomTask,
      JoinRoomTask joinRoomTask, MarkAllRoomsReadTask markAllRoomsReadTask,
      UpdateBreadcrumbsTask updateBreadcrumbsTask, GetRoomIdByAliasTask roomIdByAliasTask,
      DeleteRoomAliasTask deleteRoomAliasTask, ResolveRoomStateTask resolveRoomStateTask,
      PeekRoomTask peekRoomTask, RoomGetter roomGetter,
      RoomSummaryDataSource roomSummaryDataSource,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource,
      TaskExecutor taskExecutor) {
    // The call is purely positional, so this list has to follow the DefaultRoomService
    // constructor's order; for instance, roomGetter is tenth, just before roomSummaryDataSource.
    return new DefaultRoomService(monarchy, createRoomTask, joinRoomTask, markAllRoomsReadTask, updateBreadcrumbsTask, roomIdByAliasTask, deleteRoomAliasTask, resolveRoomStateTask, peekRoomTask, roomGetter, roomSummaryDataSource, roomChangeMembershipStateDataSource, taskExecutor);
  }
}
