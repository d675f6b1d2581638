/*
 * Produces RealmSessionStoreMigration, which takes no dependencies, so one shared factory object
 * serves every caller.
 */
package org.gallarel.android.sdk.internal.database;

import dagger.internal.Factory;

public final class RealmSessionStoreMigration_Factory implements Factory<RealmSessionStoreMigration> {
  @Override
  public RealmSessionStoreMigration get() {
    return newInstance();
  }

  public static RealmSessionStoreMigration_Factory create() {
    // Returns the same holder-held factory on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static RealmSessionStoreMigration newInstance() {
    return new RealmSessionStoreMigration();
  }

  /**
   * Java class initialization rules mean INSTANCE is created only when create() first touches this
   * holder.
   */
  public static final class InstanceHolder {
    public static final RealmSessionStoreMigration_Factory INSTANCE = new RealmSessionStoreMigration_Factory();
  }
}
