/*
 * Supplies DefaultDeleteDeviceTask instances for Dagger, pairing a CryptoApi with a
 * GlobalErrorReceiver. Both providers are stored at construction and read only when get() runs, so
 * each call yields a newly constructed task.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteDeviceTask_Factory implements Factory<DefaultDeleteDeviceTask> {
    public final Provider<CryptoApi> cryptoApiProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    /**
     * Stores the providers without reading them, so a binding that fails only shows up on the
     * first get().
     */
    public DefaultDeleteDeviceTask_Factory(Provider<CryptoApi> cryptoApiProvider,
                                           Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.cryptoApiProvider = cryptoApiProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultDeleteDeviceTask get() {
        return newInstance(this.cryptoApiProvider.get(),
                this.globalErrorReceiverProvider.get());
    }

    public static DefaultDeleteDeviceTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
                                                         Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultDeleteDeviceTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
    }

    /**
     * Uses the same argument order as get() and the task constructor: crypto API first, error
     * receiver second.
     */
    public static DefaultDeleteDeviceTask newInstance(CryptoApi cryptoApi, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultDeleteDeviceTask(cryptoApi, globalErrorReceiver);
    }
}
