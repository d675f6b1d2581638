/*
 * Builds DefaultPeekRoomTask objects for Dagger from four stored providers, one for each
 * constructor argument. The constructor and the static create method only keep the providers, and
 * nothing is resolved until get() is called. Each get() asks every provider for a value in
 * constructor order and passes the values through newInstance. Whether the task's dependencies are
 * shared between tasks is decided by the providers' own scoping, not by this class.
 */
package org.gallarel.android.sdk.internal.session.room.peeking;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetPublicRoomTask;
import org.gallarel.android.sdk.internal.session.room.directory.GetRoomDirectoryVisibilityTask;

public final class DefaultPeekRoomTask_Factory implements Factory<DefaultPeekRoomTask> {
  public final Provider<GetRoomIdByAliasTask> getRoomIdByAliasTaskProvider;

  public final Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider;

  public final Provider<GetPublicRoomTask> getPublicRoomTaskProvider;

  public final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;

  public DefaultPeekRoomTask_Factory(
      Provider<GetRoomIdByAliasTask> getRoomIdByAliasTaskProvider,
      Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider,
      Provider<GetPublicRoomTask> getPublicRoomTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider) {
    this.getRoomIdByAliasTaskProvider = getRoomIdByAliasTaskProvider;
    this.getRoomDirectoryVisibilityTaskProvider = getRoomDirectoryVisibilityTaskProvider;
    this.getPublicRoomTaskProvider = getPublicRoomTaskProvider;
    this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
  }

  @Override
  public DefaultPeekRoomTask get() {
    // Calls the four providers in the same order as the constructor parameters and builds a fresh
    // task on every call, since this factory caches no result.
    return newInstance(getRoomIdByAliasTaskProvider.get(), getRoomDirectoryVisibilityTaskProvider.get(), getPublicRoomTaskProvider.get(), resolveRoomStateTaskProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it calls none of the providers.
   */
  public static DefaultPeekRoomTask_Factory create(
      Provider<GetRoomIdByAliasTask> getRoomIdByAliasTaskProvider,
      Provider<GetRoomDirectoryVisibilityTask> getRoomDirectoryVisibilityTaskProvider,
      Provider<GetPublicRoomTask> getPublicRoomTaskProvider,
      Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider) {
    return new DefaultPeekRoomTask_Factory(getRoomIdByAliasTaskProvider, getRoomDirectoryVisibilityTaskProvider, getPublicRoomTaskProvider, resolveRoomStateTaskProvider);
  }

  /**
   * Builds the task from dependencies already in hand, without going through any provider.
   */
  public static DefaultPeekRoomTask newInstance(GetRoomIdByAliasTask getRoomIdByAliasTask, GetRoomDirectoryVisibilityTask getRoomDirectoryVisibilityTask, GetPublicRoomTask getPublicRoomTask, ResolveRoomStateTask resolveRoomStateTask) {
    return new DefaultPeekRoomTask(getRoomIdByAliasTask, getRoomDirectoryVisibilityTask, getPublicRoomTask, resolveRoomStateTask);
  }
}
