/*
 * Builds UserAgentHolder objects for Dagger from an Android Context and a MatrixConfiguration.
 * Create wraps both providers, and get reads them, Context first. Get then passes them through
 * newInstance to the constructor, so each call returns a new holder.
 */
package org.gallarel.android.sdk.internal.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;

public final class UserAgentHolder_Factory implements Factory<UserAgentHolder> {
  public final Provider<Context> contextProvider;

  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public UserAgentHolder_Factory(Provider<Context> contextProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public UserAgentHolder get() {
    return newInstance(contextProvider.get(), matrixConfigurationProvider.get());
  }

  public static UserAgentHolder_Factory create(Provider<Context> contextProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new UserAgentHolder_Factory(contextProvider, matrixConfigurationProvider);
  }

  /**
   * Usable directly by code that already holds a Context and configuration, skipping the
   * providers.
   */
  public static UserAgentHolder newInstance(Context context,
      MatrixConfiguration matrixConfiguration) {
    return new UserAgentHolder(context, matrixConfiguration);
  }
}
