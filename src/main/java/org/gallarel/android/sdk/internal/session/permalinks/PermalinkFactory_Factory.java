/*
 * Creates PermalinkFactory instances from a user id and a RoomGetter provider. Only the user id is
 * resolved here; the RoomGetter provider itself is handed to the PermalinkFactory.
 */
package org.gallarel.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomGetter;

public final class PermalinkFactory_Factory implements Factory<PermalinkFactory> {
  public final Provider<String> userIdProvider;

  public final Provider<RoomGetter> roomGetterProvider;

  public PermalinkFactory_Factory(Provider<String> userIdProvider,
      Provider<RoomGetter> roomGetterProvider) {
    this.userIdProvider = userIdProvider;
    this.roomGetterProvider = roomGetterProvider;
  }

  @Override
  public PermalinkFactory get() {
    // roomGetterProvider is passed without calling get(), so no RoomGetter is obtained while the
    // PermalinkFactory is being built.
    return newInstance(userIdProvider.get(), roomGetterProvider);
  }

  public static PermalinkFactory_Factory create(Provider<String> userIdProvider,
      Provider<RoomGetter> roomGetterProvider) {
    return new PermalinkFactory_Factory(userIdProvider, roomGetterProvider);
  }

  /**
   * This takes a Provider rather than a RoomGetter, so callers must supply a provider even when
   * they already hold a value.
   */
  public static PermalinkFactory newInstance(String userId,
      Provider<RoomGetter> roomGetterProvider) {
    return new PermalinkFactory(userId, roomGetterProvider);
  }
}
