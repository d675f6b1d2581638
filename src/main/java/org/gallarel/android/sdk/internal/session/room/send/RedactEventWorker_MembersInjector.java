/*
 * Gives an existing RedactEventWorker its RoomAPI and GlobalErrorReceiver by writing those two
 * fields directly. injectMembers() takes one value from each provider, room API first, and
 * delegates to the static setters, which callers may also invoke one at a time.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class RedactEventWorker_MembersInjector implements MembersInjector<RedactEventWorker> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public RedactEventWorker_MembersInjector(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public void injectMembers(RedactEventWorker instance) {
    injectRoomAPI(instance, roomAPIProvider.get());
    // Runs only after the room API field is written; if this provider throws, the worker keeps its
    // new RoomAPI but gets no error receiver.
    injectGlobalErrorReceiver(instance, globalErrorReceiverProvider.get());
  }

  public static MembersInjector<RedactEventWorker> create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new RedactEventWorker_MembersInjector(roomAPIProvider, globalErrorReceiverProvider);
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker.roomAPI")
  public static void injectRoomAPI(RedactEventWorker instance, RoomAPI roomAPI) {
    instance.roomAPI = roomAPI;
  }

  /**
   * The annotation names the exact worker field this setter writes; the write itself performs no
   * validation.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker.globalErrorReceiver")
  public static void injectGlobalErrorReceiver(RedactEventWorker instance,
      GlobalErrorReceiver globalErrorReceiver) {
    instance.globalErrorReceiver = globalErrorReceiver;
  }
}
