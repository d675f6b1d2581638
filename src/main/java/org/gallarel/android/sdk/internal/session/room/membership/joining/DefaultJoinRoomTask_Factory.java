/*
 * Assembles DefaultJoinRoomTask instances from five providers: the room API, the read-marker task,
 * a Realm configuration, the membership-state data source and the global error receiver. It holds
 * providers rather than values, so each dependency is resolved only when get runs. Both get and
 * any direct caller reach the constructor through newInstance, so the two paths build the task the
 * same way.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;

public final class DefaultJoinRoomTask_Factory implements Factory<DefaultJoinRoomTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  /**
   * The Realm configuration is passed through as a value object, not an open database, so the task
   * receives only the settings needed to open its own Realm.
   */
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultJoinRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultJoinRoomTask get() {
    // Calls each of the five providers once, left to right, and returns a new task on every call.
    // Whether the dependencies are shared between tasks depends on how those providers are bound,
    // not on this factory.
    return newInstance(roomAPIProvider.get(), readMarkersTaskProvider.get(), realmConfigurationProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultJoinRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Copies the provider references as given; a null provider is stored and only fails later,
    // when get dereferences it.
    return new DefaultJoinRoomTask_Factory(roomAPIProvider, readMarkersTaskProvider, realmConfigurationProvider, roomChangeMembershipStateDataSourceProvider, globalErrorReceiverProvider);
  }

  /**
   * Forwards its arguments unchanged to the constructor, so it can build a task without any
   * providers, for example with hand-made dependencies.
   */
  public static DefaultJoinRoomTask newInstance(RoomAPI roomAPI,
      SetReadMarkersTask readMarkersTask, RealmConfiguration realmConfiguration,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultJoinRoomTask(roomAPI, readMarkersTask, realmConfiguration, roomChangeMembershipStateDataSource, globalErrorReceiver);
  }
}
