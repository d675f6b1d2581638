/*
 * Supplies DefaultSearchTask objects to Dagger from two providers, one for the SearchAPI and one
 * for the GlobalErrorReceiver. The constructor and create only store the providers, so nothing is
 * resolved until get() runs. get() then reads both providers and passes the values to newInstance,
 * which calls the task's constructor.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSearchTask_Factory implements Factory<DefaultSearchTask> {
  public final Provider<SearchAPI> searchAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSearchTask_Factory(
      Provider<SearchAPI> searchAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSearchTask get() {
    // Java evaluates arguments left to right, so the API provider is queried before the error
    // receiver.
    return newInstance(searchAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSearchTask_Factory create(
      Provider<SearchAPI> searchAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSearchTask_Factory(searchAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSearchTask newInstance(
      SearchAPI searchAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSearchTask(searchAPI, globalErrorReceiver);
  }
}
