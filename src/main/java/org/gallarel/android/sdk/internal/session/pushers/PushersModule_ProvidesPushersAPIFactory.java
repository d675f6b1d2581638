/*
 * Supplies a PushersAPI by passing the provided Retrofit to the static providesPushersAPI on
 * PushersModule itself, rather than on its companion. A null result is rejected before it is
 * handed out.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushersModule_ProvidesPushersAPIFactory implements Factory<PushersAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public PushersModule_ProvidesPushersAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushersAPI get() {
    return providesPushersAPI(retrofitProvider.get());
  }

  public static PushersModule_ProvidesPushersAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new PushersModule_ProvidesPushersAPIFactory(retrofitProvider);
  }

  public static PushersAPI providesPushersAPI(Retrofit retrofit) {
    // A null from the module method throws NullPointerException here, and any other value is
    // returned unchanged.
    return Preconditions.checkNotNull(PushersModule.providesPushersAPI(retrofit));
  }
}
