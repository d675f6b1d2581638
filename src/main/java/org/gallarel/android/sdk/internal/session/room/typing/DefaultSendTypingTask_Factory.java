/*
 * Builds DefaultSendTypingTask from three providers: a RoomAPI, the user id as a String and a
 * GlobalErrorReceiver. get() resolves them in that order and passes them to newInstance, which
 * calls the constructor. create() just wraps the providers.
 */
package org.gallarel.android.sdk.internal.session.room.typing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

@SuppressWarnings("all")
public final class DefaultSendTypingTask_Factory implements Factory<DefaultSendTypingTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  /**
   * Whatever String this provider yields goes into the task unchanged, because nothing here checks
   * it, so a null or empty id is passed straight through.
   */
  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendTypingTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  /**
   * Arguments are evaluated left to right, so if one provider throws, the providers after it are
   * not asked and no task is built.
   */
  @Override
  public DefaultSendTypingTask get() {
    return newInstance(roomAPIProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendTypingTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSendTypingTask_Factory(roomAPIProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultSendTypingTask newInstance(RoomAPI roomAPI, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSendTypingTask(roomAPI, userId, globalErrorReceiver);
  }
}
