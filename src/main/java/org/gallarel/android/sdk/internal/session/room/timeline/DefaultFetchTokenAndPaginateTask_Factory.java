/*
 * Supplies DefaultFetchTokenAndPaginateTask objects wired with the room API, a Monarchy, the
 * filter repository, a PaginationTask and the global error receiver. The providers are stored at
 * construction and queried only in get, in field order. Their results go straight to newInstance,
 * and create is the static way to obtain the factory from the five providers.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultFetchTokenAndPaginateTask_Factory implements Factory<DefaultFetchTokenAndPaginateTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * The new task is handed whatever PaginationTask this provider yields on each get. The factory
   * never constructs one itself.
   */
  public final Provider<PaginationTask> paginationTaskProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFetchTokenAndPaginateTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.paginationTaskProvider = paginationTaskProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultFetchTokenAndPaginateTask get() {
    // The five providers are called left to right. A failure in any of them aborts construction
    // before the later providers run.
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), filterRepositoryProvider.get(), paginationTaskProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultFetchTokenAndPaginateTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<PaginationTask> paginationTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFetchTokenAndPaginateTask_Factory(roomAPIProvider, monarchyProvider, filterRepositoryProvider, paginationTaskProvider, globalErrorReceiverProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies. The argument order has to
   * match the constructor's parameter order.
   */
  public static DefaultFetchTokenAndPaginateTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      FilterRepository filterRepository, PaginationTask paginationTask,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultFetchTokenAndPaginateTask(roomAPI, monarchy, filterRepository, paginationTask, globalErrorReceiver);
  }
}
