/*
 * Produces RoomDisplayNameResolver objects from a StringProvider and the current user id, taking
 * each from its provider when get runs. Every get call returns a new resolver.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.StringProvider;

public final class RoomDisplayNameResolver_Factory implements Factory<RoomDisplayNameResolver> {
  public final Provider<StringProvider> stringProvider;

  /**
   * Yields the user id that becomes the resolver's second constructor argument.
   */
  public final Provider<String> userIdProvider;

  public RoomDisplayNameResolver_Factory(Provider<StringProvider> stringProvider,
      Provider<String> userIdProvider) {
    this.stringProvider = stringProvider;
    this.userIdProvider = userIdProvider;
  }

  public static RoomDisplayNameResolver_Factory create(Provider<StringProvider> stringProvider,
      Provider<String> userIdProvider) {
    return new RoomDisplayNameResolver_Factory(stringProvider, userIdProvider);
  }

  /**
   * Parameter order is StringProvider then userId, the same order get passes the provider values
   * in.
   */
  public static RoomDisplayNameResolver newInstance(StringProvider stringProvider, String userId) {
    return new RoomDisplayNameResolver(stringProvider, userId);
  }

  @Override
  public RoomDisplayNameResolver get() {
    return newInstance(stringProvider.get(), userIdProvider.get());
  }
}
