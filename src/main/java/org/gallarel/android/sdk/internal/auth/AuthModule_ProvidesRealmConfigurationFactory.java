/*
 * Supplies a RealmConfiguration to Dagger by calling the static providesRealmConfiguration on
 * AuthModule itself, not on its companion object, with a Context and a RealmKeysUtils read from
 * providers. get resolves the two providers and delegates to the static method, which can also be
 * called directly.
 */
package org.gallarel.android.sdk.internal.auth;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

public final class AuthModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
    public final Provider<Context> contextProvider;
    public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

    public AuthModule_ProvidesRealmConfigurationFactory(Provider<Context> contextProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider) {
        this.contextProvider = contextProvider;
        this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    }

    public static AuthModule_ProvidesRealmConfigurationFactory create(Provider<Context> contextProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider) {
        return new AuthModule_ProvidesRealmConfigurationFactory(contextProvider, realmKeysUtilsProvider);
    }

    public static RealmConfiguration providesRealmConfiguration(Context context, RealmKeysUtils realmKeysUtils) {
        // The module result is checked before it is returned: a null value raises a
        // NullPointerException here instead of reaching whatever is injected with it.
        RealmConfiguration realmConfiguration = AuthModule.providesRealmConfiguration(context, realmKeysUtils);
        // validates the provided configuration
        Preconditions.checkNotNullFromProvides(realmConfiguration);
        return realmConfiguration;
    }

    @Override
    public RealmConfiguration get() {
        return providesRealmConfiguration(contextProvider.get(), realmKeysUtilsProvider.get());
    }
}
