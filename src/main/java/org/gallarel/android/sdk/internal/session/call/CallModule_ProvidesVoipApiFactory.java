/*
 * Supplies a VoipApi by passing a Retrofit, read from the provider at get() time, to CallModule's
 * static providesVoipApi.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CallModule_ProvidesVoipApiFactory implements Factory<VoipApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CallModule_ProvidesVoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoipApi get() {
    return providesVoipApi(retrofitProvider.get());
  }

  public static CallModule_ProvidesVoipApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CallModule_ProvidesVoipApiFactory(retrofitProvider);
  }

  /**
   * Static, so a caller holding a Retrofit can obtain the API without building a factory.
   */
  public static VoipApi providesVoipApi(Retrofit retrofit) {
    VoipApi api = CallModule.providesVoipApi(retrofit);
    // fails when the module returned null
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
