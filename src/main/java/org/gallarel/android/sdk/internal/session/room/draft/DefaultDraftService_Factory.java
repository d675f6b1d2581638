/*
 * Builds a DefaultDraftService for one room. The room id comes from the caller, while the draft
 * repository and coroutine dispatchers come from the two stored providers. Creating the factory
 * only keeps the providers, and neither is asked for anything until get runs. Each get call asks
 * both providers again and returns a new service.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultDraftService_Factory {
  public final Provider<DraftRepository> draftRepositoryProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public DefaultDraftService_Factory(Provider<DraftRepository> draftRepositoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static DefaultDraftService_Factory create(
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new DefaultDraftService_Factory(draftRepositoryProvider, coroutineDispatchersProvider);
  }

  public static DefaultDraftService newInstance(String roomId, DraftRepository draftRepository,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new DefaultDraftService(roomId, draftRepository, coroutineDispatchers);
  }

  /**
   * Takes the room id per call because no provider can supply it; DefaultDraftService_Factory_Impl
   * forwards its create(roomId) here.
   */
  public DefaultDraftService get(String roomId) {
    return newInstance(roomId, draftRepositoryProvider.get(), coroutineDispatchersProvider.get());
  }
}
