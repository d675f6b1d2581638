/*
 * Supplies DefaultGroupFactory instances to Dagger, each wrapping the GetGroupDataTask returned by
 * the stored provider.
 */
package org.gallarel.android.sdk.internal.session.group;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGroupFactory_Factory implements Factory<DefaultGroupFactory> {
  /**
   * The binding behind this provider, not this factory, decides which GetGroupDataTask object
   * arrives.
   */
  public final Provider<GetGroupDataTask> getGroupDataTaskProvider;

  public DefaultGroupFactory_Factory(Provider<GetGroupDataTask> getGroupDataTaskProvider) {
    this.getGroupDataTaskProvider = getGroupDataTaskProvider;
  }

  @Override
  public DefaultGroupFactory get() {
    return newInstance(getGroupDataTaskProvider.get());
  }

  public static DefaultGroupFactory_Factory create(Provider<GetGroupDataTask> getGroupDataTaskProvider) {
    return new DefaultGroupFactory_Factory(getGroupDataTaskProvider);
  }

  public static DefaultGroupFactory newInstance(GetGroupDataTask getGroupDataTask) {
    return new DefaultGroupFactory(getGroupDataTask);
  }
}
