/*
 * Builds DefaultWidgetService objects for Dagger. Unlike its other two inputs, the post API
 * mediator is not resolved here: get() passes the Provider itself. The service therefore receives
 * a way to obtain a WidgetPostAPIMediator rather than an instance, and when that lookup happens is
 * left to DefaultWidgetService.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.widgets.WidgetPostAPIMediator;
import org.gallarel.android.sdk.api.session.widgets.WidgetURLFormatter;

public final class DefaultWidgetService_Factory implements Factory<DefaultWidgetService> {
  public final Provider<WidgetManager> widgetManagerProvider;

  public final Provider<WidgetURLFormatter> widgetURLFormatterProvider;

  public final Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider;

  public DefaultWidgetService_Factory(Provider<WidgetManager> widgetManagerProvider,
      Provider<WidgetURLFormatter> widgetURLFormatterProvider,
      Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    this.widgetManagerProvider = widgetManagerProvider;
    this.widgetURLFormatterProvider = widgetURLFormatterProvider;
    this.widgetPostAPIMediatorProvider = widgetPostAPIMediatorProvider;
  }

  @Override
  public DefaultWidgetService get() {
    // Only widgetManagerProvider and widgetURLFormatterProvider are called.
    // widgetPostAPIMediatorProvider is handed over unresolved to match the Provider parameter of
    // newInstance.
    return newInstance(widgetManagerProvider.get(), widgetURLFormatterProvider.get(), widgetPostAPIMediatorProvider);
  }

  public static DefaultWidgetService_Factory create(Provider<WidgetManager> widgetManagerProvider,
      Provider<WidgetURLFormatter> widgetURLFormatterProvider,
      Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    return new DefaultWidgetService_Factory(widgetManagerProvider, widgetURLFormatterProvider, widgetPostAPIMediatorProvider);
  }

  /**
   * Takes the mediator as a Provider, so callers using this method directly must pass a provider,
   * not a ready mediator.
   */
  public static DefaultWidgetService newInstance(WidgetManager widgetManager,
      WidgetURLFormatter widgetURLFormatter,
      Provider<WidgetPostAPIMediator> widgetPostAPIMediatorProvider) {
    return new DefaultWidgetService(widgetManager, widgetURLFormatter, widgetPostAPIMediatorProvider);
  }
}
