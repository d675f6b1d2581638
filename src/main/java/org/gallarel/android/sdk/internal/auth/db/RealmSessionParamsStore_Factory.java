/*
 * Builds RealmSessionParamsStore objects from a SessionParamsMapper provider and a
 * RealmConfiguration provider; get resolves both, mapper first, and hands them to newInstance,
 * which calls the constructor.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmSessionParamsStore_Factory implements Factory<RealmSessionParamsStore> {
    public final Provider<SessionParamsMapper> mapperProvider;
    public final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmSessionParamsStore_Factory(Provider<SessionParamsMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        this.mapperProvider = mapperProvider;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static RealmSessionParamsStore_Factory create(Provider<SessionParamsMapper> mapperProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
        return new RealmSessionParamsStore_Factory(mapperProvider, realmConfigurationProvider);
    }

    /**
     * Follows the same pattern as the pending session store factory but pairs the configuration
     * with a SessionParamsMapper; each call returns a new store.
     */
    public static RealmSessionParamsStore newInstance(SessionParamsMapper mapper, RealmConfiguration realmConfiguration) {
        return new RealmSessionParamsStore(mapper, realmConfiguration);
    }

    @Override
    public RealmSessionParamsStore get() {
        // Both providers are read on every call; this factory caches no instance.
        return newInstance(mapperProvider.get(), realmConfigurationProvider.get());
    }
}
