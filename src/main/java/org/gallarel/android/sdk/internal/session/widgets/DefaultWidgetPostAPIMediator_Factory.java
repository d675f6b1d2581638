/*
 * Creates DefaultWidgetPostAPIMediator objects for Dagger from a Moshi provider and a provider of
 * WidgetPostMessageAPIProvider. The field named widgetPostMessageAPIProvider is itself a Provider,
 * so get() calls it once to obtain the WidgetPostMessageAPIProvider object before passing it, with
 * the Moshi instance, to newInstance.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultWidgetPostAPIMediator_Factory implements Factory<DefaultWidgetPostAPIMediator> {
  public final Provider<Moshi> moshiProvider;

  public final Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider;

  public DefaultWidgetPostAPIMediator_Factory(Provider<Moshi> moshiProvider,
      Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider) {
    this.moshiProvider = moshiProvider;
    this.widgetPostMessageAPIProvider = widgetPostMessageAPIProvider;
  }

  @Override
  public DefaultWidgetPostAPIMediator get() {
    // Both providers are resolved on every call, and each call makes its own constructor call.
    return newInstance(moshiProvider.get(), widgetPostMessageAPIProvider.get());
  }

  public static DefaultWidgetPostAPIMediator_Factory create(Provider<Moshi> moshiProvider,
      Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider) {
    return new DefaultWidgetPostAPIMediator_Factory(moshiProvider, widgetPostMessageAPIProvider);
  }

  public static DefaultWidgetPostAPIMediator newInstance(Moshi moshi,
      WidgetPostMessageAPIProvider widgetPostMessageAPIProvider) {
    return new DefaultWidgetPostAPIMediator(moshi, widgetPostMessageAPIProvider);
  }
}
