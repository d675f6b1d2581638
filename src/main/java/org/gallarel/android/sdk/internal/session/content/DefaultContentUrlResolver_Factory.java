/*
 * Builds DefaultContentUrlResolver objects from a provider of the homeserver connection config.
 * get resolves that provider once per call and passes the value to newInstance, which calls the
 * constructor directly.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class DefaultContentUrlResolver_Factory implements Factory<DefaultContentUrlResolver> {
  public final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public DefaultContentUrlResolver_Factory(
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public DefaultContentUrlResolver get() {
    // The config is read afresh on each call, so each resolver holds whatever config the provider
    // returns at that moment.
    return newInstance(homeServerConnectionConfigProvider.get());
  }

  public static DefaultContentUrlResolver_Factory create(
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    return new DefaultContentUrlResolver_Factory(homeServerConnectionConfigProvider);
  }

  public static DefaultContentUrlResolver newInstance(
      HomeServerConnectionConfig homeServerConnectionConfig) {
    return new DefaultContentUrlResolver(homeServerConnectionConfig);
  }
}
