/*
 * Builds a DefaultUpdateIgnoredUserIdsTask for Dagger from five providers: the account-data API,
 * Monarchy, a SaveIgnoredUsersTask, a user ID string and a GlobalErrorReceiver. Each get()
 * resolves all five in that order and passes them to newInstance, which constructs a new task. The
 * factory holds only the providers.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUpdateIgnoredUserIdsTask_Factory implements Factory<DefaultUpdateIgnoredUserIdsTask> {
  public final Provider<AccountDataAPI> accountDataApiProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<SaveIgnoredUsersTask> saveIgnoredUsersTaskProvider;

  /**
   * A plain Provider<String>. Which string it yields depends on the binding Dagger supplies, and
   * it is read on each get(), not once at construction.
   */
  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Keeps the providers without calling them, so dependencies are resolved only inside get().
   */
  public DefaultUpdateIgnoredUserIdsTask_Factory(Provider<AccountDataAPI> accountDataApiProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<SaveIgnoredUsersTask> saveIgnoredUsersTaskProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.monarchyProvider = monarchyProvider;
    this.saveIgnoredUsersTaskProvider = saveIgnoredUsersTaskProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdateIgnoredUserIdsTask get() {
    // If any provider throws, the later providers are not called and no task is created.
    return newInstance(accountDataApiProvider.get(), monarchyProvider.get(), saveIgnoredUsersTaskProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdateIgnoredUserIdsTask_Factory create(
      Provider<AccountDataAPI> accountDataApiProvider, Provider<Monarchy> monarchyProvider,
      Provider<SaveIgnoredUsersTask> saveIgnoredUsersTaskProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdateIgnoredUserIdsTask_Factory(accountDataApiProvider, monarchyProvider, saveIgnoredUsersTaskProvider, userIdProvider, globalErrorReceiverProvider);
  }

  public static DefaultUpdateIgnoredUserIdsTask newInstance(AccountDataAPI accountDataApi,
      Monarchy monarchy, SaveIgnoredUsersTask saveIgnoredUsersTask, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdateIgnoredUserIdsTask(accountDataApi, monarchy, saveIgnoredUsersTask, userId, globalErrorReceiver);
  }
}
