/*
 * Supplies DefaultClaimOneTimeKeysForUsersDevice instances for Dagger from a CryptoApi provider
 * and a GlobalErrorReceiver provider. The providers are held until get(), which reads both and
 * constructs a new task each time. create() and newInstance() give static routes to the factory
 * and to the task.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultClaimOneTimeKeysForUsersDevice_Factory implements Factory<DefaultClaimOneTimeKeysForUsersDevice> {
    public final Provider<CryptoApi> cryptoApiProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    public DefaultClaimOneTimeKeysForUsersDevice_Factory(Provider<CryptoApi> cryptoApiProvider,
                                                         Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.cryptoApiProvider = cryptoApiProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultClaimOneTimeKeysForUsersDevice get() {
        // The crypto API is read before the error receiver, which matches the order of the task's
        // constructor.
        return newInstance(this.cryptoApiProvider.get(),
                this.globalErrorReceiverProvider.get());
    }

    public static DefaultClaimOneTimeKeysForUsersDevice_Factory create(Provider<CryptoApi> cryptoApiProvider,
                                                                       Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultClaimOneTimeKeysForUsersDevice_Factory(cryptoApiProvider, globalErrorReceiverProvider);
    }

    /**
     * get() uses this method, and callers can also use it directly when both dependencies are
     * already at hand. It performs no checks on them.
     */
    public static DefaultClaimOneTimeKeysForUsersDevice newInstance(CryptoApi cryptoApi, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultClaimOneTimeKeysForUsersDevice(cryptoApi, globalErrorReceiver);
    }
}
