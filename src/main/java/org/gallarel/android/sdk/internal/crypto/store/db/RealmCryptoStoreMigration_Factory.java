/*
 * Supplies RealmCryptoStoreMigration instances for Dagger, each built from a
 * CrossSigningKeysMapper read from the stored provider when get() runs.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;

public final class RealmCryptoStoreMigration_Factory implements Factory<RealmCryptoStoreMigration> {
    public final Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider;

    public RealmCryptoStoreMigration_Factory(Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider) {
        this.crossSigningKeysMapperProvider = crossSigningKeysMapperProvider;
    }

    @Override
    public RealmCryptoStoreMigration get() {
        // A new migration object is constructed on every call. Whether the mapper is shared
        // depends on how its provider is bound.
        return newInstance(this.crossSigningKeysMapperProvider.get());
    }

    public static RealmCryptoStoreMigration_Factory create(Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider) {
        return new RealmCryptoStoreMigration_Factory(crossSigningKeysMapperProvider);
    }

    /**
     * Skips the provider for callers that already hold a mapper.
     */
    public static RealmCryptoStoreMigration newInstance(CrossSigningKeysMapper crossSigningKeysMapper) {
        return new RealmCryptoStoreMigration(crossSigningKeysMapper);
    }
}
