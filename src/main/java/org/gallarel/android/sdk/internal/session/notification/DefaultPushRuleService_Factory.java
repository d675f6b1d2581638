/*
 * Creates DefaultPushRuleService instances from seven dependencies: five push-rule tasks, a
 * TaskExecutor and a Monarchy. The constructor and the static create only store the providers.
 * get() pulls one value from each provider and forwards them through newInstance to the service
 * constructor. Nothing is cached here, so each get() call builds a new service and queries all
 * seven providers again.
 */
package org.gallarel.android.sdk.internal.session.notification;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.GetPushRulesTask;
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.UpdatePushRuleActionsTask;
import org.gallarel.android.sdk.internal.session.pushers.UpdatePushRuleEnableStatusTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Implementing Factory lets the injection graph call get() whenever it needs a
 * DefaultPushRuleService.
 */
public final class DefaultPushRuleService_Factory implements Factory<DefaultPushRuleService> {
  public final Provider<GetPushRulesTask> getPushRulesTaskProvider;

  public final Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider;

  public final Provider<AddPushRuleTask> addPushRuleTaskProvider;

  public final Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider;

  public final Provider<RemovePushRuleTask> removePushRuleTaskProvider;

  /**
   * TaskExecutor and Monarchy are passed last, after the five tasks, in both get() and
   * newInstance.
   */
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<Monarchy> monarchyProvider;

  public DefaultPushRuleService_Factory(Provider<GetPushRulesTask> getPushRulesTaskProvider,
      Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider,
      Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider) {
    this.getPushRulesTaskProvider = getPushRulesTaskProvider;
    this.updatePushRuleEnableStatusTaskProvider = updatePushRuleEnableStatusTaskProvider;
    this.addPushRuleTaskProvider = addPushRuleTaskProvider;
    this.updatePushRuleActionsTaskProvider = updatePushRuleActionsTaskProvider;
    this.removePushRuleTaskProvider = removePushRuleTaskProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultPushRuleService get() {
    // All seven providers are called before the constructor runs, from left to right in field
    // order. An exception from any provider aborts the call before a service is built.
    return newInstance(getPushRulesTaskProvider.get(), updatePushRuleEnableStatusTaskProvider.get(), addPushRuleTaskProvider.get(), updatePushRuleActionsTaskProvider.get(), removePushRuleTaskProvider.get(), taskExecutorProvider.get(), monarchyProvider.get());
  }

  public static DefaultPushRuleService_Factory create(
      Provider<GetPushRulesTask> getPushRulesTaskProvider,
      Provider<UpdatePushRuleEnableStatusTask> updatePushRuleEnableStatusTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider,
      Provider<UpdatePushRuleActionsTask> updatePushRuleActionsTaskProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<Monarchy> monarchyProvider) {
    return new DefaultPushRuleService_Factory(getPushRulesTaskProvider, updatePushRuleEnableStatusTaskProvider, addPushRuleTaskProvider, updatePushRuleActionsTaskProvider, removePushRuleTaskProvider, taskExecutorProvider, monarchyProvider);
  }

  /**
   * Every parameter has a distinct type, but the order must still match the DefaultPushRuleService
   * constructor. If that constructor is reordered, this method and get() must both change.
   */
  public static DefaultPushRuleService newInstance(GetPushRulesTask getPushRulesTask,
      UpdatePushRuleEnableStatusTask updatePushRuleEnableStatusTask, AddPushRuleTask addPushRuleTask,
      UpdatePushRuleActionsTask updatePushRuleActionsTask, RemovePushRuleTask removePushRuleTask,
      TaskExecutor taskExecutor, Monarchy monarchy) {
    return new DefaultPushRuleService(getPushRulesTask, updatePushRuleEnableStatusTask, addPushRuleTask, updatePushRuleActionsTask, removePushRuleTask, taskExecutor, monarchy);
  }
}
