/*
 * Builds a DefaultSaveIgnoredUsersTask for Dagger from a single Monarchy provider. Each get() asks
 * the provider for a Monarchy and hands it to newInstance, which always constructs a new task.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSaveIgnoredUsersTask_Factory implements Factory<DefaultSaveIgnoredUsersTask> {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultSaveIgnoredUsersTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultSaveIgnoredUsersTask get() {
    return newInstance(monarchyProvider.get());
  }

  /**
   * Wraps the given provider in a fresh factory without resolving it.
   */
  public static DefaultSaveIgnoredUsersTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultSaveIgnoredUsersTask_Factory(monarchyProvider);
  }

  public static DefaultSaveIgnoredUsersTask newInstance(Monarchy monarchy) {
    return new DefaultSaveIgnoredUsersTask(monarchy);
  }
}
