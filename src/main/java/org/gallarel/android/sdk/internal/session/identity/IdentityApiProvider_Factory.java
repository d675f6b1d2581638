/*
 * Creates IdentityApiProvider objects, which need no inputs, through one shared factory instance.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;

public final class IdentityApiProvider_Factory implements Factory<IdentityApiProvider> {
  @Override
  public IdentityApiProvider get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder instead of allocating a new one. The JVM
   * initializes the holder class on first use, so setup is lazy and thread-safe, while get still
   * builds a new IdentityApiProvider on every call.
   */
  public static IdentityApiProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityApiProvider newInstance() {
    return new IdentityApiProvider();
  }

  public static final class InstanceHolder {
    public static final IdentityApiProvider_Factory INSTANCE = new IdentityApiProvider_Factory();
  }
}
