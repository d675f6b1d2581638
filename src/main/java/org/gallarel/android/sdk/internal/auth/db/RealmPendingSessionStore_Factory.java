/*
 * Builds RealmPendingSessionStore objects from a PendingSessionMapper provider and a
 * RealmConfiguration provider. get resolves both, mapper first, and passes them to newInstance,
 * which calls the constructor and returns a new store each time.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmPendingSessionStore_Factory implements Factory<RealmPendingSessionStore> {
    public final Provider<PendingSessionMapper> mapperProvider;
    public final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmPendingSessionStore_Factory(Provider<PendingSessionMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        this.mapperProvider = mapperProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static RealmPendingSessionStore_Factory create(Provider<PendingSessionMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RealmPendingSessionStore_Factory(mapperProvider, realmConfigurationProvider);
    }

    /**
     * Lets code that already has a mapper and a configuration create the store without providers.
     */
    public static RealmPendingSessionStore newInstance(PendingSessionMapper mapper, RealmConfiguration realmConfiguration) {
        return new RealmPendingSessionStore(mapper, realmConfiguration);
    }

    @Override
    public RealmPendingSessionStore get() {
        // Both providers are read on every get, so a provider that builds new values yields a
        // fresh mapper per store.
        return newInstance(mapperProvider.get(), realmConfigurationProvider.get());
    }
}
