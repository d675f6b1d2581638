/*
 * Supplies DefaultPaginationTask objects with the same four dependencies, in the same order, as
 * the context-of-event task: room API, filter repository, TokenChunkEventPersistor and global
 * error receiver. Neither create nor the constructor resolves anything. Each get asks every
 * provider for a value and forwards the values through newInstance, so every call returns a newly
 * constructed task.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultPaginationTask_Factory implements Factory<DefaultPaginationTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Queried on each get, so the persistor a task receives is whatever the binding yields at that
   * time.
   */
  public final Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultPaginationTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultPaginationTask get() {
    // Arguments are evaluated left to right. A throwing provider stops construction before the
    // later providers are asked.
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultPaginationTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultPaginationTask_Factory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, globalErrorReceiverProvider);
  }

  /**
   * Direct construction path that bypasses the providers. The argument order matches the
   * constructor's.
   */
  public static DefaultPaginationTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultPaginationTask(roomAPI, filterRepository, tokenChunkEventPersistor, globalErrorReceiver);
  }
}
