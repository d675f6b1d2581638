/*
 * Supplies DefaultGetDevicesTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider. get() reads both providers on every call and passes them to
 * newInstance(), so each request produces a new task.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetDevicesTask_Factory implements Factory<DefaultGetDevicesTask> {
    public final Provider<CryptoApi> cryptoApiProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    /**
     * Keeps the providers as given and does not read them until get(), so construction itself
     * cannot fail on a bad binding.
     */
    public DefaultGetDevicesTask_Factory(Provider<CryptoApi> cryptoApiProvider,
                                         Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.cryptoApiProvider = cryptoApiProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultGetDevicesTask get() {
        return newInstance(this.cryptoApiProvider.get(),
                this.globalErrorReceiverProvider.get());
    }

    public static DefaultGetDevicesTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
                                                       Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultGetDevicesTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
    }

    /**
     * Takes the API first and the error receiver second, the same order in which get() supplies
     * them.
     */
    public static DefaultGetDevicesTask newInstance(CryptoApi cryptoApi, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultGetDevicesTask(cryptoApi, globalErrorReceiver);
    }
}
