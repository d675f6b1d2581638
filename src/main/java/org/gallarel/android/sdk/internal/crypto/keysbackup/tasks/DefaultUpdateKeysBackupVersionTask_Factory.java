/*
 * Creates DefaultUpdateKeysBackupVersionTask objects for Dagger. Two Providers are captured by the
 * constructor, and get() draws one RoomKeysApi and one GlobalErrorReceiver from them and passes
 * both to newInstance to build the task.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUpdateKeysBackupVersionTask_Factory implements Factory<DefaultUpdateKeysBackupVersionTask> {
  /**
   * Not resolved in the constructor; the lookup waits until get() needs a value, and repeats on
   * later calls.
   */
  public final Provider<RoomKeysApi> roomKeysApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdateKeysBackupVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * A fresh task comes back on each call. Left-to-right evaluation asks the RoomKeysApi provider
   * before the GlobalErrorReceiver provider.
   */
  @Override
  public DefaultUpdateKeysBackupVersionTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdateKeysBackupVersionTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdateKeysBackupVersionTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Same construction as get() performs, but it accepts resolved dependencies directly.
   */
  public static DefaultUpdateKeysBackupVersionTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdateKeysBackupVersionTask(roomKeysApi, globalErrorReceiver);
  }
}
