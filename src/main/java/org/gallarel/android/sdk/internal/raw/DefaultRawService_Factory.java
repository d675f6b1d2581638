/*
 * Supplies DefaultRawService instances to Dagger from a GetUrlTask provider and a
 * CleanRawCacheTask provider. The fields are typed by GetUrlTask and CleanRawCacheTask rather than
 * by the Default task classes, so whatever the graph binds to those two types is what the service
 * receives.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRawService_Factory implements Factory<DefaultRawService> {
  public final Provider<GetUrlTask> getUrlTaskProvider;

  public final Provider<CleanRawCacheTask> cleanRawCacheTaskProvider;

  public DefaultRawService_Factory(Provider<GetUrlTask> getUrlTaskProvider,
      Provider<CleanRawCacheTask> cleanRawCacheTaskProvider) {
    this.getUrlTaskProvider = getUrlTaskProvider;
    this.cleanRawCacheTaskProvider = cleanRawCacheTaskProvider;
  }

  @Override
  public DefaultRawService get() {
    // No instance is kept here; each call resolves both tasks again and constructs a new
    // DefaultRawService.
    return newInstance(getUrlTaskProvider.get(), cleanRawCacheTaskProvider.get());
  }

  public static DefaultRawService_Factory create(Provider<GetUrlTask> getUrlTaskProvider,
      Provider<CleanRawCacheTask> cleanRawCacheTaskProvider) {
    return new DefaultRawService_Factory(getUrlTaskProvider, cleanRawCacheTaskProvider);
  }

  public static DefaultRawService newInstance(GetUrlTask getUrlTask,
      CleanRawCacheTask cleanRawCacheTask) {
    return new DefaultRawService(getUrlTask, cleanRawCacheTask);
  }
}
