/*
 * Supplies DraftRepository instances built from a Monarchy and a RealmSessionProvider, both taken
 * from their providers only when get is called. It implements Dagger's Factory, and every get call
 * builds a new repository.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

public final class DraftRepository_Factory implements Factory<DraftRepository> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RealmSessionProvider> realmSessionProvider;

  public DraftRepository_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  public static DraftRepository_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new DraftRepository_Factory(monarchyProvider, realmSessionProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static DraftRepository newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider) {
    return new DraftRepository(monarchy, realmSessionProvider);
  }

  @Override
  public DraftRepository get() {
    // Monarchy is fetched before the session provider, so if the first provider throws, the second
    // is never asked.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get());
  }
}
