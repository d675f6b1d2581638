/*
 * Builds DownloadProgressInterceptor objects for Dagger and hands each one the tracker taken from
 * the stored provider. get() asks the provider again on every call, so whether interceptors share
 * one tracker depends on how that provider was bound.
 */
package org.gallarel.android.sdk.internal.session.download;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadProgressInterceptor_Factory implements Factory<DownloadProgressInterceptor> {
  public final Provider<DefaultContentDownloadStateTracker> downloadStateTrackerProvider;

  public DownloadProgressInterceptor_Factory(
      Provider<DefaultContentDownloadStateTracker> downloadStateTrackerProvider) {
    this.downloadStateTrackerProvider = downloadStateTrackerProvider;
  }

  @Override
  public DownloadProgressInterceptor get() {
    return newInstance(downloadStateTrackerProvider.get());
  }

  public static DownloadProgressInterceptor_Factory create(
      Provider<DefaultContentDownloadStateTracker> downloadStateTrackerProvider) {
    return new DownloadProgressInterceptor_Factory(downloadStateTrackerProvider);
  }

  /**
   * Lets a caller that already holds a tracker build an interceptor directly, without going
   * through a provider.
   */
  public static DownloadProgressInterceptor newInstance(DefaultContentDownloadStateTracker downloadStateTracker) {
    return new DownloadProgressInterceptor(downloadStateTracker);
  }
}
