/*
 * Supplies GetEventTask objects from the room API and the global error receiver alone. Both
 * providers are held until get, which resolves them in order and passes them to newInstance. The
 * static newInstance can also be called with objects the caller already holds.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class GetEventTask_Factory implements Factory<GetEventTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public GetEventTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public GetEventTask get() {
    // Both providers are queried on every call, so each returned task is newly constructed from
    // the values current at that time.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static GetEventTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new GetEventTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  public static GetEventTask newInstance(RoomAPI roomAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new GetEventTask(roomAPI, globalErrorReceiver);
  }
}
