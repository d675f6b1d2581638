/*
 * Produces DefaultGetKeysBackupLastVersionTask objects from a RoomKeysApi provider and a
 * GlobalErrorReceiver provider, which are held until get() asks them for values.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetKeysBackupLastVersionTask_Factory implements Factory<DefaultGetKeysBackupLastVersionTask> {
  public final Provider<RoomKeysApi> roomKeysApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetKeysBackupLastVersionTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Every call resolves the RoomKeysApi provider, then the GlobalErrorReceiver provider, and
   * builds a new task from the two results.
   */
  @Override
  public DefaultGetKeysBackupLastVersionTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Same parameter order as the constructor; the providers are stored but not queried.
   */
  public static DefaultGetKeysBackupLastVersionTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetKeysBackupLastVersionTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Constructs the task directly; get() calls this after resolving its providers.
   */
  public static DefaultGetKeysBackupLastVersionTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetKeysBackupLastVersionTask(roomKeysApi, globalErrorReceiver);
  }
}
