/*
 * Supplies RetrofitFactory objects to Dagger. Each get reads a Moshi instance from the wrapped
 * provider and passes it to the RetrofitFactory constructor, returning a new object every time.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  public final Provider<Moshi> moshiProvider;

  public RetrofitFactory_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RetrofitFactory get() {
    return newInstance(moshiProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider<Moshi> moshiProvider) {
    return new RetrofitFactory_Factory(moshiProvider);
  }

  /**
   * Static path for callers that already have a Moshi instance.
   */
  public static RetrofitFactory newInstance(Moshi moshi) {
    return new RetrofitFactory(moshi);
  }
}
