/*
 * Builds DefaultAddPushRuleTask objects from a push-rules API and a global error receiver. get()
 * pulls one value from each stored Provider and passes them to newInstance, which calls the
 * constructor. create only wraps the providers, and newInstance can be used on its own when both
 * values are already at hand.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultAddPushRuleTask_Factory implements Factory<DefaultAddPushRuleTask> {
  public final Provider<PushRulesApi> pushRulesApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddPushRuleTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddPushRuleTask get() {
    // Nothing is cached here, so every get() call constructs a separate task.
    return newInstance(pushRulesApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddPushRuleTask_Factory create(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddPushRuleTask_Factory(pushRulesApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultAddPushRuleTask newInstance(PushRulesApi pushRulesApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddPushRuleTask(pushRulesApi, globalErrorReceiver);
  }
}
