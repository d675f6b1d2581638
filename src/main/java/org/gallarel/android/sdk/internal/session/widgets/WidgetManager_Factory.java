/*
 * Creates WidgetManager objects for Dagger from seven inputs: the integration manager, the account
 * data source, the room state event source, the task executor, the create-widget task, the widget
 * factory and a user ID string. The constructor and create only store the providers, and nothing
 * is resolved until get(). get() calls each provider once and passes the results to newInstance,
 * which forwards them unchanged to the WidgetManager constructor. The seven values keep the same
 * order in the fields, the constructor, create, get and newInstance.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class WidgetManager_Factory implements Factory<WidgetManager> {
  public final Provider<IntegrationManager> integrationManagerProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<StateEventDataSource> stateEventDataSourceProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Declared with the type CreateWidgetTask, not DefaultCreateWidgetTask. The object the manager
   * receives is whatever the supplied provider returns.
   */
  public final Provider<CreateWidgetTask> createWidgetTaskProvider;

  public final Provider<WidgetFactory> widgetFactoryProvider;

  public final Provider<String> userIdProvider;

  public WidgetManager_Factory(Provider<IntegrationManager> integrationManagerProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<CreateWidgetTask> createWidgetTaskProvider,
      Provider<WidgetFactory> widgetFactoryProvider, Provider<String> userIdProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.createWidgetTaskProvider = createWidgetTaskProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public WidgetManager get() {
    // Resolves the providers left to right in constructor order, so any side effect or failure in
    // an earlier provider happens before later ones are touched. A new WidgetManager is built on
    // every call.
    return newInstance(integrationManagerProvider.get(), accountDataDataSourceProvider.get(), stateEventDataSourceProvider.get(), taskExecutorProvider.get(), createWidgetTaskProvider.get(), widgetFactoryProvider.get(), userIdProvider.get());
  }

  public static WidgetManager_Factory create(
      Provider<IntegrationManager> integrationManagerProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<CreateWidgetTask> createWidgetTaskProvider,
      Provider<WidgetFactory> widgetFactoryProvider, Provider<String> userIdProvider) {
    return new WidgetManager_Factory(integrationManagerProvider, accountDataDataSourceProvider, stateEventDataSourceProvider, taskExecutorProvider, createWidgetTaskProvider, widgetFactoryProvider, userIdProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold all seven values.
   */
  public static WidgetManager newInstance(IntegrationManager integrationManager,
      AccountDataDataSource accountDataDataSource,
      StateEventDataSource stateEventDataSource, TaskExecutor taskExecutor,
      CreateWidgetTask createWidgetTask, WidgetFactory widgetFactory, String userId) {
    return new WidgetManager(integrationManager, accountDataDataSource, stateEventDataSource, taskExecutor, createWidgetTask, widgetFactory, userId);
  }
}
