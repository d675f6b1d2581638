package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DirectChatsHelper_Factory implements Factory<DirectChatsHelper> {
  /**
   * The helper receives the realmConfiguration value of type RealmConfiguration, resolved anew on each get(). It
   * does not receive an already-open database handle.
   */
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public DirectChatsHelper_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public DirectChatsHelper get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static DirectChatsHelper_Factory create(Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DirectChatsHelper_Factory(realmConfigurationProvider);
  }

  public static DirectChatsHelper newInstance(RealmConfiguration realmConfiguration) {
    return new DirectChatsHelper(realmConfiguration);
  }
}
