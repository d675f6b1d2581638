/*
 * Creates DefaultDeleteThreePidTask objects from a ProfileAPI and a GlobalErrorReceiver. get()
 * resolves both providers and passes them to newInstance, which calls the constructor. The static
 * create only wraps the constructor.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteThreePidTask_Factory implements Factory<DefaultDeleteThreePidTask> {
  public final Provider<ProfileAPI> profileAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultDeleteThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultDeleteThreePidTask get() {
    // A new task is built on each call. The API is resolved first, then the error receiver; an
    // exception from either provider stops construction.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultDeleteThreePidTask_Factory create(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultDeleteThreePidTask_Factory(profileAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * This needs only the API and the error receiver. Unlike the add and finalize task factories, no
   * Monarchy or mapper is involved.
   */
  public static DefaultDeleteThreePidTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultDeleteThreePidTask(profileAPI, globalErrorReceiver);
  }
}
