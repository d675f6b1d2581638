/*
 * Creates DefaultSetRoomDirectoryVisibilityTask instances from a DirectoryAPI provider and a
 * GlobalErrorReceiver provider, the same pair the factory for the visibility-reading task takes.
 * Construction only records the providers. get() resolves them on every call, directory API first,
 * and newInstance() passes the two values by position to the task constructor, so each call
 * returns a new task.
 */
package org.gallarel.android.sdk.internal.session.room.directory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.directory.DirectoryAPI;

public final class DefaultSetRoomDirectoryVisibilityTask_Factory implements Factory<DefaultSetRoomDirectoryVisibilityTask> {
  public final Provider<DirectoryAPI> directoryAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSetRoomDirectoryVisibilityTask_Factory(
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.directoryAPIProvider = directoryAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSetRoomDirectoryVisibilityTask get() {
    // If either provider throws, the exception leaves get() and no task is built; a null returned
    // by a provider is passed on without any check.
    return newInstance(directoryAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSetRoomDirectoryVisibilityTask_Factory create(
      Provider<DirectoryAPI> directoryAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSetRoomDirectoryVisibilityTask_Factory(directoryAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSetRoomDirectoryVisibilityTask newInstance(DirectoryAPI directoryAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSetRoomDirectoryVisibilityTask(directoryAPI, globalErrorReceiver);
  }
}
