/*
 * Creates a DefaultHomeServerHistoryService from a single Monarchy provider; get resolves the
 * Monarchy each time and passes it to newInstance, which calls the constructor and returns a new
 * service on every call.
 */
package org.gallarel.android.sdk.internal.auth;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHomeServerHistoryService_Factory implements Factory<DefaultHomeServerHistoryService> {
    public final Provider<Monarchy> monarchyProvider;

    public DefaultHomeServerHistoryService_Factory(Provider<Monarchy> monarchyProvider) {
        this.monarchyProvider = monarchyProvider;
    }

    public static DefaultHomeServerHistoryService_Factory create(Provider<Monarchy> monarchyProvider) {
        return new DefaultHomeServerHistoryService_Factory(monarchyProvider);
    }

    /**
     * Usable directly when a Monarchy is already at hand, without a provider.
     */
    public static DefaultHomeServerHistoryService newInstance(Monarchy monarchy) {
        return new DefaultHomeServerHistoryService(monarchy);
    }

    @Override
    public DefaultHomeServerHistoryService get() {
        return newInstance(monarchyProvider.get());
    }
}
