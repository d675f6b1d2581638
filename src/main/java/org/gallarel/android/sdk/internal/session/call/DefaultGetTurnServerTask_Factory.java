/*
 * Builds a DefaultGetTurnServerTask from a VoipApi and a GlobalErrorReceiver. Both are read from
 * their providers on each get(), which then constructs a new task. The VoipApi normally comes from
 * one of the CallModule factories above, which never hand out null.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetTurnServerTask_Factory implements Factory<DefaultGetTurnServerTask> {
  public final Provider<VoipApi> voipAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetTurnServerTask_Factory(Provider<VoipApi> voipAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.voipAPIProvider = voipAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetTurnServerTask get() {
    // The API is fetched first, then the error receiver, matching the constructor order.
    return newInstance(voipAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetTurnServerTask_Factory create(Provider<VoipApi> voipAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetTurnServerTask_Factory(voipAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Also usable directly with ready-made dependencies; no null check is done here.
   */
  public static DefaultGetTurnServerTask newInstance(VoipApi voipAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetTurnServerTask(voipAPI, globalErrorReceiver);
  }
}
