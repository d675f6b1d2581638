/*
 * Supplies the MediaAPI binding by calling the static MediaModule.providesMediaAPI with a Retrofit
 * instance from the injected provider. It differs from the Companion-based factory in this package
 * only in which member of MediaModule it calls. The result is checked for null before it is
 * returned.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_ProvidesMediaAPIFactory implements Factory<MediaAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public MediaModule_ProvidesMediaAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaAPI get() {
    // Each call resolves Retrofit and calls the module method again; no MediaAPI is cached here.
    return providesMediaAPI(retrofitProvider.get());
  }

  public static MediaModule_ProvidesMediaAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new MediaModule_ProvidesMediaAPIFactory(retrofitProvider);
  }

  public static MediaAPI providesMediaAPI(Retrofit retrofit) {
    // If this call returns null, the following check throws, so no caller of get or
    // providesMediaAPI ever sees a null MediaAPI.
    MediaAPI api = MediaModule.providesMediaAPI(retrofit);
    // Null check on the value returned by the provides method
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
