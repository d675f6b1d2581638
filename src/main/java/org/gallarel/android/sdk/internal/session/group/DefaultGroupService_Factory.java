/*
 * Builds DefaultGroupService objects for Dagger from a Monarchy and a GroupFactory. Both are held
 * as providers and resolved on each get(), then passed to newInstance, which calls the service
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.group;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGroupService_Factory implements Factory<DefaultGroupService> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GroupFactory> groupFactoryProvider;

  public DefaultGroupService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<GroupFactory> groupFactoryProvider) {
    this.monarchyProvider = monarchyProvider;
    this.groupFactoryProvider = groupFactoryProvider;
  }

  @Override
  public DefaultGroupService get() {
    return newInstance(monarchyProvider.get(), groupFactoryProvider.get());
  }

  public static DefaultGroupService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<GroupFactory> groupFactoryProvider) {
    return new DefaultGroupService_Factory(monarchyProvider, groupFactoryProvider);
  }

  /**
   * Static path used by get() and by callers that already hold both dependencies; its argument
   * order must match the service constructor.
   */
  public static DefaultGroupService newInstance(Monarchy monarchy, GroupFactory groupFactory) {
    return new DefaultGroupService(monarchy, groupFactory);
  }
}
