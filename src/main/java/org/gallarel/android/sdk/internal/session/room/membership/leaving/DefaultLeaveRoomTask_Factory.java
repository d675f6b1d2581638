/*
 * Produces DefaultLeaveRoomTask instances, which need the room API, the global error receiver and
 * three data sources covering state events, room summaries and membership-change state. The
 * constructor only stores the five providers. Resolution happens in get, which pulls one value
 * from each provider and hands them to newInstance, and newInstance in turn calls the task's
 * constructor. Both create and the constructor accept the providers in one fixed order, and get
 * keeps that same order.
 */
package org.gallarel.android.sdk.internal.session.room.membership.leaving;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class DefaultLeaveRoomTask_Factory implements Factory<DefaultLeaveRoomTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Gives the task access to stored room state events when it builds its leave request.
   */
  public final Provider<StateEventDataSource> stateEventDataSourceProvider;

  /**
   * Gives the task access to room summaries, alongside the state-event source above.
   */
  public final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  public DefaultLeaveRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
  }

  @Override
  public DefaultLeaveRoomTask get() {
    // Resolves all five providers, each exactly once, on every call. The argument order here must
    // match newInstance's parameters: API, error receiver, state events, summaries, membership
    // state.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), stateEventDataSourceProvider.get(), roomSummaryDataSourceProvider.get(), roomChangeMembershipStateDataSourceProvider.get());
  }

  public static DefaultLeaveRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider) {
    // Equivalent to calling the constructor; it exists so callers can build the factory through a
    // static method.
    return new DefaultLeaveRoomTask_Factory(roomAPIProvider, globalErrorReceiverProvider, stateEventDataSourceProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider);
  }

  public static DefaultLeaveRoomTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver, StateEventDataSource stateEventDataSource,
      RoomSummaryDataSource roomSummaryDataSource,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource) {
    // Builds the task directly, bypassing providers; each call makes a new object.
    return new DefaultLeaveRoomTask(roomAPI, globalErrorReceiver, stateEventDataSource, roomSummaryDataSource, roomChangeMembershipStateDataSource);
  }
}
