/*
 * Supplies DefaultFindReactionEventForUndoTask objects from a Monarchy provider and a user id
 * provider. get() resolves both on every call and passes them to newInstance, with the database
 * wrapper first.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFindReactionEventForUndoTask_Factory implements Factory<DefaultFindReactionEventForUndoTask> {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * A Provider<String> matched only by type, so its value reaches the userId parameter purely by
   * its position in newInstance.
   */
  public final Provider<String> userIdProvider;

  public DefaultFindReactionEventForUndoTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultFindReactionEventForUndoTask get() {
    return newInstance(monarchyProvider.get(), userIdProvider.get());
  }

  public static DefaultFindReactionEventForUndoTask_Factory create(
      Provider<Monarchy> monarchyProvider, Provider<String> userIdProvider) {
    return new DefaultFindReactionEventForUndoTask_Factory(monarchyProvider, userIdProvider);
  }

  public static DefaultFindReactionEventForUndoTask newInstance(Monarchy monarchy, String userId) {
    return new DefaultFindReactionEventForUndoTask(monarchy, userId);
  }
}
