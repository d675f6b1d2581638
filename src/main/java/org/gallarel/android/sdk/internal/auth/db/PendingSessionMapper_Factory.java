/*
 * Creates PendingSessionMapper objects from a Moshi provider: get resolves Moshi on each call and
 * newInstance passes it to the constructor, so each get returns a new mapper wrapping whatever
 * Moshi the provider returns.
 */
package org.gallarel.android.sdk.internal.auth.db;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingSessionMapper_Factory implements Factory<PendingSessionMapper> {
    public final Provider<Moshi> moshiProvider;

    public PendingSessionMapper_Factory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static PendingSessionMapper_Factory create(Provider<Moshi> moshiProvider) {
        return new PendingSessionMapper_Factory(moshiProvider);
    }

    public static PendingSessionMapper newInstance(Moshi moshi) {
        return new PendingSessionMapper(moshi);
    }

    @Override
    public PendingSessionMapper get() {
        return newInstance(moshiProvider.get());
    }
}
