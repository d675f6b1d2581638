/*
 * Supplies DefaultGetUrlTask instances to Dagger. On each get() it reads a RawAPI and a Monarchy
 * from their providers and passes both to the task's constructor through newInstance.
 */
package org.gallarel.android.sdk.internal.raw;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetUrlTask_Factory implements Factory<DefaultGetUrlTask> {
  public final Provider<RawAPI> rawAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public DefaultGetUrlTask_Factory(Provider<RawAPI> rawAPIProvider,
      Provider<Monarchy> monarchyProvider) {
    this.rawAPIProvider = rawAPIProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultGetUrlTask get() {
    // Java evaluates arguments left to right, so the RawAPI provider is resolved before the
    // Monarchy provider; if the first throws, the second is never asked.
    return newInstance(rawAPIProvider.get(), monarchyProvider.get());
  }

  public static DefaultGetUrlTask_Factory create(Provider<RawAPI> rawAPIProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultGetUrlTask_Factory(rawAPIProvider, monarchyProvider);
  }

  public static DefaultGetUrlTask newInstance(RawAPI rawAPI, Monarchy monarchy) {
    return new DefaultGetUrlTask(rawAPI, monarchy);
  }
}
