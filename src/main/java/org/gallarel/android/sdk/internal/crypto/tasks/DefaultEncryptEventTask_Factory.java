/*
 * Supplies DefaultEncryptEventTask instances for Dagger from a LocalEchoRepository provider and a
 * CryptoService provider. Each get() reads both and constructs a new task. The static create() and
 * newInstance() perform the same steps without an existing factory.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class DefaultEncryptEventTask_Factory implements Factory<DefaultEncryptEventTask> {
    public final Provider<CryptoService> cryptoServiceProvider;
    public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

    /**
     * Unlike the field declarations, the constructor takes the local echo repository first and the
     * crypto service second. get(), create() and newInstance() all follow this order.
     */
    public DefaultEncryptEventTask_Factory(Provider<LocalEchoRepository> localEchoRepositoryProvider,
                                           Provider<CryptoService> cryptoServiceProvider) {
        this.localEchoRepositoryProvider = localEchoRepositoryProvider;
        this.cryptoServiceProvider = cryptoServiceProvider;
    }

    @Override
    public DefaultEncryptEventTask get() {
        return newInstance(this.localEchoRepositoryProvider.get(),
                this.cryptoServiceProvider.get());
    }

    public static DefaultEncryptEventTask_Factory create(Provider<LocalEchoRepository> localEchoRepositoryProvider,
                                                         Provider<CryptoService> cryptoServiceProvider) {
        return new DefaultEncryptEventTask_Factory(localEchoRepositoryProvider, cryptoServiceProvider);
    }

    /**
     * The argument order mirrors the task's constructor.
     */
    public static DefaultEncryptEventTask newInstance(LocalEchoRepository localEchoRepository, CryptoService cryptoService) {
        return new DefaultEncryptEventTask(localEchoRepository, cryptoService);
    }
}
