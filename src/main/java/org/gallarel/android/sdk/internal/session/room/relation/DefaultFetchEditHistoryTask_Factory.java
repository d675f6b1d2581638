/*
 * Supplies DefaultFetchEditHistoryTask objects built from a room API, a global error receiver and
 * a CryptoSessionInfoProvider. The three providers are stored at construction and resolved only
 * inside get(), which passes them to newInstance in that order.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultFetchEditHistoryTask_Factory implements Factory<DefaultFetchEditHistoryTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * A Provider wrapping a CryptoSessionInfoProvider; calling get() on it returns that object,
   * which becomes the task's third constructor argument.
   */
  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public DefaultFetchEditHistoryTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
  }

  @Override
  public DefaultFetchEditHistoryTask get() {
    // Each call builds a new task, because this factory caches none of the three values.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), cryptoSessionInfoProvider.get());
  }

  public static DefaultFetchEditHistoryTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider) {
    return new DefaultFetchEditHistoryTask_Factory(roomAPIProvider, globalErrorReceiverProvider, cryptoSessionInfoProvider);
  }

  public static DefaultFetchEditHistoryTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver,
      CryptoSessionInfoProvider cryptoSessionInfoProvider) {
    return new DefaultFetchEditHistoryTask(roomAPI, globalErrorReceiver, cryptoSessionInfoProvider);
  }
}
