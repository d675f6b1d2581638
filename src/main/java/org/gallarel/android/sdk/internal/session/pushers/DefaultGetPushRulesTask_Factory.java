/*
 * Constructs DefaultGetPushRulesTask objects that depend on the push-rules API, a
 * SavePushRulesTask and the global error receiver. get() asks the three providers for values in
 * constructor order and forwards them to newInstance. create is the static entry that wraps the
 * providers without resolving any of them.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetPushRulesTask_Factory implements Factory<DefaultGetPushRulesTask> {
  public final Provider<PushRulesApi> pushRulesApiProvider;

  /**
   * The save task arrives through its own Provider, so that provider's binding decides whether
   * each built task gets a fresh or a shared SavePushRulesTask.
   */
  public final Provider<SavePushRulesTask> savePushRulesTaskProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPushRulesTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<SavePushRulesTask> savePushRulesTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.savePushRulesTaskProvider = savePushRulesTaskProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetPushRulesTask get() {
    // Each call builds a new task, and the argument order must match the DefaultGetPushRulesTask
    // constructor.
    return newInstance(pushRulesApiProvider.get(), savePushRulesTaskProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetPushRulesTask_Factory create(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<SavePushRulesTask> savePushRulesTaskProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPushRulesTask_Factory(pushRulesApiProvider, savePushRulesTaskProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetPushRulesTask newInstance(PushRulesApi pushRulesApi,
      SavePushRulesTask savePushRulesTask, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPushRulesTask(pushRulesApi, savePushRulesTask, globalErrorReceiver);
  }
}
