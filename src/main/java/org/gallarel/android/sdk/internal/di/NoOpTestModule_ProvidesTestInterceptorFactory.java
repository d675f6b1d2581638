/*
 * Supplies the TestInterceptor from NoOpTestModule through one shared factory instance kept in
 * InstanceHolder.
 */
package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.internal.session.TestInterceptor;

public final class NoOpTestModule_ProvidesTestInterceptorFactory implements Factory<TestInterceptor> {
  @Override
  @Nullable
  public TestInterceptor get() {
    return providesTestInterceptor();
  }

  public static NoOpTestModule_ProvidesTestInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is applied here, so get() passes on whatever the module returns, which may be
   * null as the annotation allows.
   */
  @Nullable
  public static TestInterceptor providesTestInterceptor() {
    return NoOpTestModule.providesTestInterceptor();
  }

  public static final class InstanceHolder {
    public static final NoOpTestModule_ProvidesTestInterceptorFactory INSTANCE = new NoOpTestModule_ProvidesTestInterceptorFactory();
  }
}
