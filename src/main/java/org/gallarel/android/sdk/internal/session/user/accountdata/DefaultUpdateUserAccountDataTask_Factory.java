/*
 * Builds a DefaultUpdateUserAccountDataTask for Dagger from three providers: the account-data API,
 * a user ID string and a GlobalErrorReceiver. Each get() resolves them in that order and passes
 * them to newInstance, which constructs a new task. Unlike the ignored-users factory, it needs no
 * Monarchy.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUpdateUserAccountDataTask_Factory implements Factory<DefaultUpdateUserAccountDataTask> {
  public final Provider<AccountDataAPI> accountDataApiProvider;

  /**
   * Resolved on every get(), so a task built later receives whatever String the binding yields at
   * that time.
   */
  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdateUserAccountDataTask_Factory(Provider<AccountDataAPI> accountDataApiProvider,
      Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.accountDataApiProvider = accountDataApiProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdateUserAccountDataTask get() {
    return newInstance(accountDataApiProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdateUserAccountDataTask_Factory create(
      Provider<AccountDataAPI> accountDataApiProvider, Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdateUserAccountDataTask_Factory(accountDataApiProvider, userIdProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task directly from resolved values, without going through providers.
   */
  public static DefaultUpdateUserAccountDataTask newInstance(AccountDataAPI accountDataApi,
      String userId, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdateUserAccountDataTask(accountDataApi, userId, globalErrorReceiver);
  }
}
