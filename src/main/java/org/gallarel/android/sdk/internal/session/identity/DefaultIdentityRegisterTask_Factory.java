/*
 * Supplies DefaultIdentityRegisterTask instances for Dagger without any dependencies; each get()
 * makes a new task through newInstance.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class DefaultIdentityRegisterTask_Factory implements Factory<DefaultIdentityRegisterTask> {
  @Override
  public DefaultIdentityRegisterTask get() {
    return newInstance();
  }

  public static DefaultIdentityRegisterTask_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultIdentityRegisterTask newInstance() {
    return new DefaultIdentityRegisterTask();
  }

  /**
   * The nested holder class is initialised on first access, so JVM class loading creates the
   * single shared factory lazily and thread-safely.
   */
  public static final class InstanceHolder {
    public static final DefaultIdentityRegisterTask_Factory INSTANCE = new DefaultIdentityRegisterTask_Factory();
  }
}
