/*
 * Creates DefaultCreateRoomTask instances from nine providers, one of which yields a
 * CreateRoomBodyBuilder, a type that has its own factory in this package. The constructor, or
 * create(), which just forwards to it, stores the providers, and they are resolved only when get()
 * runs. get() passes the nine resolved values to newInstance(), which calls the task constructor
 * with them in the same order. Every signature here therefore has to keep that order in step with
 * the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.read.SetReadMarkersTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;

public final class DefaultCreateRoomTask_Factory implements Factory<DefaultCreateRoomTask> {
  /**
   * None of these providers is called during construction; each is first used inside get().
   */
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider;

  public final Provider<DirectChatsHelper> directChatsHelperProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  /**
   * Typed as RealmConfiguration and handed straight through as the seventh constructor argument of the task.
   * Nothing in this factory reads or changes it.
   */
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * Resolved on every get(), so each task receives whatever builder this provider hands out at
   * that moment, not one fixed when the factory was made.
   */
  public final Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultCreateRoomTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // Stores references only, so building the factory cannot fail because a dependency is
    // unavailable; such failures surface later from get().
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.aliasAvailabilityCheckerProvider = aliasAvailabilityCheckerProvider;
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.readMarkersTaskProvider = readMarkersTaskProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.createRoomBodyBuilderProvider = createRoomBodyBuilderProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultCreateRoomTask get() {
    // Nine provider calls run left to right in argument order. If, for example, the seventh (the
    // Realm configuration) throws, the first six have already been resolved, the task is not
    // created and the exception propagates to the caller of get().
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), aliasAvailabilityCheckerProvider.get(), directChatsHelperProvider.get(), updateUserAccountDataTaskProvider.get(), readMarkersTaskProvider.get(), realmConfigurationProvider.get(), createRoomBodyBuilderProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Same as calling the constructor: it neither caches nor validates the providers, so each call
   * yields a distinct factory.
   */
  public static DefaultCreateRoomTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<RoomAliasAvailabilityChecker> aliasAvailabilityCheckerProvider,
      Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<SetReadMarkersTask> readMarkersTaskProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultCreateRoomTask_Factory(roomAPIProvider, monarchyProvider, aliasAvailabilityCheckerProvider, directChatsHelperProvider, updateUserAccountDataTaskProvider, readMarkersTaskProvider, realmConfigurationProvider, createRoomBodyBuilderProvider, globalErrorReceiverProvider);
  }

  /**
   * Constructs a task directly from dependencies that are already resolved, skipping the
   * providers; each argument position maps one to one onto the task constructor.
   */
  public static DefaultCreateRoomTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      RoomAliasAvailabilityChecker aliasAvailabilityChecker, DirectChatsHelper directChatsHelper,
      UpdateUserAccountDataTask updateUserAccountDataTask, SetReadMarkersTask readMarkersTask,
      RealmConfiguration realmConfiguration, CreateRoomBodyBuilder createRoomBodyBuilder,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultCreateRoomTask(roomAPI, monarchy, aliasAvailabilityChecker, directChatsHelper, updateUserAccountDataTask, readMarkersTask, realmConfiguration, createRoomBodyBuilder, globalErrorReceiver);
  }
}
