/*
 * Supplies WidgetPostMessageAPIProvider objects to Dagger from an Android Context provider. get()
 * resolves the Context and passes it to newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetPostMessageAPIProvider_Factory implements Factory<WidgetPostMessageAPIProvider> {
  public final Provider<Context> contextProvider;

  public WidgetPostMessageAPIProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetPostMessageAPIProvider get() {
    // The Context is fetched again on each call, and each call yields a new
    // WidgetPostMessageAPIProvider.
    return newInstance(contextProvider.get());
  }

  public static WidgetPostMessageAPIProvider_Factory create(Provider<Context> contextProvider) {
    return new WidgetPostMessageAPIProvider_Factory(contextProvider);
  }

  public static WidgetPostMessageAPIProvider newInstance(Context context) {
    return new WidgetPostMessageAPIProvider(context);
  }
}
