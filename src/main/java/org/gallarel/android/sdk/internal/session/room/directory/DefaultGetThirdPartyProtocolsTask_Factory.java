/*
 * Creates DefaultGetThirdPartyProtocolsTask instances from the same two dependencies as the public
 * room task factory, a RoomAPI and a GlobalErrorReceiver. Providers passed to the constructor, or
 * to create(), which forwards them, are stored unchanged. They are resolved only inside get(),
 * once each per call, and newInstance() then hands the values to the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetThirdPartyProtocolsTask_Factory implements Factory<DefaultGetThirdPartyProtocolsTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetThirdPartyProtocolsTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetThirdPartyProtocolsTask get() {
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Each call returns a separate factory instance. Unlike the shared factory for
   * RoomCreateEventProcessor, there is no singleton here, since each factory carries its own
   * providers.
   */
  public static DefaultGetThirdPartyProtocolsTask_Factory create(
      Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetThirdPartyProtocolsTask_Factory(roomAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetThirdPartyProtocolsTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetThirdPartyProtocolsTask(roomAPI, globalErrorReceiver);
  }
}
