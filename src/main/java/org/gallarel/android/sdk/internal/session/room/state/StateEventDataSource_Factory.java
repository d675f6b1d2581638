/*
 * Builds StateEventDataSource objects from a Monarchy instance and a RealmSessionProvider, the two
 * database access objects the data source is constructed with. Both are resolved through providers
 * inside get(). DefaultStateService_Factory consumes a StateEventDataSource through its own
 * provider.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

/**
 * A factory creating the StateEventDataSource.
 */
public final class StateEventDataSource_Factory implements Factory<StateEventDataSource> {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * Despite its name, this field holds a Provider of RealmSessionProvider; get() unwraps it once
   * per call.
   */
  public final Provider<RealmSessionProvider> realmSessionProvider;

  public StateEventDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public StateEventDataSource get() {
    return newInstance(monarchyProvider.get(), realmSessionProvider.get());
  }

  public static StateEventDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new StateEventDataSource_Factory(monarchyProvider, realmSessionProvider);
  }

  public static StateEventDataSource newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider) {
    return new StateEventDataSource(monarchy, realmSessionProvider);
  }
}
