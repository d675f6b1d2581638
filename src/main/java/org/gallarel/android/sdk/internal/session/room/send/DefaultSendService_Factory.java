/*
 * Builds a DefaultSendService for a given room by combining the room id passed by the caller with
 * eight dependencies held as providers. Each get(roomId) asks every provider afresh and forwards
 * the values, in a fixed order, to newInstance(), which calls the constructor. create() and the
 * constructor only store the providers, so nothing is resolved until get() runs.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultSendService_Factory {
  public final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * This shares the type String with roomId, so the compiler cannot tell the two apart; only their
   * positions in the argument lists keep the session id and room id from being swapped.
   */
  public final Provider<String> sessionIdProvider;

  public final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  public final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public final Provider<CancelSendTracker> cancelSendTrackerProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public DefaultSendService_Factory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
  }

  public DefaultSendService get(String roomId) {
    // Arguments are evaluated left to right, so providers are queried in declaration order, work
    // manager first and cancel-send tracker last; an exception from one stops the remaining ones
    // from being called, and no service is built. Example: get("!room") yields a service whose
    // room id is "!room" and whose other eight values each come from one call to their provider.
    return newInstance(roomId, workManagerProvider.get(), sessionIdProvider.get(), localEchoEventFactoryProvider.get(), cryptoSessionInfoProvider.get(), taskExecutorProvider.get(), localEchoRepositoryProvider.get(), eventSenderProcessorProvider.get(), cancelSendTrackerProvider.get());
  }

  public static DefaultSendService_Factory create(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> sessionIdProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider) {
    return new DefaultSendService_Factory(workManagerProvider, sessionIdProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider, taskExecutorProvider, localEchoRepositoryProvider, eventSenderProcessorProvider, cancelSendTrackerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold every dependency; the argument
   * order must match the constructor exactly, since two of the parameters are Strings.
   */
  public static DefaultSendService newInstance(String roomId,
      WorkManagerProvider workManagerProvider, String sessionId,
      LocalEchoEventFactory localEchoEventFactory,
      CryptoSessionInfoProvider cryptoSessionInfoProvider, TaskExecutor taskExecutor,
      LocalEchoRepository localEchoRepository, EventSenderProcessor eventSenderProcessor,
      CancelSendTracker cancelSendTracker) {
    return new DefaultSendService(roomId, workManagerProvider, sessionId, localEchoEventFactory, cryptoSessionInfoProvider, taskExecutor, localEchoRepository, eventSenderProcessor, cancelSendTracker);
  }
}
