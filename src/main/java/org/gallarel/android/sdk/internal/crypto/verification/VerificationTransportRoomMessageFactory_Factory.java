/*
 * Builds a VerificationTransportRoomMessageFactory from seven dependencies. get() resolves the
 * seven providers in constructor order and passes them to newInstance, which calls the
 * constructor. Three of the dependencies are plain strings (session id, user id, device id), so
 * their argument order is the only thing linking each one to its parameter.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.StringProvider;

public final class VerificationTransportRoomMessageFactory_Factory implements Factory<VerificationTransportRoomMessageFactory> {
  /**
   * Calling get() here yields the WorkManagerProvider object itself, which is then passed on
   * unchanged. It is not a work manager.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * The session id, user id and device id providers all share the type Provider<String>.
   * Reordering them in the constructor, in create or in newInstance would compile but would mix up
   * the values.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<String> userIdProvider;

  public final Provider<String> deviceIdProvider;

  public final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public VerificationTransportRoomMessageFactory_Factory(
      Provider<WorkManagerProvider> workManagerProvider, Provider<StringProvider> stringProvider,
      Provider<String> sessionIdProvider, Provider<String> userIdProvider,
      Provider<String> deviceIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.stringProvider = stringProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public VerificationTransportRoomMessageFactory get() {
    // Every call resolves all seven providers again and builds a new transport factory.
    return newInstance(workManagerProvider.get(), stringProvider.get(), sessionIdProvider.get(), userIdProvider.get(), deviceIdProvider.get(), localEchoEventFactoryProvider.get(), taskExecutorProvider.get());
  }

  public static VerificationTransportRoomMessageFactory_Factory create(
      Provider<WorkManagerProvider> workManagerProvider, Provider<StringProvider> stringProvider,
      Provider<String> sessionIdProvider, Provider<String> userIdProvider,
      Provider<String> deviceIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // The parameter order matches the constructor one for one.
    return new VerificationTransportRoomMessageFactory_Factory(workManagerProvider, stringProvider, sessionIdProvider, userIdProvider, deviceIdProvider, localEchoEventFactoryProvider, taskExecutorProvider);
  }

  public static VerificationTransportRoomMessageFactory newInstance(
      WorkManagerProvider workManagerProvider, StringProvider stringProvider, String sessionId,
      String userId, String deviceId, LocalEchoEventFactory localEchoEventFactory,
      TaskExecutor taskExecutor) {
    return new VerificationTransportRoomMessageFactory(workManagerProvider, stringProvider, sessionId, userId, deviceId, localEchoEventFactory, taskExecutor);
  }
}
