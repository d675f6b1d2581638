/*
 * Supplies a PushRulesApi by taking a Retrofit instance from its provider and handing it to the
 * providesPushRulesApi method on PushersModule's companion object. The result goes through
 * Preconditions.checkNotNull, so a null from that method fails here instead of reaching consumers.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushersModule_Companion_ProvidesPushRulesApiFactory implements Factory<PushRulesApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PushersModule_Companion_ProvidesPushRulesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushRulesApi get() {
    return providesPushRulesApi(retrofitProvider.get());
  }

  public static PushersModule_Companion_ProvidesPushRulesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PushersModule_Companion_ProvidesPushRulesApiFactory(retrofitProvider);
  }

  public static PushRulesApi providesPushRulesApi(Retrofit retrofit) {
    // checkNotNull throws NullPointerException on a null result and otherwise returns the value
    // unchanged.
    return Preconditions.checkNotNull(PushersModule.Companion.providesPushRulesApi(retrofit));
  }
}
