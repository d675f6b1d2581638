/*
 * Builds DefaultMediaService objects for Dagger from four providers: a cache-clearing task, a
 * preview-URL task, a raw preview-URL task and a URL extractor. The constructor and create only
 * store the providers. get resolves all four and hands them to newInstance, which builds the
 * service. The fields are typed ClearPreviewUrlCacheTask, GetPreviewUrlTask and
 * GetRawPreviewUrlTask, so the binding that supplies each provider decides which concrete object
 * arrives.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMediaService_Factory implements Factory<DefaultMediaService> {
  /**
   * The four provider fields are set once in the constructor. They are read in declaration order
   * inside get, matching newInstance's parameter order.
   */
  public final Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider;

  public final Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider;

  public final Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider;

  public final Provider<UrlsExtractor> urlsExtractorProvider;

  public DefaultMediaService_Factory(Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider,
      Provider<UrlsExtractor> urlsExtractorProvider) {
    this.clearPreviewUrlCacheTaskProvider = clearPreviewUrlCacheTaskProvider;
    this.getPreviewUrlTaskProvider = getPreviewUrlTaskProvider;
    this.getRawPreviewUrlTaskProvider = getRawPreviewUrlTaskProvider;
    this.urlsExtractorProvider = urlsExtractorProvider;
  }

  @Override
  public DefaultMediaService get() {
    // Each call resolves all four providers and returns a new service. If any provider throws, no
    // service is created. Whether services share task objects depends on what the providers
    // return.
    return newInstance(clearPreviewUrlCacheTaskProvider.get(), getPreviewUrlTaskProvider.get(), getRawPreviewUrlTaskProvider.get(), urlsExtractorProvider.get());
  }

  public static DefaultMediaService_Factory create(
      Provider<ClearPreviewUrlCacheTask> clearPreviewUrlCacheTaskProvider,
      Provider<GetPreviewUrlTask> getPreviewUrlTaskProvider,
      Provider<GetRawPreviewUrlTask> getRawPreviewUrlTaskProvider,
      Provider<UrlsExtractor> urlsExtractorProvider) {
    // Returns a new factory on each call, because the factory carries its own set of providers.
    return new DefaultMediaService_Factory(clearPreviewUrlCacheTaskProvider, getPreviewUrlTaskProvider, getRawPreviewUrlTaskProvider, urlsExtractorProvider);
  }

  public static DefaultMediaService newInstance(ClearPreviewUrlCacheTask clearPreviewUrlCacheTask,
      GetPreviewUrlTask getPreviewUrlTask, GetRawPreviewUrlTask getRawPreviewUrlTask,
      UrlsExtractor urlsExtractor) {
    // Passes the four dependencies through unchanged and in the same order to the service
    // constructor.
    return new DefaultMediaService(clearPreviewUrlCacheTask, getPreviewUrlTask, getRawPreviewUrlTask, urlsExtractor);
  }
}
