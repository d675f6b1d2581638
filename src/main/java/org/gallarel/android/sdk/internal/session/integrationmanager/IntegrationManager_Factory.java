/*
 * Assembles an IntegrationManager from six dependencies: the Matrix configuration, a task
 * executor, Monarchy, a task that updates user account data, an account-data source and a widget
 * factory. Each dependency is kept as a Provider, and the constructor and create only store them.
 * Nothing is resolved until get runs. The static newInstance accepts values that are already
 * resolved, so code that holds concrete objects can build a manager without providers.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class IntegrationManager_Factory implements Factory<IntegrationManager> {
  /**
   * The six provider fields are set once in the constructor and never reassigned. get reads them
   * on every call.
   */
  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<WidgetFactory> widgetFactoryProvider;

  public IntegrationManager_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<WidgetFactory> widgetFactoryProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
  }

  @Override
  public IntegrationManager get() {
    // All six providers are asked again on each call, in the order of newInstance's parameters, so
    // a provider that returns new objects gives each manager its own copies. If any provider's get
    // throws, no manager is built.
    return newInstance(matrixConfigurationProvider.get(), taskExecutorProvider.get(), monarchyProvider.get(), updateUserAccountDataTaskProvider.get(), accountDataDataSourceProvider.get(), widgetFactoryProvider.get());
  }

  public static IntegrationManager_Factory create(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<WidgetFactory> widgetFactoryProvider) {
    // Returns a new factory on each call, unlike the parameterless factories that share one
    // InstanceHolder. The factory carries six providers, so there is no single instance to reuse.
    return new IntegrationManager_Factory(matrixConfigurationProvider, taskExecutorProvider, monarchyProvider, updateUserAccountDataTaskProvider, accountDataDataSourceProvider, widgetFactoryProvider);
  }

  public static IntegrationManager newInstance(MatrixConfiguration matrixConfiguration,
      TaskExecutor taskExecutor, Monarchy monarchy, UpdateUserAccountDataTask updateUserAccountDataTask,
      AccountDataDataSource accountDataDataSource, WidgetFactory widgetFactory) {
    // Passes the arguments straight to the IntegrationManager constructor in the same order, with
    // no checks here on null or on duplicate values.
    return new IntegrationManager(matrixConfiguration, taskExecutor, monarchy, updateUserAccountDataTask, accountDataDataSource, widgetFactory);
  }
}
