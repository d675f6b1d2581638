/*
 * Builds DefaultSearchUserTask objects for Dagger from two providers, one for the search API and
 * one for the global error receiver. Each get() call takes a fresh value from both and hands them
 * to newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.session.user.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI;

public final class DefaultSearchUserTask_Factory implements Factory<DefaultSearchUserTask> {
  public final Provider<SearchUserAPI> searchUserAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSearchUserTask_Factory(Provider<SearchUserAPI> searchUserAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.searchUserAPIProvider = searchUserAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSearchUserTask get() {
    // Both providers are called left to right, so the search API is resolved before the error
    // receiver. A new task is built on every call.
    return newInstance(searchUserAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSearchUserTask_Factory create(Provider<SearchUserAPI> searchUserAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSearchUserTask_Factory(searchUserAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultSearchUserTask newInstance(SearchUserAPI searchUserAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSearchUserTask(searchUserAPI, globalErrorReceiver);
  }
}
