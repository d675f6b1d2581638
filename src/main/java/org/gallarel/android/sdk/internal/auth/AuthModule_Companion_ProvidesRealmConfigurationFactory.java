/*
 * Supplies a RealmConfiguration to Dagger by calling providesRealmConfiguration on the companion
 * object of AuthModule, with a Context and a RealmKeysUtils taken from providers. The static
 * method can also be called directly with plain arguments; get resolves both providers first and
 * delegates to it.
 */
package org.gallarel.android.sdk.internal.auth;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmKeysUtils;

public final class AuthModule_Companion_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
    public final Provider<Context> contextProvider;
    public final Provider<RealmKeysUtils> realmKeysUtilsProvider;

    public AuthModule_Companion_ProvidesRealmConfigurationFactory(Provider<Context> contextProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider) {
        this.contextProvider = contextProvider;
        this.realmKeysUtilsProvider = realmKeysUtilsProvider;
    }

    public static AuthModule_Companion_ProvidesRealmConfigurationFactory create(Provider<Context> contextProvider, Provider<RealmKeysUtils> realmKeysUtilsProvider) {
        return new AuthModule_Companion_ProvidesRealmConfigurationFactory(contextProvider, realmKeysUtilsProvider);
    }

    /**
     * Throws a NullPointerException instead of returning null if the module hands back no
     * configuration, so anything injected with this value never receives null.
     */
    public static RealmConfiguration providesRealmConfiguration(Context context, RealmKeysUtils realmKeysUtils) {
        RealmConfiguration realmConfiguration = AuthModule.Companion.providesRealmConfiguration(context, realmKeysUtils);
        // validates the provided configuration
        Preconditions.checkNotNullFromProvides(realmConfiguration);
        return realmConfiguration;
    }

    @Override
    public RealmConfiguration get() {
        return providesRealmConfiguration(contextProvider.get(), realmKeysUtilsProvider.get());
    }
}
