/*
 * Creates DefaultGetPushersTask objects wired with the pushers API, a Monarchy database handle and
 * the global error receiver. get() draws one value from each provider and forwards them to
 * newInstance, which runs the constructor. create only stores the providers, so nothing is
 * resolved until get() is called.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetPushersTask_Factory implements Factory<DefaultGetPushersTask> {
  public final Provider<PushersAPI> pushersAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPushersTask_Factory(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushersAPIProvider = pushersAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetPushersTask get() {
    // The providers are asked here in constructor order, and every call yields a separate task.
    return newInstance(pushersAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetPushersTask_Factory create(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPushersTask_Factory(pushersAPIProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetPushersTask newInstance(PushersAPI pushersAPI, Monarchy monarchy,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPushersTask(pushersAPI, monarchy, globalErrorReceiver);
  }
}
