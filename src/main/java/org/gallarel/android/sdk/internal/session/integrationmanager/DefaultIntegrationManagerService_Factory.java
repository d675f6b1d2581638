/*
 * Builds DefaultIntegrationManagerService objects for Dagger by wrapping an IntegrationManager.
 * The create method and the constructor only store the provider; nothing is resolved until get
 * runs.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultIntegrationManagerService_Factory implements Factory<DefaultIntegrationManagerService> {
  public final Provider<IntegrationManager> integrationManagerProvider;

  public DefaultIntegrationManagerService_Factory(Provider<IntegrationManager> integrationManagerProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
  }

  @Override
  public DefaultIntegrationManagerService get() {
    // Each call takes an IntegrationManager from the provider and wraps it in a new service.
    // Whether several services share one manager depends only on what the provider returns.
    return newInstance(integrationManagerProvider.get());
  }

  public static DefaultIntegrationManagerService_Factory create(
      Provider<IntegrationManager> integrationManagerProvider) {
    return new DefaultIntegrationManagerService_Factory(integrationManagerProvider);
  }

  public static DefaultIntegrationManagerService newInstance(IntegrationManager integrationManager) {
    return new DefaultIntegrationManagerService(integrationManager);
  }
}
