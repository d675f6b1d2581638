/*
 * Builds a UserDataSource for Dagger from a Monarchy provider and a RealmSessionProvider provider.
 * Both are resolved on each get() and handed, in that order, to newInstance, which constructs a
 * new data source every time. The factory itself keeps only the two providers.
 */
package org.gallarel.android.sdk.internal.session.user;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * Despite its name, this field holds a Provider of RealmSessionProvider, not the session
   * provider itself.
   */
  public final Provider<RealmSessionProvider> realmSessionProvider;

  public UserDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public UserDataSource get() {
    return newInstance(monarchyProvider.get(), realmSessionProvider.get());
  }

  public static UserDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new UserDataSource_Factory(monarchyProvider, realmSessionProvider);
  }

  public static UserDataSource newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider) {
    return new UserDataSource(monarchy, realmSessionProvider);
  }
}
