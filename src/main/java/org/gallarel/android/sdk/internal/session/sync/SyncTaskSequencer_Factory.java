/*
 * Creates SyncTaskSequencer objects, which take no arguments; create returns one shared factory,
 * but get makes a new sequencer on each call.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class SyncTaskSequencer_Factory implements Factory<SyncTaskSequencer> {
  @Override
  public SyncTaskSequencer get() {
    return newInstance();
  }

  public static SyncTaskSequencer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncTaskSequencer newInstance() {
    return new SyncTaskSequencer();
  }

  public static final class InstanceHolder {
    public static final SyncTaskSequencer_Factory INSTANCE = new SyncTaskSequencer_Factory();
  }
}
