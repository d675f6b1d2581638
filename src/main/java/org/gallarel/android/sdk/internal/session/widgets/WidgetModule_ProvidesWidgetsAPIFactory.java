/*
 * Wraps the static WidgetModule.providesWidgetsAPI method as a Dagger factory. get() obtains
 * Retrofit from its provider and passes it to that method.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WidgetModule_ProvidesWidgetsAPIFactory implements Factory<WidgetsAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public WidgetModule_ProvidesWidgetsAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetsAPI get() {
    return providesWidgetsAPI(retrofitProvider.get());
  }

  public static WidgetModule_ProvidesWidgetsAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WidgetModule_ProvidesWidgetsAPIFactory(retrofitProvider);
  }

  public static WidgetsAPI providesWidgetsAPI(Retrofit retrofit) {
    // Calls the module method directly on WidgetModule rather than through Companion. This is the
    // only difference from the companion factory in this package.
    WidgetsAPI api = WidgetModule.providesWidgetsAPI(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
