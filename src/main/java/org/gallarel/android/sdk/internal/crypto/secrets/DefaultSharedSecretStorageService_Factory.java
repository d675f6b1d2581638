/*
 * Builds DefaultSharedSecretStorageService objects for Dagger by reading one value from each of
 * five providers and passing them to the service's constructor. The providers are stored at
 * construction, and nothing is resolved until get() is called. Each get() reads every provider
 * again and constructs a new service. The static create() and newInstance() methods let callers
 * build the factory or the service directly, without an existing factory.
 */
package org.gallarel.android.sdk.internal.crypto.secrets;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.session.accountdata.AccountDataService;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultSharedSecretStorageService_Factory implements Factory<DefaultSharedSecretStorageService> {
    public final Provider<AccountDataService> accountDataServiceProvider;
    public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;
    public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;
    /**
     * The user ID arrives as a bare Provider<String>, so the compiler accepts any String binding
     * here. The binding passed in must be the user ID one.
     */
    public final Provider<String> userIdProvider;

    /**
     * Parameter order here differs from the field declaration order but matches create(), get()
     * and newInstance(). All four must change together if a dependency is added or reordered.
     */
    public DefaultSharedSecretStorageService_Factory(Provider<String> userIdProvider,
                                                     Provider<AccountDataService> accountDataServiceProvider,
                                                     Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
                                                     Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
                                                     Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
        this.userIdProvider = userIdProvider;
        this.accountDataServiceProvider = accountDataServiceProvider;
        this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    }

    @Override
    public DefaultSharedSecretStorageService get() {
        // Providers are read left to right in constructor order. A provider that throws stops the
        // call before the service is built.
        return newInstance(this.userIdProvider.get(),
                this.accountDataServiceProvider.get(),
                this.outgoingGossipingRequestManagerProvider.get(),
                this.coroutineDispatchersProvider.get(),
                this.cryptoCoroutineScopeProvider.get());
    }

    /**
     * Does the same as the constructor and keeps no cache, so two create() calls give two
     * independent factories.
     */
    public static DefaultSharedSecretStorageService_Factory create(Provider<String> userIdProvider,
                                                                   Provider<AccountDataService> accountDataServiceProvider,
                                                                   Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
                                                                   Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
                                                                   Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
        return new DefaultSharedSecretStorageService_Factory(userIdProvider,
                accountDataServiceProvider,
                outgoingGossipingRequestManagerProvider,
                coroutineDispatchersProvider,
                cryptoCoroutineScopeProvider);
    }

    /**
     * Builds the service from values that are already resolved and skips the providers entirely;
     * get() constructs the service through this method.
     */
    public static DefaultSharedSecretStorageService newInstance(String userId,
                                                                AccountDataService accountDataService,
                                                                OutgoingGossipingRequestManager outgoingGossipingRequestManager,
                                                                MatrixCoroutineDispatchers coroutineDispatchers,
                                                                CoroutineScope cryptoCoroutineScope) {
        return new DefaultSharedSecretStorageService(userId,
                accountDataService,
                outgoingGossipingRequestManager,
                coroutineDispatchers,
                cryptoCoroutineScope);
    }
}
