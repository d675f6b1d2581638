/*
 * Produces DefaultRemovePushRuleTask objects from the push-rules API and the global error
 * receiver. get() resolves both providers and forwards their values to newInstance, which calls
 * the constructor. create builds the factory from the two providers without reading them.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultRemovePushRuleTask_Factory implements Factory<DefaultRemovePushRuleTask> {
  public final Provider<PushRulesApi> pushRulesApiProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRemovePushRuleTask_Factory(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushRulesApiProvider = pushRulesApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultRemovePushRuleTask get() {
    // A new task is made per call, and the providers are read at that moment rather than when the
    // factory is created.
    return newInstance(pushRulesApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultRemovePushRuleTask_Factory create(Provider<PushRulesApi> pushRulesApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultRemovePushRuleTask_Factory(pushRulesApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultRemovePushRuleTask newInstance(PushRulesApi pushRulesApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultRemovePushRuleTask(pushRulesApi, globalErrorReceiver);
  }
}
