package org.gallarel.android.sdk.internal.crypto.store.db.mapper;

import dagger.internal.Factory;

import g.k.a.n_2;

import javax.inject.Provider;

/**
 * Each get() builds a new CrossSigningKeysMapper around whatever moshiProvider returns at that
 * moment.
 */
public final class CrossSigningKeysMapper_Factory implements Factory<CrossSigningKeysMapper> {
    public final Provider<n_2> moshiProvider;

    public CrossSigningKeysMapper_Factory(Provider<n_2> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    @Override
    public CrossSigningKeysMapper get() {
        return newInstance(this.moshiProvider.get());
    }

    public static CrossSigningKeysMapper_Factory create(Provider<n_2> moshiProvider) {
        return new CrossSigningKeysMapper_Factory(moshiProvider);
    }

    public static CrossSigningKeysMapper newInstance(n_2 moshi) {
        return new CrossSigningKeysMapper(moshi);
    }
}
