/*
 * Supplies DefaultWidgetURLFormatter objects to Dagger, combining the integration manager, the
 * scalar token task and the MatrixConfiguration. The constructor or the static create method
 * stores the three providers. Each get() resolves all three and passes them to newInstance, which
 * calls the formatter's constructor in the same order.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.widgets.token.GetScalarTokenTask;

public final class DefaultWidgetURLFormatter_Factory implements Factory<DefaultWidgetURLFormatter> {
  public final Provider<IntegrationManager> integrationManagerProvider;

  public final Provider<GetScalarTokenTask> getScalarTokenTaskProvider;

  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public DefaultWidgetURLFormatter_Factory(Provider<IntegrationManager> integrationManagerProvider,
      Provider<GetScalarTokenTask> getScalarTokenTaskProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.getScalarTokenTaskProvider = getScalarTokenTaskProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DefaultWidgetURLFormatter get() {
    // Every call resolves the three providers afresh and builds a new formatter. Whether the
    // integration manager or configuration instances are shared depends on how the given providers
    // are scoped.
    return newInstance(integrationManagerProvider.get(), getScalarTokenTaskProvider.get(), matrixConfigurationProvider.get());
  }

  public static DefaultWidgetURLFormatter_Factory create(
      Provider<IntegrationManager> integrationManagerProvider,
      Provider<GetScalarTokenTask> getScalarTokenTaskProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new DefaultWidgetURLFormatter_Factory(integrationManagerProvider, getScalarTokenTaskProvider, matrixConfigurationProvider);
  }

  /**
   * Lets callers build a formatter directly from ready values without going through providers.
   */
  public static DefaultWidgetURLFormatter newInstance(IntegrationManager integrationManager,
      GetScalarTokenTask getScalarTokenTask, MatrixConfiguration matrixConfiguration) {
    return new DefaultWidgetURLFormatter(integrationManager, getScalarTokenTask, matrixConfiguration);
  }
}
