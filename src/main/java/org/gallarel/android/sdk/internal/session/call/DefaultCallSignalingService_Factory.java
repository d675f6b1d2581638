/*
 * Builds a DefaultCallSignalingService from six dependencies. These are a user ID string, an
 * ActiveCallHandler, a LocalEchoEventFactory, an EventSenderProcessor, a TaskExecutor and a
 * GetTurnServerTask. The constructor only stores the providers. Each get() queries all six in
 * declaration order and passes the values to newInstance, which calls the service constructor with
 * the same order. No instance is kept, so every get() returns a new service.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultCallSignalingService_Factory implements Factory<DefaultCallSignalingService> {
  /**
   * Plain String provider; which value it gives depends only on what is passed to create.
   */
  public final Provider<String> userIdProvider;

  /**
   * Whether every service shares one handler depends on this provider; the handler factory itself
   * returns a new handler per call.
   */
  public final Provider<ActiveCallHandler> activeCallHandlerProvider;

  public final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

  public final Provider<EventSenderProcessor> eventSenderProcessorProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Typed to the GetTurnServerTask abstraction, so any binding of that type can be plugged in.
   */
  public final Provider<GetTurnServerTask> turnServerTaskProvider;

  public DefaultCallSignalingService_Factory(Provider<String> userIdProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<GetTurnServerTask> turnServerTaskProvider) {
    this.userIdProvider = userIdProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
    this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.turnServerTaskProvider = turnServerTaskProvider;
  }

  @Override
  public DefaultCallSignalingService get() {
    // If any provider throws, later providers are not asked and no service is built.
    return newInstance(userIdProvider.get(), activeCallHandlerProvider.get(), localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get(), taskExecutorProvider.get(), turnServerTaskProvider.get());
  }

  public static DefaultCallSignalingService_Factory create(Provider<String> userIdProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
      Provider<EventSenderProcessor> eventSenderProcessorProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<GetTurnServerTask> turnServerTaskProvider) {
    // Stores the providers only; none is called until get().
    return new DefaultCallSignalingService_Factory(userIdProvider, activeCallHandlerProvider, localEchoEventFactoryProvider, eventSenderProcessorProvider, taskExecutorProvider, turnServerTaskProvider);
  }

  /**
   * Arguments go straight to the constructor; their order must match its parameter list, and the
   * single String slot must hold the user ID.
   */
  public static DefaultCallSignalingService newInstance(String userId,
      ActiveCallHandler activeCallHandler, LocalEchoEventFactory localEchoEventFactory,
      EventSenderProcessor eventSenderProcessor, TaskExecutor taskExecutor,
      GetTurnServerTask turnServerTask) {
    return new DefaultCallSignalingService(userId, activeCallHandler, localEchoEventFactory, eventSenderProcessor, taskExecutor, turnServerTask);
  }
}
