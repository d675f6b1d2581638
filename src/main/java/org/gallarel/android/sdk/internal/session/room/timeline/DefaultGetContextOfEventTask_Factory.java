/*
 * Supplies DefaultGetContextOfEventTask objects from the room API, the filter repository, a
 * TokenChunkEventPersistor and the global error receiver. get resolves the four providers left to
 * right and passes the values to newInstance, the only place here that calls the constructor.
 * create just wraps the providers in a new factory. The dependency list matches the pagination
 * task factory's in both type and order.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultGetContextOfEventTask_Factory implements Factory<DefaultGetContextOfEventTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * The persistor also comes from a provider, so each task is given whatever instance the binding
   * yields at the moment get runs.
   */
  public final Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetContextOfEventTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tokenChunkEventPersistorProvider = tokenChunkEventPersistorProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetContextOfEventTask get() {
    // No provider is called until this line. If one throws, the exception propagates and no task
    // is created.
    return newInstance(roomAPIProvider.get(), filterRepositoryProvider.get(), tokenChunkEventPersistorProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetContextOfEventTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetContextOfEventTask_Factory(roomAPIProvider, filterRepositoryProvider, tokenChunkEventPersistorProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds a task from existing objects without touching any provider. Each of the four types is
   * distinct, so a misordered argument fails to compile.
   */
  public static DefaultGetContextOfEventTask newInstance(RoomAPI roomAPI,
      FilterRepository filterRepository, TokenChunkEventPersistor tokenChunkEventPersistor,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetContextOfEventTask(roomAPI, filterRepository, tokenChunkEventPersistor, globalErrorReceiver);
  }
}
