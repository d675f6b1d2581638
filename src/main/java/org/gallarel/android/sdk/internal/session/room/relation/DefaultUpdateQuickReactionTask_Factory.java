/*
 * Supplies DefaultUpdateQuickReactionTask objects from a Monarchy provider and a user id provider.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUpdateQuickReactionTask_Factory implements Factory<DefaultUpdateQuickReactionTask> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<String> userIdProvider;

  public DefaultUpdateQuickReactionTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultUpdateQuickReactionTask get() {
    // Both providers are resolved on each call and a new task is built, with Monarchy first and
    // the user id second, as newInstance expects.
    return newInstance(monarchyProvider.get(), userIdProvider.get());
  }

  public static DefaultUpdateQuickReactionTask_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider) {
    return new DefaultUpdateQuickReactionTask_Factory(monarchyProvider, userIdProvider);
  }

  public static DefaultUpdateQuickReactionTask newInstance(Monarchy monarchy, String userId) {
    return new DefaultUpdateQuickReactionTask(monarchy, userId);
  }
}
