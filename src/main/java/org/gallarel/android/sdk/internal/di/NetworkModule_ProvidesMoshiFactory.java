/*
 * Supplies a Moshi instance from NetworkModule and rejects null. The component calls the static
 * providesMoshi directly for every mapper and RetrofitFactory it builds, and no Moshi is cached in
 * this class.
 */
package org.gallarel.android.sdk.internal.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static NetworkModule_ProvidesMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi providesMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesMoshi());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvidesMoshiFactory INSTANCE = new NetworkModule_ProvidesMoshiFactory();
  }
}
