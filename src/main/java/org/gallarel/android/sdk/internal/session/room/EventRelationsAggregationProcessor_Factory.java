/*
 * Builds EventRelationsAggregationProcessor objects from a single String provider that holds the
 * user id. The constructor or create stores the provider. Each get call reads the provider afresh
 * and passes the value through newInstance to the processor's constructor, so every call yields a
 * new processor.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRelationsAggregationProcessor_Factory implements Factory<EventRelationsAggregationProcessor> {
  public final Provider<String> userIdProvider;

  public EventRelationsAggregationProcessor_Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public EventRelationsAggregationProcessor get() {
    return newInstance(userIdProvider.get());
  }

  public static EventRelationsAggregationProcessor_Factory create(Provider<String> userIdProvider) {
    return new EventRelationsAggregationProcessor_Factory(userIdProvider);
  }

  public static EventRelationsAggregationProcessor newInstance(String userId) {
    return new EventRelationsAggregationProcessor(userId);
  }
}
