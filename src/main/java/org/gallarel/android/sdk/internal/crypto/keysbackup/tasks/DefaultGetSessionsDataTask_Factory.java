/*
 * Creates DefaultGetSessionsDataTask objects for Dagger from two stored Providers. Calling get()
 * resolves a RoomKeysApi and a GlobalErrorReceiver and builds the task through newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetSessionsDataTask_Factory implements Factory<DefaultGetSessionsDataTask> {
  /**
   * Resolved lazily, inside get(), not at construction, so creating the factory triggers no
   * provider lookup.
   */
  public final Provider<RoomKeysApi> roomKeysApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetSessionsDataTask_Factory(Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomKeysApiProvider = roomKeysApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Each call constructs a separate task. The left-to-right argument order means the RoomKeysApi
   * lookup runs before the GlobalErrorReceiver lookup.
   */
  @Override
  public DefaultGetSessionsDataTask get() {
    return newInstance(roomKeysApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetSessionsDataTask_Factory create(
      Provider<RoomKeysApi> roomKeysApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetSessionsDataTask_Factory(roomKeysApiProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task directly from already-resolved dependencies, bypassing both Providers.
   */
  public static DefaultGetSessionsDataTask newInstance(RoomKeysApi roomKeysApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetSessionsDataTask(roomKeysApi, globalErrorReceiver);
  }
}
