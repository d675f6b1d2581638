/*
 * Creates SessionParamsMapper objects from a Moshi provider; get resolves Moshi on every call and
 * newInstance passes it to the constructor, so each call yields a new mapper and this factory
 * holds no instance of its own.
 */
package org.gallarel.android.sdk.internal.auth.db;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionParamsMapper_Factory implements Factory<SessionParamsMapper> {
    public final Provider<Moshi> moshiProvider;

    public SessionParamsMapper_Factory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static SessionParamsMapper_Factory create(Provider<Moshi> moshiProvider) {
        return new SessionParamsMapper_Factory(moshiProvider);
    }

    public static SessionParamsMapper newInstance(Moshi moshi) {
        return new SessionParamsMapper(moshi);
    }

    @Override
    public SessionParamsMapper get() {
        return newInstance(moshiProvider.get());
    }
}
