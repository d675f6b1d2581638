/*
 * Supplies DefaultDeleteDeviceWithUserPasswordTask instances for Dagger from three providers: the
 * crypto API, a String user ID and the global error receiver. Each get() reads all three in that
 * order and constructs a new task. The static newInstance() does the same from values the caller
 * already holds.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultDeleteDeviceWithUserPasswordTask_Factory implements Factory<DefaultDeleteDeviceWithUserPasswordTask> {
    public final Provider<CryptoApi> cryptoApiProvider;
    public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;
    /**
     * The user ID arrives as a plain Provider<String>, so the type system accepts any String
     * binding here. The one wired in must be the user ID.
     */
    public final Provider<String> userIdProvider;

    public DefaultDeleteDeviceWithUserPasswordTask_Factory(Provider<CryptoApi> cryptoApiProvider,
                                                           Provider<String> userIdProvider,
                                                           Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.cryptoApiProvider = cryptoApiProvider;
        this.userIdProvider = userIdProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    @Override
    public DefaultDeleteDeviceWithUserPasswordTask get() {
        // The middle argument is the user ID string, placed between the API and the error receiver
        // as the task constructor expects.
        return newInstance(this.cryptoApiProvider.get(),
                this.userIdProvider.get(),
                this.globalErrorReceiverProvider.get());
    }

    public static DefaultDeleteDeviceWithUserPasswordTask_Factory create(Provider<CryptoApi> cryptoApiProvider,
                                                                         Provider<String> userIdProvider,
                                                                         Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultDeleteDeviceWithUserPasswordTask_Factory(cryptoApiProvider,
                userIdProvider,
                globalErrorReceiverProvider);
    }

    /**
     * No null checks are made on the three values before they reach the constructor.
     */
    public static DefaultDeleteDeviceWithUserPasswordTask newInstance(CryptoApi cryptoApi,
                                                                      String userId,
                                                                      GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultDeleteDeviceWithUserPasswordTask(cryptoApi, userId, globalErrorReceiver);
    }
}
