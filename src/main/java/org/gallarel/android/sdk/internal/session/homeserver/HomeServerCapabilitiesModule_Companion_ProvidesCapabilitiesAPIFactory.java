/*
 * Exposes the CapabilitiesAPI binding declared on the Companion of HomeServerCapabilitiesModule as
 * a Dagger Factory. get() pulls a Retrofit from its provider and passes it to the static
 * providesCapabilitiesAPI.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory implements Factory<CapabilitiesAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CapabilitiesAPI get() {
    return providesCapabilitiesAPI(retrofitProvider.get());
  }

  public static HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_Companion_ProvidesCapabilitiesAPIFactory(retrofitProvider);
  }

  /**
   * Wraps the module's result in Preconditions.checkNotNullFromProvides, which throws if the
   * provider method returns null rather than letting a null CapabilitiesAPI be injected.
   */
  public static CapabilitiesAPI providesCapabilitiesAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeServerCapabilitiesModule.Companion.providesCapabilitiesAPI(retrofit));
  }
}
