/*
 * Builds a DefaultRoomGetter from a RealmSessionProvider and a RoomFactory, both obtained through
 * providers kept since construction. Each get() resolves the RealmSessionProvider first, then the
 * RoomFactory, and constructs a new getter.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class DefaultRoomGetter_Factory implements Factory<DefaultRoomGetter> {
  /**
   * This field is the Provider that wraps a RealmSessionProvider, not the RealmSessionProvider
   * itself; get() must call get() on it to reach that object.
   */
  public final Provider<RealmSessionProvider> realmSessionProvider;

  public final Provider<RoomFactory> roomFactoryProvider;

  public DefaultRoomGetter_Factory(Provider<RealmSessionProvider> realmSessionProvider,
      Provider<RoomFactory> roomFactoryProvider) {
    this.realmSessionProvider = realmSessionProvider;
    this.roomFactoryProvider = roomFactoryProvider;
  }

  @Override
  public DefaultRoomGetter get() {
    return newInstance(realmSessionProvider.get(), roomFactoryProvider.get());
  }

  public static DefaultRoomGetter_Factory create(Provider<RealmSessionProvider> realmSessionProvider,
      Provider<RoomFactory> roomFactoryProvider) {
    return new DefaultRoomGetter_Factory(realmSessionProvider, roomFactoryProvider);
  }

  public static DefaultRoomGetter newInstance(RealmSessionProvider realmSessionProvider,
      RoomFactory roomFactory) {
    return new DefaultRoomGetter(realmSessionProvider, roomFactory);
  }
}
