/*
 * Produces DefaultDeleteRoomSessionsDataTask objects from a RoomKeysApi provider and a
 * GlobalErrorReceiver provider, which are held unchanged and resolved only when get() is called.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteRoomSessionsDataTask_Factory implements Factory<DefaultDeleteRoomSessionsDataTask> {
  public final Provider<RoomKeysApi> roomKeysApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteRoomSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Returns a new task on each call, querying the RoomKeysApi provider before the
   * GlobalErrorReceiver provider.
   */
  @Override
  public DefaultDeleteRoomSessionsDataTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Static form of the constructor with identical parameter order; the providers are not called
   * here.
   */
  public static DefaultDeleteRoomSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteRoomSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Used by get() and usable on its own when both dependency objects are already built.
   */
  public static DefaultDeleteRoomSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteRoomSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}
