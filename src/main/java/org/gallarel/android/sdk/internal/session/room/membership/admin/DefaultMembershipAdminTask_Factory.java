/*
 * Builds DefaultMembershipAdminTask instances for Dagger from a provider of RoomAPI, so the task's
 * only dependency is resolved when an instance is requested rather than when the factory is made.
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultMembershipAdminTask_Factory implements Factory<DefaultMembershipAdminTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public DefaultMembershipAdminTask_Factory(Provider<RoomAPI> roomAPIProvider) {
    this.roomAPIProvider = roomAPIProvider;
  }

  @Override
  public DefaultMembershipAdminTask get() {
    // Reads the RoomAPI provider on every call and constructs a new task each time; the factory
    // itself caches nothing.
    return newInstance(roomAPIProvider.get());
  }

  public static DefaultMembershipAdminTask_Factory create(Provider<RoomAPI> roomAPIProvider) {
    return new DefaultMembershipAdminTask_Factory(roomAPIProvider);
  }

  public static DefaultMembershipAdminTask newInstance(RoomAPI roomAPI) {
    return new DefaultMembershipAdminTask(roomAPI);
  }
}
