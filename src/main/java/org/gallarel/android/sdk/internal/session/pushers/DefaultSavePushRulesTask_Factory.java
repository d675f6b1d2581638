/*
 * Makes DefaultSavePushRulesTask objects whose only dependency is a Monarchy handle. get() reads
 * the provider and passes its value to newInstance, which calls the constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSavePushRulesTask_Factory implements Factory<DefaultSavePushRulesTask> {
  public final Provider<Monarchy> monarchyProvider;

  public DefaultSavePushRulesTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultSavePushRulesTask get() {
    // A new task is built on every call.
    return newInstance(monarchyProvider.get());
  }

  public static DefaultSavePushRulesTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultSavePushRulesTask_Factory(monarchyProvider);
  }

  public static DefaultSavePushRulesTask newInstance(Monarchy monarchy) {
    return new DefaultSavePushRulesTask(monarchy);
  }
}
