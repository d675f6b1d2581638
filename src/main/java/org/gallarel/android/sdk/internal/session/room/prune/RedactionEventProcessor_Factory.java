/*
 * Supplies RedactionEventProcessor objects, which need no dependencies, so one shared factory
 * instance is enough.
 */
package org.gallarel.android.sdk.internal.session.room.prune;

import dagger.internal.Factory;

public final class RedactionEventProcessor_Factory implements Factory<RedactionEventProcessor> {
  @Override
  public RedactionEventProcessor get() {
    return newInstance();
  }

  public static RedactionEventProcessor_Factory create() {
    // Returns the single instance held by the nested holder rather than allocating one. The holder
    // class is loaded, and its instance created, only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static RedactionEventProcessor newInstance() {
    return new RedactionEventProcessor();
  }

  public static final class InstanceHolder {
    public static final RedactionEventProcessor_Factory INSTANCE = new RedactionEventProcessor_Factory();
  }
}
