/*
 * Supplies DefaultFilterRepository instances to Dagger, each built around the Monarchy that the
 * stored provider returns when get() runs.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFilterRepository_Factory implements Factory<DefaultFilterRepository> {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultFilterRepository_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultFilterRepository get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultFilterRepository_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultFilterRepository_Factory(monarchyProvider);
  }

  /**
   * Static path that bypasses providers; get() routes through it, so both paths construct the
   * repository the same way.
   */
  public static DefaultFilterRepository newInstance(Monarchy monarchy) {
    return new DefaultFilterRepository(monarchy);
  }
}
