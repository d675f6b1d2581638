/*
 * Builds a SyncTokenStore around a Monarchy instance. get takes the Monarchy from the stored
 * provider on each call and passes it to newInstance, which returns a new store every time.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTokenStore_Factory implements Factory<SyncTokenStore> {
  public final Provider<Monarchy> monarchyProvider;

  public SyncTokenStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public SyncTokenStore get() {
    return newInstance(monarchyProvider.get());
  }

  public static SyncTokenStore_Factory create(Provider<Monarchy> monarchyProvider) {
    return new SyncTokenStore_Factory(monarchyProvider);
  }

  public static SyncTokenStore newInstance(Monarchy monarchy) {
    return new SyncTokenStore(monarchy);
  }
}
