/*
 * Produces DefaultDeleteRoomSessionDataTask objects; it keeps a RoomKeysApi provider and a
 * GlobalErrorReceiver provider and asks them for values only inside get().
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteRoomSessionDataTask_Factory implements Factory<DefaultDeleteRoomSessionDataTask> {
  public final Provider<RoomKeysApi> roomKeysApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomSessionDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Each call queries the RoomKeysApi provider and then the GlobalErrorReceiver provider, and
   * returns a new task.
   */
  @Override
  public DefaultDeleteRoomSessionDataTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Builds a factory from the two providers in constructor order; nothing is resolved yet.
   */
  public static DefaultDeleteRoomSessionDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomSessionDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Direct construction with objects in hand; get() routes through here too.
   */
  public static DefaultDeleteRoomSessionDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomSessionDataTask(roomKeysApi, globalErrorReceiver);
  }
}
