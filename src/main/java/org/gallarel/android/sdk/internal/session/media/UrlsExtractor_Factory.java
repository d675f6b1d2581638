/*
 * Hands out UrlsExtractor objects through Dagger's Factory interface. The factory is one shared
 * instance, while each get call builds a new extractor.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

public final class UrlsExtractor_Factory implements Factory<UrlsExtractor> {
  @Override
  public UrlsExtractor get() {
    return newInstance();
  }

  public static UrlsExtractor_Factory create() {
    // The factory has no state, so every caller gets the same INSTANCE from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static UrlsExtractor newInstance() {
    return new UrlsExtractor();
  }

  public static final class InstanceHolder {
    public static final UrlsExtractor_Factory INSTANCE = new UrlsExtractor_Factory();
  }
}
