/*
 * Supplies a PushRulesApi by passing the provided Retrofit to the static providesPushRulesApi on
 * PushersModule itself, rather than on its companion. The result is null-checked before it is
 * returned.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushersModule_ProvidesPushRulesApiFactory implements Factory<PushRulesApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PushersModule_ProvidesPushRulesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushRulesApi get() {
    return providesPushRulesApi(retrofitProvider.get());
  }

  public static PushersModule_ProvidesPushRulesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PushersModule_ProvidesPushRulesApiFactory(retrofitProvider);
  }

  public static PushRulesApi providesPushRulesApi(Retrofit retrofit) {
    // checkNotNull turns a null module result into a NullPointerException at this point.
    return Preconditions.checkNotNull(PushersModule.providesPushRulesApi(retrofit));
  }
}
