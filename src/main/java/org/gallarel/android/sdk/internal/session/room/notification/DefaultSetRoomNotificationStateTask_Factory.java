/*
 * Supplies DefaultSetRoomNotificationStateTask instances built from a Monarchy instance and two
 * push-rule tasks, one that removes rules and one that adds them. The constructor stores the three
 * providers. Each get resolves them and passes the values through newInstance to the task's
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask;

public final class DefaultSetRoomNotificationStateTask_Factory implements Factory<DefaultSetRoomNotificationStateTask> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RemovePushRuleTask> removePushRuleTaskProvider;

  public final Provider<AddPushRuleTask> addPushRuleTaskProvider;

  public DefaultSetRoomNotificationStateTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.removePushRuleTaskProvider = removePushRuleTaskProvider;
    this.addPushRuleTaskProvider = addPushRuleTaskProvider;
  }

  @Override
  public DefaultSetRoomNotificationStateTask get() {
    // Resolves Monarchy, then the remove-rule task, then the add-rule task, once each per call,
    // and returns a new task every time.
    return newInstance(monarchyProvider.get(), removePushRuleTaskProvider.get(), addPushRuleTaskProvider.get());
  }

  public static DefaultSetRoomNotificationStateTask_Factory create(
      Provider<Monarchy> monarchyProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider) {
    // Stores the providers without resolving them, so no dependency is created until get is
    // called.
    return new DefaultSetRoomNotificationStateTask_Factory(monarchyProvider, removePushRuleTaskProvider, addPushRuleTaskProvider);
  }

  /**
   * The order is Monarchy, remove task, add task; since the two task parameters have different
   * types, passing them swapped would not compile.
   */
  public static DefaultSetRoomNotificationStateTask newInstance(Monarchy monarchy,
      RemovePushRuleTask removePushRuleTask, AddPushRuleTask addPushRuleTask) {
    return new DefaultSetRoomNotificationStateTask(monarchy, removePushRuleTask, addPushRuleTask);
  }
}
