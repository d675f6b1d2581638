/*
 * Supplies SearchUserAPI to Dagger by forwarding the Retrofit instance from its provider to the
 * companion-object module method. get() and the static providesSearchUserAPI share one path, so
 * both apply the same null check to the built API.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_ProvidesSearchUserAPIFactory implements Factory<SearchUserAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public UserModule_Companion_ProvidesSearchUserAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserAPI get() {
    return providesSearchUserAPI(retrofitProvider.get());
  }

  public static UserModule_Companion_ProvidesSearchUserAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ProvidesSearchUserAPIFactory(retrofitProvider);
  }

  /**
   * Builds the API through the companion-object method, then hands it to Preconditions.checkNotNullFromProvides. The value returned
   * is the same object that Preconditions.checkNotNullFromProvides received.
   */
  public static SearchUserAPI providesSearchUserAPI(Retrofit retrofit) {
    SearchUserAPI api = UserModule.Companion.providesSearchUserAPI(retrofit);
    // Throws NullPointerException if the module method returned null, so a null API fails at
    // injection time rather than at first use.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
