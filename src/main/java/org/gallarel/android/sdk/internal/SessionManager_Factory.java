/*
 * Builds SessionManager objects for a Dagger graph from two providers, one for MatrixComponent and
 * one for SessionParamsStore. create stores the providers, and get pulls one value from each and
 * passes them to newInstance, which calls the constructor directly.
 */
package org.gallarel.android.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.di.MatrixComponent;

public final class SessionManager_Factory implements Factory<SessionManager> {
    public final Provider<MatrixComponent> matrixComponentProvider;
    public final Provider<SessionParamsStore> sessionParamsStoreProvider;


    public SessionManager_Factory(Provider<MatrixComponent> matrixComponentProvider, Provider<SessionParamsStore> sessionParamsStoreProvider) {
        this.matrixComponentProvider = matrixComponentProvider;
        this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    }

    public static SessionManager_Factory create(
            Provider<MatrixComponent> matrixComponentProvider,
            Provider<SessionParamsStore> sessionParamsStoreProvider) {
        return new SessionManager_Factory(matrixComponentProvider, sessionParamsStoreProvider);
    }

    /**
     * Lets callers that already hold both dependencies build a SessionManager without any
     * provider; each call returns a new object.
     */
    public static SessionManager newInstance(MatrixComponent matrixComponent, SessionParamsStore sessionParamsStore) {
        return new SessionManager(matrixComponent, sessionParamsStore);
    }

    @Override
    public SessionManager get() {
        // Both providers are read on every call, in constructor order.
        return newInstance(matrixComponentProvider.get(), sessionParamsStoreProvider.get());
    }
}
