/*
 * Supplies DefaultConditionResolver instances built from a RoomGetter and a user id string. get()
 * reads both providers and forwards their values to newInstance, which calls the constructor with
 * the room getter first and the user id second.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomGetter;

public final class DefaultConditionResolver_Factory implements Factory<DefaultConditionResolver> {
  public final Provider<RoomGetter> roomGetterProvider;

  public final Provider<String> userIdProvider;

  public DefaultConditionResolver_Factory(Provider<RoomGetter> roomGetterProvider,
      Provider<String> userIdProvider) {
    this.roomGetterProvider = roomGetterProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultConditionResolver get() {
    // A new resolver is made on each call. The user id is read from its provider at that moment,
    // not when the factory is created.
    return newInstance(roomGetterProvider.get(), userIdProvider.get());
  }

  public static DefaultConditionResolver_Factory create(Provider<RoomGetter> roomGetterProvider,
      Provider<String> userIdProvider) {
    return new DefaultConditionResolver_Factory(roomGetterProvider, userIdProvider);
  }

  public static DefaultConditionResolver newInstance(RoomGetter roomGetter, String userId) {
    return new DefaultConditionResolver(roomGetter, userId);
  }
}
