/*
 * Makes RoomTypingUsersHandler objects from the user id and a DefaultTypingUsersTracker. get pulls
 * both from the stored providers, user id first, and forwards them to newInstance.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker;

public final class RoomTypingUsersHandler_Factory implements Factory<RoomTypingUsersHandler> {
  /**
   * A plain String provider whose value becomes the handler's userId. Any String provider compiles
   * in this slot, so the one passed here must be the user id provider.
   */
  public final Provider<String> userIdProvider;

  public final Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider;

  public RoomTypingUsersHandler_Factory(Provider<String> userIdProvider,
      Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider) {
    this.userIdProvider = userIdProvider;
    this.typingUsersTrackerProvider = typingUsersTrackerProvider;
  }

  @Override
  public RoomTypingUsersHandler get() {
    return newInstance(userIdProvider.get(), typingUsersTrackerProvider.get());
  }

  public static RoomTypingUsersHandler_Factory create(Provider<String> userIdProvider,
      Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider) {
    return new RoomTypingUsersHandler_Factory(userIdProvider, typingUsersTrackerProvider);
  }

  public static RoomTypingUsersHandler newInstance(String userId,
      DefaultTypingUsersTracker typingUsersTracker) {
    return new RoomTypingUsersHandler(userId, typingUsersTracker);
  }
}
