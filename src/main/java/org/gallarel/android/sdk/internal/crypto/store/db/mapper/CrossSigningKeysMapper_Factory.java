/*
 * Supplies CrossSigningKeysMapper instances for Dagger, constructing a new mapper around the Moshi
 * instance read from the provider on each get() call.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.mapper;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class CrossSigningKeysMapper_Factory implements Factory<CrossSigningKeysMapper> {
    public final Provider<Moshi> moshiProvider;

    public CrossSigningKeysMapper_Factory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public CrossSigningKeysMapper get() {
        return newInstance(this.moshiProvider.get());
    }

    public static CrossSigningKeysMapper_Factory create(Provider<Moshi> moshiProvider) {
        return new CrossSigningKeysMapper_Factory(moshiProvider);
    }

    /**
     * Builds the mapper directly from a Moshi instance the caller already holds, without going
     * through the provider.
     */
    public static CrossSigningKeysMapper newInstance(Moshi moshi) {
        return new CrossSigningKeysMapper(moshi);
    }
}
