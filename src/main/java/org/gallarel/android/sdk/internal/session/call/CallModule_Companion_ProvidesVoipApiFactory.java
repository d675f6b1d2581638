/*
 * Supplies a VoipApi from a Retrofit through CallModule's Companion providesVoipApi. The Retrofit
 * is fetched from the provider on each get(), and the static helper null-checks the module's
 * result.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CallModule_Companion_ProvidesVoipApiFactory implements Factory<VoipApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CallModule_Companion_ProvidesVoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoipApi get() {
    return providesVoipApi(retrofitProvider.get());
  }

  public static CallModule_Companion_ProvidesVoipApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CallModule_Companion_ProvidesVoipApiFactory(retrofitProvider);
  }

  /**
   * Callable without a factory instance; a null from the module becomes a NullPointerException
   * here.
   */
  public static VoipApi providesVoipApi(Retrofit retrofit) {
    VoipApi api = CallModule.Companion.providesVoipApi(retrofit);
    // fails when the module returned null
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
