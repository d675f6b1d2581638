/*
 * Builds DefaultFinalizeAddingThreePidTask objects from five dependencies: a ProfileAPI, a
 * Monarchy, a PendingThreePidMapper, a user id String and a GlobalErrorReceiver. The constructor
 * and the static create store the five providers. get() resolves each one per call and forwards
 * the values by position through newInstance to the task constructor. Nothing is cached, so every
 * get() returns a new task.
 */
package org.gallarel.android.sdk.internal.session.profile;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultFinalizeAddingThreePidTask_Factory implements Factory<DefaultFinalizeAddingThreePidTask> {
  public final Provider<ProfileAPI> profileAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  /**
   * The user id is the fourth constructor argument, between the mapper and the error receiver. It
   * is the only String here, so the type alone keeps it from being mixed up.
   */
  public final Provider<String> userIdProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFinalizeAddingThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultFinalizeAddingThreePidTask get() {
    // The five providers are resolved left to right before the task is constructed. A failure in
    // any of them means no task is returned.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(), pendingThreePidMapperProvider.get(), userIdProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultFinalizeAddingThreePidTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<String> userIdProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFinalizeAddingThreePidTask_Factory(profileAPIProvider, monarchyProvider, pendingThreePidMapperProvider, userIdProvider, globalErrorReceiverProvider);
  }

  /**
   * The parameter list repeats the constructor order, so a change to the
   * DefaultFinalizeAddingThreePidTask constructor must be mirrored here and in get().
   */
  public static DefaultFinalizeAddingThreePidTask newInstance(ProfileAPI profileAPI,
      Monarchy monarchy, PendingThreePidMapper pendingThreePidMapper, String userId,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultFinalizeAddingThreePidTask(profileAPI, monarchy, pendingThreePidMapper, userId, globalErrorReceiver);
  }
}
