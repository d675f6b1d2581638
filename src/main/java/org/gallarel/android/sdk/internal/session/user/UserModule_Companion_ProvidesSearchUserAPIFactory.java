package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;

import h.b.e_2;

import javax.inject.Provider;

import p.m_2;

public final class UserModule_Companion_ProvidesSearchUserAPIFactory implements Factory<SearchUserAPI> {
  public final Provider<m_2> retrofitProvider;

  public UserModule_Companion_ProvidesSearchUserAPIFactory(Provider<m_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserAPI get() {
    return providesSearchUserAPI(retrofitProvider.get());
  }

  public static UserModule_Companion_ProvidesSearchUserAPIFactory create(
      Provider<m_2> retrofitProvider) {
    return new UserModule_Companion_ProvidesSearchUserAPIFactory(retrofitProvider);
  }

  /**
   * Builds the API through the companion-object method, then hands it to e_2.c. The value returned
   * is the same object that e_2.c received.
   */
  public static SearchUserAPI providesSearchUserAPI(m_2 retrofit) {
    SearchUserAPI api = UserModule.Companion.providesSearchUserAPI(retrofit);
    e_2.c(api);
    return api;
  }
}
