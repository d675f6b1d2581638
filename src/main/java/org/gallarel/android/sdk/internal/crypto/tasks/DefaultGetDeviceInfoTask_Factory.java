/*
 * Supplies DefaultGetDeviceInfoTask instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider. Both are stored unread at construction and read only inside get(),
 * which builds a new task on every call.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetDeviceInfoTask_Factory implements Factory<DefaultGetDeviceInfoTask> {
    public final Provider<CryptoApi> cryptoApiProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    public DefaultGetDeviceInfoTask_Factory(Provider<CryptoApi> cryptoApiProvider,
                                            Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.cryptoApiProvider = cryptoApiProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultGetDeviceInfoTask get() {
        // If either provider throws, the exception propagates from get() and no task is
        // constructed.
        return newInstance(this.cryptoApiProvider.get(),
                this.globalErrorReceiverProvider.get());
    }

    /**
     * Each call returns a new factory holding the given providers, and nothing is shared between
     * factories.
     */
    public static DefaultGetDeviceInfoTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
                                                          Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultGetDeviceInfoTask_Factory(cryptoApiProvider, globalErrorReceiverProvider);
    }

    public static DefaultGetDeviceInfoTask newInstance(CryptoApi cryptoApi, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultGetDeviceInfoTask(cryptoApi, globalErrorReceiver);
    }
}
