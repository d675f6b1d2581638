/*
 * Supplies CancelSendTracker objects that need no dependencies; every get() or newInstance() call
 * builds a fresh tracker, while the factory itself is shared.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

public final class CancelSendTracker_Factory implements Factory<CancelSendTracker> {
  @Override
  public CancelSendTracker get() {
    return newInstance();
  }

  public static CancelSendTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelSendTracker newInstance() {
    return new CancelSendTracker();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final CancelSendTracker_Factory INSTANCE = new CancelSendTracker_Factory();
  }
}
