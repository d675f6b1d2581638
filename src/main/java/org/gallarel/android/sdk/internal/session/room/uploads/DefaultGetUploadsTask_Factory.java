/*
 * Builds DefaultGetUploadsTask from four injected dependencies: a RoomAPI, a SyncTokenStore, a
 * Monarchy and a GlobalErrorReceiver. Each is held as a Provider, so nothing is resolved when
 * create() or the constructor runs. get() fetches all four in that fixed order and forwards them
 * to newInstance, which calls the task's constructor and returns a new task each time.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;

@SuppressWarnings("all")
public final class DefaultGetUploadsTask_Factory implements Factory<DefaultGetUploadsTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<SyncTokenStore> tokenStoreProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetUploadsTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<SyncTokenStore> tokenStoreProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * The four providers are asked left to right, so if one throws, the call ends before the task is
   * built and the providers after it are not asked.
   */
  @Override
  public DefaultGetUploadsTask get() {
    return newInstance(roomAPIProvider.get(), tokenStoreProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetUploadsTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<SyncTokenStore> tokenStoreProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetUploadsTask_Factory(roomAPIProvider, tokenStoreProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  /**
   * Callers that already hold the four values can call this directly and skip the providers.
   */
  public static DefaultGetUploadsTask newInstance(RoomAPI roomAPI, SyncTokenStore tokenStore,
      Monarchy monarchy, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetUploadsTask(roomAPI, tokenStore, monarchy, globalErrorReceiver);
  }
}
