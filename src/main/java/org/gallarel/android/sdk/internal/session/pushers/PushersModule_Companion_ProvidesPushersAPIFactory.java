/*
 * Supplies a PushersAPI by reading a Retrofit from its provider and passing it to
 * providesPushersAPI on PushersModule's companion object. The returned API is null-checked before
 * it is handed out.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushersModule_Companion_ProvidesPushersAPIFactory implements Factory<PushersAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public PushersModule_Companion_ProvidesPushersAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushersAPI get() {
    return providesPushersAPI(retrofitProvider.get());
  }

  public static PushersModule_Companion_ProvidesPushersAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushersModule_Companion_ProvidesPushersAPIFactory(retrofitProvider);
  }

  public static PushersAPI providesPushersAPI(Retrofit retrofit) {
    // A null from the module method raises NullPointerException here, and any other value is
    // returned as is.
    return Preconditions.checkNotNull(PushersModule.Companion.providesPushersAPI(retrofit));
  }
}
