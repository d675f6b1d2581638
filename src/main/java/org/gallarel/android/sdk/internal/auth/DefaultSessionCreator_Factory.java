/*
 * Creates DefaultSessionCreator objects from providers for a SessionParamsStore, a SessionManager
 * and a PendingSessionStore. create just keeps the three providers; get reads each of them once,
 * in that order, and hands the values to newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.SessionManager;

/**
 * Draws on the same SessionManager and SessionParamsStore types that SessionManager_Factory and
 * DefaultAuthenticationService_Factory use; whether those consumers see the same instances depends
 * on how the supplying providers are scoped.
 */
public final class DefaultSessionCreator_Factory implements Factory<DefaultSessionCreator> {
    public final Provider<SessionParamsStore> sessionParamsStoreProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<PendingSessionStore> pendingSessionStoreProvider;


    public DefaultSessionCreator_Factory(Provider<SessionParamsStore> sessionParamsStoreProvider, Provider<SessionManager> sessionManagerProvider, Provider<PendingSessionStore> pendingSessionStoreProvider) {
        this.sessionParamsStoreProvider = sessionParamsStoreProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.pendingSessionStoreProvider = pendingSessionStoreProvider;
    }

    public static DefaultSessionCreator_Factory create(
            Provider<SessionParamsStore> sessionParamsStoreProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<PendingSessionStore> pendingSessionStoreProvider) {
        return new DefaultSessionCreator_Factory(sessionParamsStoreProvider, sessionManagerProvider, pendingSessionStoreProvider);
    }

    /**
     * Each call returns a new DefaultSessionCreator; the three arguments are passed to the
     * constructor unchecked.
     */
    public static DefaultSessionCreator newInstance(SessionParamsStore sessionParamsStore, SessionManager sessionManager, PendingSessionStore pendingSessionStore) {
        return new DefaultSessionCreator(sessionParamsStore, sessionManager, pendingSessionStore);
    }

    @Override
    public DefaultSessionCreator get() {
        return newInstance(sessionParamsStoreProvider.get(), sessionManagerProvider.get(), pendingSessionStoreProvider.get());
    }
}
