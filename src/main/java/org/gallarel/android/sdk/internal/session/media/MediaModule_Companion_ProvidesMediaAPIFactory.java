/*
 * Supplies the MediaAPI binding by calling providesMediaAPI on MediaModule's Companion object with
 * a Retrofit instance taken from the injected provider. The static providesMediaAPI method does
 * the work, and get only resolves Retrofit first. The result is checked for null before it is
 * returned, so consumers never receive a null MediaAPI from this factory.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_Companion_ProvidesMediaAPIFactory implements Factory<MediaAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public MediaModule_Companion_ProvidesMediaAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaAPI get() {
    // Retrofit is fetched on each call, and the module method runs each time; this factory keeps
    // no cached MediaAPI.
    return providesMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_Companion_ProvidesMediaAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_Companion_ProvidesMediaAPIFactory(retrofitProvider);
  }

  /**
   * Goes through MediaModule.Companion rather than a static member of MediaModule. If the module
   * method returns null, Dagger's checkNotNullFromProvides throws here, and get fails instead of
   * returning null.
   */
  public static MediaAPI providesMediaAPI(Retrofit retrofit) {
    MediaAPI api = MediaModule.Companion.providesMediaAPI(retrofit);
    // Null check on the value returned by the provides method
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
