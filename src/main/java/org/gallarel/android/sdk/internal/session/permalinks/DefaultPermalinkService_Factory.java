/*
 * Creates DefaultPermalinkService instances from one PermalinkFactory provider. get() resolves the
 * provider on each call and passes the value to newInstance.
 */
package org.gallarel.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPermalinkService_Factory implements Factory<DefaultPermalinkService> {
  public final Provider<PermalinkFactory> permalinkFactoryProvider;

  public DefaultPermalinkService_Factory(Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  @Override
  public DefaultPermalinkService get() {
    // The PermalinkFactory is resolved on every call, so whether services share one depends on how
    // that provider is bound.
    return newInstance(permalinkFactoryProvider.get());
  }

  public static DefaultPermalinkService_Factory create(
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new DefaultPermalinkService_Factory(permalinkFactoryProvider);
  }

  public static DefaultPermalinkService newInstance(PermalinkFactory permalinkFactory) {
    return new DefaultPermalinkService(permalinkFactory);
  }
}
