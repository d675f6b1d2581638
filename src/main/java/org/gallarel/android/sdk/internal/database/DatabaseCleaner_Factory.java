/*
 * Builds DatabaseCleaner instances for Dagger. The factory stores two providers, and each get()
 * pulls a value from both and passes them to the constructor through newInstance. Nothing is
 * cached here, so a new cleaner comes back on every call.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DatabaseCleaner_Factory implements Factory<DatabaseCleaner> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DatabaseCleaner_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DatabaseCleaner get() {
    // Providers are read in constructor-argument order, realm configuration first and then task
    // executor. Each call yields a new DatabaseCleaner.
    return newInstance(realmConfigurationProvider.get(), taskExecutorProvider.get());
  }

  public static DatabaseCleaner_Factory create(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DatabaseCleaner_Factory(realmConfigurationProvider, taskExecutorProvider);
  }

  /**
   * Static path for callers that already hold both values and have no providers.
   */
  public static DatabaseCleaner newInstance(RealmConfiguration realmConfiguration, TaskExecutor taskExecutor) {
    return new DatabaseCleaner(realmConfiguration, taskExecutor);
  }
}
