/*
 * Builds DefaultGetGroupDataTask objects for Dagger from a GroupAPI, a Monarchy and a
 * GlobalErrorReceiver. Each dependency is kept as a provider and fetched only when get() runs, so
 * constructing this factory creates none of them.
 */
package org.gallarel.android.sdk.internal.session.group;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetGroupDataTask_Factory implements Factory<DefaultGetGroupDataTask> {
  public final Provider<GroupAPI> groupAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetGroupDataTask_Factory(Provider<GroupAPI> groupAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.groupAPIProvider = groupAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetGroupDataTask get() {
    // Fetches the three dependencies in constructor order and delegates to newInstance, so the
    // task is built in one place.
    return newInstance(groupAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetGroupDataTask_Factory create(Provider<GroupAPI> groupAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetGroupDataTask_Factory(groupAPIProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies; it adds no
   * checks beyond what the constructor does.
   */
  public static DefaultGetGroupDataTask newInstance(GroupAPI groupAPI, Monarchy monarchy,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetGroupDataTask(groupAPI, monarchy, globalErrorReceiver);
  }
}
