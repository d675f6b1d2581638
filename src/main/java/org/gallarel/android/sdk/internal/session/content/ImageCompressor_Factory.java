/*
 * Builds ImageCompressor objects from a provider of the Android Context, resolving it once per get
 * call and handing it to newInstance.
 */
package org.gallarel.android.sdk.internal.session.content;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCompressor_Factory implements Factory<ImageCompressor> {
  public final Provider<Context> contextProvider;

  public ImageCompressor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCompressor get() {
    // Each call yields a new ImageCompressor; this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static ImageCompressor_Factory create(Provider<Context> contextProvider) {
    return new ImageCompressor_Factory(contextProvider);
  }

  public static ImageCompressor newInstance(Context context) {
    return new ImageCompressor(context);
  }
}
