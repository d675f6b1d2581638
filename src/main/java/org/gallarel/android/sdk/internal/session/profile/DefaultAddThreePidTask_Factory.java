/*
 * Builds DefaultAddThreePidTask objects from a ProfileAPI, a Monarchy, a PendingThreePidMapper and
 * a GlobalErrorReceiver. The constructor and the static create store the four providers. Each
 * get() call resolves them in field order and passes the values by position to newInstance, which
 * calls the task constructor. No instance is cached, so every get() yields a new task.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultAddThreePidTask_Factory implements Factory<DefaultAddThreePidTask> {
  public final Provider<ProfileAPI> profileAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  /**
   * The mapper is injected next to Monarchy. The same pair appears in
   * DefaultFinalizeAddingThreePidTask_Factory.
   */
  public final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddThreePidTask get() {
    // The order of arguments follows the task constructor: API, Monarchy, mapper, error receiver.
    // All four are resolved before construction.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(), pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddThreePidTask_Factory create(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddThreePidTask_Factory(profileAPIProvider, monarchyProvider, pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  /**
   * Each parameter has a distinct type, so a call with arguments in the wrong order fails to
   * compile.
   */
  public static DefaultAddThreePidTask newInstance(ProfileAPI profileAPI, Monarchy monarchy,
      PendingThreePidMapper pendingThreePidMapper, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddThreePidTask(profileAPI, monarchy, pendingThreePidMapper, globalErrorReceiver);
  }
}
