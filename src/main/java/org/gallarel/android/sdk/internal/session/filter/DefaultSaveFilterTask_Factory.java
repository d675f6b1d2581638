/*
 * Supplies DefaultSaveFilterTask instances to Dagger by combining four dependencies: the user id
 * string, the FilterApi, the FilterRepository and the GlobalErrorReceiver. Each is held as a
 * provider and read only inside get(), which passes them straight to newInstance in constructor
 * order.
 */
package org.gallarel.android.sdk.internal.session.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSaveFilterTask_Factory implements Factory<DefaultSaveFilterTask> {
  /**
   * Typed only as String here, so which String binding feeds it is chosen where this factory is
   * created.
   */
  public final Provider<String> userIdProvider;

  public final Provider<FilterApi> filterAPIProvider;

  public final Provider<FilterRepository> filterRepositoryProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSaveFilterTask_Factory(Provider<String> userIdProvider,
      Provider<FilterApi> filterAPIProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.filterAPIProvider = filterAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSaveFilterTask get() {
    return newInstance(userIdProvider.get(), filterAPIProvider.get(), filterRepositoryProvider.get(),
        globalErrorReceiverProvider.get());
  }

  public static DefaultSaveFilterTask_Factory create(Provider<String> userIdProvider,
      Provider<FilterApi> filterAPIProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSaveFilterTask_Factory(userIdProvider, filterAPIProvider, filterRepositoryProvider, globalErrorReceiverProvider);
  }

  /**
   * Calls the constructor directly, so any change to DefaultSaveFilterTask's parameters must also
   * be made in this signature, in get(), in create() and in the four provider fields.
   */
  public static DefaultSaveFilterTask newInstance(String userId, FilterApi filterAPI,
      FilterRepository filterRepository, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSaveFilterTask(userId, filterAPI, filterRepository, globalErrorReceiver);
  }
}
