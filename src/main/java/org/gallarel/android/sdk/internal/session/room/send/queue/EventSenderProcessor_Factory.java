/*
 * Builds EventSenderProcessor objects from five collaborators: the crypto service, session
 * parameters, the queued task factory, a task executor and a QueueMemento. Providers are only
 * stored at construction and are resolved when get() runs, so creating this factory builds none of
 * its dependencies. QueueMemento and QueuedTaskFactory have their own factories in this package,
 * and the memento in turn also needs a QueuedTaskFactory and the crypto service.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * A factory creating the EventSenderProcessor.
 */
public final class EventSenderProcessor_Factory implements Factory<EventSenderProcessor> {
  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<SessionParams> sessionParamsProvider;

  public final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<QueueMemento> mementoProvider;

  public EventSenderProcessor_Factory(Provider<CryptoService> cryptoServiceProvider,
      Provider<SessionParams> sessionParamsProvider, Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<QueueMemento> mementoProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.mementoProvider = mementoProvider;
  }

  @Override
  public EventSenderProcessor get() {
    // Each provider is resolved once per call, left to right in constructor order. If one throws,
    // the later ones are never queried and no processor is built.
    return newInstance(cryptoServiceProvider.get(), sessionParamsProvider.get(), queuedTaskFactoryProvider.get(), taskExecutorProvider.get(), mementoProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared holder instance used for the comparator
   * factory.
   */
  public static EventSenderProcessor_Factory create(Provider<CryptoService> cryptoServiceProvider,
      Provider<SessionParams> sessionParamsProvider, Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<QueueMemento> mementoProvider) {
    return new EventSenderProcessor_Factory(cryptoServiceProvider, sessionParamsProvider, queuedTaskFactoryProvider, taskExecutorProvider, mementoProvider);
  }

  public static EventSenderProcessor newInstance(CryptoService cryptoService, SessionParams sessionParams,
      QueuedTaskFactory queuedTaskFactory, TaskExecutor taskExecutor, QueueMemento memento) {
    return new EventSenderProcessor(cryptoService, sessionParams, queuedTaskFactory, taskExecutor, memento);
  }
}
