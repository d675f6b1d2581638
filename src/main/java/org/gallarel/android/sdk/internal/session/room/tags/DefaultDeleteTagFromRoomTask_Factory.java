/*
 * Supplies DefaultDeleteTagFromRoomTask objects with the same three dependencies, in the same
 * order, as the add-tag factory: room API, user id and global error receiver. Nothing is resolved
 * when the factory is built. Each get pulls one value from every provider and passes the values
 * through newInstance to the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultDeleteTagFromRoomTask_Factory implements Factory<DefaultDeleteTagFromRoomTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  /**
   * Read on each get, so a task built later receives whatever user id the binding yields at that
   * later moment.
   */
  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteTagFromRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteTagFromRoomTask get() {
    // Returns a new task on every call. If a provider throws, the exception reaches the caller and
    // no task is created.
    return newInstance(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteTagFromRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteTagFromRoomTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. The parameter order matches
   * the constructor's.
   */
  public static DefaultDeleteTagFromRoomTask newInstance(RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteTagFromRoomTask(roomAPI, userId, globalErrorReceiver);
  }
}
