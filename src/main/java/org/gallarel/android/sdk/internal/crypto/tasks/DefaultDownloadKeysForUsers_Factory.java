/*
 * Supplies DefaultDownloadKeysForUsers instances for Dagger from a CryptoApi provider and a
 * GlobalErrorReceiver provider. Nothing is resolved when the factory is built; each get() reads
 * both providers and constructs a separate task object.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDownloadKeysForUsers_Factory implements Factory<DefaultDownloadKeysForUsers> {
    public final Provider<CryptoApi> cryptoApiProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    public DefaultDownloadKeysForUsers_Factory(Provider<CryptoApi> cryptoApiProvider,
                                               Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.cryptoApiProvider = cryptoApiProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultDownloadKeysForUsers get() {
        // The providers are read on each call and the task is never cached here. Any reuse of the
        // API or error receiver comes from how those providers are bound.
        return newInstance(this.cryptoApiProvider.get(),
                this.globalErrorReceiverProvider.get());
    }

    public static DefaultDownloadKeysForUsers_Factory create(Provider<CryptoApi> cryptoApiProvider,
                                                             Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultDownloadKeysForUsers_Factory(cryptoApiProvider, globalErrorReceiverProvider);
    }

    /**
     * A static path to the same constructor, for callers that already hold both dependencies.
     */
    public static DefaultDownloadKeysForUsers newInstance(CryptoApi cryptoApi, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultDownloadKeysForUsers(cryptoApi, globalErrorReceiver);
    }
}
