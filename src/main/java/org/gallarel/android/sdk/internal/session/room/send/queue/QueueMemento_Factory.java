/*
 * Builds QueueMemento objects from an Android Context, a session id string, the queued task
 * factory, the local echo repository and the crypto service. The session id arrives through a
 * Provider<String> and, like the other four values, is read each time get() runs rather than when
 * the factory is made. Both get() and the static newInstance end in the same constructor call, so
 * the provider path and the direct-value path cannot drift apart.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

/**
 * A factory creating the QueueMemento.
 */
public final class QueueMemento_Factory implements Factory<QueueMemento> {
  public final Provider<Context> contextProvider;

  public final Provider<String> sessionIdProvider;

  public final Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public QueueMemento_Factory(Provider<Context> contextProvider, Provider<String> sessionIdProvider,
      Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider, Provider<CryptoService> cryptoServiceProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.queuedTaskFactoryProvider = queuedTaskFactoryProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  @Override
  public QueueMemento get() {
    // Context and session id are read first. A provider that fails aborts the call before the
    // later providers are touched.
    return newInstance(contextProvider.get(), sessionIdProvider.get(), queuedTaskFactoryProvider.get(), localEchoRepositoryProvider.get(), cryptoServiceProvider.get());
  }

  public static QueueMemento_Factory create(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider, Provider<QueuedTaskFactory> queuedTaskFactoryProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new QueueMemento_Factory(contextProvider, sessionIdProvider, queuedTaskFactoryProvider, localEchoRepositoryProvider, cryptoServiceProvider);
  }

  /**
   * Used when the caller already holds all five values. Arguments go to the constructor
   * positionally, in the same order as get() supplies them.
   */
  public static QueueMemento newInstance(Context context, String sessionId,
      QueuedTaskFactory queuedTaskFactory, LocalEchoRepository localEchoRepository,
      CryptoService cryptoService) {
    return new QueueMemento(context, sessionId, queuedTaskFactory, localEchoRepository, cryptoService);
  }
}
