/*
 * Builds DefaultAccountDataService objects for Dagger from five providers: Monarchy,
 * UpdateUserAccountDataTask, UserAccountDataSyncHandler, AccountDataDataSource and TaskExecutor.
 * The factory only keeps the providers. Each get() resolves all five at that moment and passes
 * them to newInstance, which constructs a new service, so nothing is cached between calls.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultAccountDataService_Factory implements Factory<DefaultAccountDataService> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Stores the five providers without calling them, so no dependency is built until get() runs.
   */
  public DefaultAccountDataService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.userAccountDataSyncHandlerProvider = userAccountDataSyncHandlerProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultAccountDataService get() {
    // Providers are called left to right. If one throws, the later ones are not called and no
    // service is built.
    return newInstance(monarchyProvider.get(), updateUserAccountDataTaskProvider.get(), userAccountDataSyncHandlerProvider.get(), accountDataDataSourceProvider.get(), taskExecutorProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the given providers unchanged.
   */
  public static DefaultAccountDataService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultAccountDataService_Factory(monarchyProvider, updateUserAccountDataTaskProvider, userAccountDataSyncHandlerProvider, accountDataDataSourceProvider, taskExecutorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so hand-wired code can build the service without
   * providers. The parameter order mirrors get() and the service constructor.
   */
  public static DefaultAccountDataService newInstance(Monarchy monarchy,
      UpdateUserAccountDataTask updateUserAccountDataTask,
      UserAccountDataSyncHandler userAccountDataSyncHandler,
      AccountDataDataSource accountDataDataSource, TaskExecutor taskExecutor) {
    return new DefaultAccountDataService(monarchy, updateUserAccountDataTask, userAccountDataSyncHandler, accountDataDataSource, taskExecutor);
  }
}
