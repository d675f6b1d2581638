/*
 * Builds an AccountDataDataSource for Dagger from three providers: Monarchy, RealmSessionProvider
 * and AccountDataMapper. Each get() resolves all three afresh and passes them, in declaration
 * order, to newInstance, which constructs a new data source. The static create() and newInstance()
 * let callers build either the factory or the data source directly.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper;

public final class AccountDataDataSource_Factory implements Factory<AccountDataDataSource> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  public final Provider<AccountDataMapper> accountDataMapperProvider;

  public AccountDataDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<AccountDataMapper> accountDataMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.accountDataMapperProvider = accountDataMapperProvider;
  }

  @Override
  public AccountDataDataSource get() {
    // The argument order here must match newInstance and the AccountDataDataSource constructor.
    // All three parameter types differ, so a mismatch would fail to compile.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get(), accountDataMapperProvider.get());
  }

  public static AccountDataDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<AccountDataMapper> accountDataMapperProvider) {
    return new AccountDataDataSource_Factory(monarchyProvider, realmSessionProvider, accountDataMapperProvider);
  }

  public static AccountDataDataSource newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider, AccountDataMapper accountDataMapper) {
    return new AccountDataDataSource(monarchy, realmSessionProvider, accountDataMapper);
  }
}
