/*
 * Wraps a Monarchy provider so Dagger can build RealmSessionProvider on demand. get() reads the
 * Monarchy at call time and hands it to newInstance.
 */
package org.gallarel.android.sdk.internal.database;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmSessionProvider_Factory implements Factory<RealmSessionProvider> {
  public final Provider<Monarchy> monarchyProvider;

  public RealmSessionProvider_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public RealmSessionProvider get() {
    // The constructor never calls the provider, so the Monarchy lookup happens only here.
    return newInstance(monarchyProvider.get());
  }

  public static RealmSessionProvider_Factory create(Provider<Monarchy> monarchyProvider) {
    return new RealmSessionProvider_Factory(monarchyProvider);
  }

  public static RealmSessionProvider newInstance(Monarchy monarchy) {
    return new RealmSessionProvider(monarchy);
  }
}
