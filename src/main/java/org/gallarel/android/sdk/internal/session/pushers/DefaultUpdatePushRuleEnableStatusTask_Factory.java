/*
 * Builds DefaultUpdatePushRuleEnableStatusTask objects from the push-rules API and the global
 * error receiver. The constructor and create keep only the two providers. get() resolves both and
 * forwards them to newInstance, which calls the task constructor with the API first and the error
 * receiver second.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUpdatePushRuleEnableStatusTask_Factory implements Factory<DefaultUpdatePushRuleEnableStatusTask> {
  public final Provider<PushRulesApi> pushRulesApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdatePushRuleEnableStatusTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdatePushRuleEnableStatusTask get() {
    // Providers are read here on each call, not at factory creation, and every call returns a
    // separate task.
    return newInstance(pushRulesApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdatePushRuleEnableStatusTask_Factory create(
      Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdatePushRuleEnableStatusTask_Factory(pushRulesApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultUpdatePushRuleEnableStatusTask newInstance(PushRulesApi pushRulesApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdatePushRuleEnableStatusTask(pushRulesApi, globalErrorReceiver);
  }
}
