/*
 * Builds DefaultUserService objects for Dagger from five dependency providers. The constructor or
 * create() only stores the providers. Each get() resolves all five at that moment and passes them
 * to newInstance, which calls the service constructor. Nothing is cached here, so every get()
 * yields a new service.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateIgnoredUserIdsTask;
import org.gallarel.android.sdk.internal.session.user.model.SearchUserTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultUserService_Factory implements Factory<DefaultUserService> {
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<SearchUserTask> searchUserTaskProvider;

  public final Provider<UpdateIgnoredUserIdsTask> updateIgnoredUserIdsTaskProvider;

  public final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultUserService_Factory(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SearchUserTask> searchUserTaskProvider,
      Provider<UpdateIgnoredUserIdsTask> updateIgnoredUserIdsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.searchUserTaskProvider = searchUserTaskProvider;
    this.updateIgnoredUserIdsTaskProvider = updateIgnoredUserIdsTaskProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultUserService get() {
    // Arguments are resolved left to right, so if one provider throws, the later ones are not
    // called and no service is built. The order must match the newInstance parameters, which in
    // turn match the DefaultUserService constructor.
    return newInstance(userDataSourceProvider.get(), searchUserTaskProvider.get(), updateIgnoredUserIdsTaskProvider.get(), getProfileInfoTaskProvider.get(), taskExecutorProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-based create() of a dependency-free
   * factory.
   */
  public static DefaultUserService_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<SearchUserTask> searchUserTaskProvider,
      Provider<UpdateIgnoredUserIdsTask> updateIgnoredUserIdsTaskProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultUserService_Factory(userDataSourceProvider, searchUserTaskProvider, updateIgnoredUserIdsTaskProvider, getProfileInfoTaskProvider, taskExecutorProvider);
  }

  /**
   * Builds the service from objects that are already resolved, so callers can construct it without
   * any providers.
   */
  public static DefaultUserService newInstance(UserDataSource userDataSource,
      SearchUserTask searchUserTask, UpdateIgnoredUserIdsTask updateIgnoredUserIdsTask,
      GetProfileInfoTask getProfileInfoTask, TaskExecutor taskExecutor) {
    return new DefaultUserService(userDataSource, searchUserTask, updateIgnoredUserIdsTask, getProfileInfoTask, taskExecutor);
  }
}
