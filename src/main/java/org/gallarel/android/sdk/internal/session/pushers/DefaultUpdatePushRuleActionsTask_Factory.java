/*
 * Builds DefaultUpdatePushRuleActionsTask objects from the push-rules API and the global error
 * receiver. The constructor and create only store the two providers. get() resolves them and
 * forwards the values to newInstance, which calls the task constructor with the API first.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultUpdatePushRuleActionsTask_Factory implements Factory<DefaultUpdatePushRuleActionsTask> {
  public final Provider<PushRulesApi> pushRulesApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultUpdatePushRuleActionsTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultUpdatePushRuleActionsTask get() {
    // Both providers are read on every call, so each get() returns a newly built task.
    return newInstance(pushRulesApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultUpdatePushRuleActionsTask_Factory create(
      Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultUpdatePushRuleActionsTask_Factory(pushRulesApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultUpdatePushRuleActionsTask newInstance(PushRulesApi pushRulesApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultUpdatePushRuleActionsTask(pushRulesApi, globalErrorReceiver);
  }
}
