/*
 * Supplies RealmCryptoStore instances for Dagger from four providers: a Realm configuration, a
 * cross-signing key mapper, and two String values for the user and device IDs. The providers are
 * kept until get(), which reads each one once and passes the results to newInstance(). Every call
 * therefore constructs a separate store.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;

public final class RealmCryptoStore_Factory implements Factory<RealmCryptoStore> {
    public final Provider<String> deviceIdProvider;
    public final Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider;
    public final Provider<RealmConfiguration> realmConfigurationProvider;
    /**
     * userIdProvider and deviceIdProvider share the type Provider<String>. Passing them in swapped
     * order still compiles, and the store would silently get the wrong identifiers.
     */
    public final Provider<String> userIdProvider;

    public RealmCryptoStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
                                    Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider,
                                    Provider<String> userIdProvider,
                                    Provider<String> deviceIdProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.crossSigningKeysMapperProvider = crossSigningKeysMapperProvider;
        this.userIdProvider = userIdProvider;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public RealmCryptoStore get() {
        // The third and fourth arguments must stay user ID then device ID to match the
        // RealmCryptoStore constructor, because the compiler cannot tell the two strings apart.
        return newInstance(this.realmConfigurationProvider.get(),
                this.crossSigningKeysMapperProvider.get(),
                this.userIdProvider.get(),
                this.deviceIdProvider.get());
    }

    public static RealmCryptoStore_Factory create(Provider<RealmConfiguration> realmConfigurationProvider,
                                                  Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider,
                                                  Provider<String> userIdProvider,
                                                  Provider<String> deviceIdProvider) {
        return new RealmCryptoStore_Factory(realmConfigurationProvider,
                crossSigningKeysMapperProvider,
                userIdProvider,
                deviceIdProvider);
    }

    /**
     * The configuration parameter is named realmCryptoStoreModule but receives the
     * RealmConfiguration read from realmConfigurationProvider.
     */
    public static RealmCryptoStore newInstance(RealmConfiguration realmCryptoStoreModule,
                                               CrossSigningKeysMapper crossSigningKeysMapper,
                                               String userId,
                                               String deviceId) {
        return new RealmCryptoStore(realmCryptoStoreModule, crossSigningKeysMapper, userId, deviceId);
    }
}
