/*
 * Exposes the WidgetsAPI binding declared on WidgetModule's companion object as a Dagger factory.
 * get() resolves the Retrofit provider and delegates to providesWidgetsAPI.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WidgetModule_Companion_ProvidesWidgetsAPIFactory implements Factory<WidgetsAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public WidgetModule_Companion_ProvidesWidgetsAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetsAPI get() {
    return providesWidgetsAPI(retrofitProvider.get());
  }

  public static WidgetModule_Companion_ProvidesWidgetsAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WidgetModule_Companion_ProvidesWidgetsAPIFactory(retrofitProvider);
  }

  public static WidgetsAPI providesWidgetsAPI(Retrofit retrofit) {
    WidgetsAPI api = WidgetModule.Companion.providesWidgetsAPI(retrofit);
    // Throws if the module method returns null, so a null binding fails at injection time instead
    // of later when the API is used.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
