/*
 * Builds the HomeServerConnectionConfig binding from the session's SessionParams. get() resolves
 * the params and delegates to SessionModule, and create() is how the injector wires in the params
 * provider.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

public final class SessionModule_ProvidesHomeServerConnectionConfigFactory implements Factory<HomeServerConnectionConfig> {
  public final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_ProvidesHomeServerConnectionConfigFactory(
      Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public HomeServerConnectionConfig get() {
    // The params are resolved on every call because this factory stores only the provider and no
    // result.
    return providesHomeServerConnectionConfig(sessionParamsProvider.get());
  }

  public static SessionModule_ProvidesHomeServerConnectionConfigFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_ProvidesHomeServerConnectionConfigFactory(sessionParamsProvider);
  }

  public static HomeServerConnectionConfig providesHomeServerConnectionConfig(
      SessionParams sessionParams) {
    // A null from the module method becomes a NullPointerException here and does not reach
    // dependents.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesHomeServerConnectionConfig(sessionParams));
  }
}
