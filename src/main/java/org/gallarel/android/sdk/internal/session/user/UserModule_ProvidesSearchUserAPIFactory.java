/*
 * Supplies SearchUserAPI to Dagger by passing the provider's Retrofit instance to the static
 * module method on UserModule itself rather than on its Companion.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesSearchUserAPIFactory implements Factory<SearchUserAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesSearchUserAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserAPI get() {
    return providesSearchUserAPI(retrofitProvider.get());
  }

  public static UserModule_ProvidesSearchUserAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesSearchUserAPIFactory(retrofitProvider);
  }

  public static SearchUserAPI providesSearchUserAPI(Retrofit retrofit) {
    SearchUserAPI api = UserModule.providesSearchUserAPI(retrofit);
    // Throws NullPointerException when the module method returns null, so the value returned on
    // the next line is not null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
