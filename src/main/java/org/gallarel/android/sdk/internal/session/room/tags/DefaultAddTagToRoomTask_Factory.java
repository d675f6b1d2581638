/*
 * Supplies DefaultAddTagToRoomTask objects built from the room API, the user id and the global
 * error receiver. The providers are held without being called until get, which resolves all three
 * left to right and hands them to newInstance. create is the static entry point that turns the
 * three providers into a factory.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultAddTagToRoomTask_Factory implements Factory<DefaultAddTagToRoomTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  /**
   * A plain String provider that is read afresh on every get. The factory never caches the user id
   * itself.
   */
  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddTagToRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddTagToRoomTask get() {
    // Each call constructs a separate task, and the factory keeps no reference to the tasks it has
    // returned.
    return newInstance(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddTagToRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddTagToRoomTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultAddTagToRoomTask newInstance(RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddTagToRoomTask(roomAPI, userId, globalErrorReceiver);
  }
}
