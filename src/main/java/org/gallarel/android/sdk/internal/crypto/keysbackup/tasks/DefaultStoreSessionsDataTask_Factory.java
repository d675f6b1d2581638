/*
 * Supplies DefaultStoreSessionsDataTask objects to Dagger. It holds two Providers and, whenever
 * get() is called, resolves a RoomKeysApi and a GlobalErrorReceiver to pass into newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultStoreSessionsDataTask_Factory implements Factory<DefaultStoreSessionsDataTask> {
  /**
   * Held as a Provider so each get() performs its own lookup, not at the time the factory is
   * built.
   */
  public final Provider<RoomKeysApi> roomKeysApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultStoreSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Every call creates another task, none is reused. The RoomKeysApi lookup precedes the
   * GlobalErrorReceiver lookup by Java's left-to-right rule.
   */
  @Override
  public DefaultStoreSessionsDataTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultStoreSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultStoreSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task from dependencies the caller has already resolved, skipping the Providers
   * entirely.
   */
  public static DefaultStoreSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultStoreSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}
