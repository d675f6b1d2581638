/*
 * Supplies DefaultGetKeyChangesTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider. The factory stores both providers and, on each get(), resolves
 * them and constructs a new task through newInstance().
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetKeyChangesTask_Factory implements Factory<DefaultGetKeyChangesTask> {
    public final Provider<CryptoApi> cryptoApiProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    public DefaultGetKeyChangesTask_Factory(Provider<CryptoApi> cryptoApiProvider,
                                            Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.cryptoApiProvider = cryptoApiProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultGetKeyChangesTask get() {
        // No result is kept between calls. Two get() calls give two distinct task objects even
        // when the providers return the same dependencies.
        return newInstance(this.cryptoApiProvider.get(),
                this.globalErrorReceiverProvider.get());
    }

    public static DefaultGetKeyChangesTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
                                                          Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultGetKeyChangesTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
    }

    /**
     * Can be called without a factory when both dependencies are already resolved.
     */
    public static DefaultGetKeyChangesTask newInstance(CryptoApi cryptoApi, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultGetKeyChangesTask(cryptoApi, globalErrorReceiver);
    }
}
