/*
 * Builds DefaultProcessEventForPushTask objects through Dagger's Factory interface. The
 * constructor keeps three providers. Each get() call resolves all three and passes the values to
 * newInstance, which calls the task constructor. The static create is a shorthand for the
 * constructor, and newInstance can be called directly when ready values are at hand.
 */
package org.gallarel.android.sdk.internal.session.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.pushrules.ConditionResolver;

public final class DefaultProcessEventForPushTask_Factory implements Factory<DefaultProcessEventForPushTask> {
  public final Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

  public final Provider<ConditionResolver> conditionResolverProvider;

  /**
   * The user id comes in as a bare String provider, so the type alone does not tell it apart from
   * other String bindings.
   */
  public final Provider<String> userIdProvider;

  public DefaultProcessEventForPushTask_Factory(
      Provider<DefaultPushRuleService> defaultPushRuleServiceProvider,
      Provider<ConditionResolver> conditionResolverProvider,
      Provider<String> userIdProvider) {
    this.defaultPushRuleServiceProvider = defaultPushRuleServiceProvider;
    this.conditionResolverProvider = conditionResolverProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultProcessEventForPushTask get() {
    // The providers are resolved in constructor order: push rule service, condition resolver, then
    // user id. If any provider throws, no task is created.
    return newInstance(defaultPushRuleServiceProvider.get(), conditionResolverProvider.get(), userIdProvider.get());
  }

  public static DefaultProcessEventForPushTask_Factory create(
      Provider<DefaultPushRuleService> defaultPushRuleServiceProvider,
      Provider<ConditionResolver> conditionResolverProvider,
      Provider<String> userIdProvider) {
    return new DefaultProcessEventForPushTask_Factory(defaultPushRuleServiceProvider, conditionResolverProvider, userIdProvider);
  }

  /**
   * The parameter order must match the DefaultProcessEventForPushTask constructor, because get()
   * passes its values by position.
   */
  public static DefaultProcessEventForPushTask newInstance(DefaultPushRuleService defaultPushRuleService,
      ConditionResolver conditionResolver, String userId) {
    return new DefaultProcessEventForPushTask(defaultPushRuleService, conditionResolver, userId);
  }
}
