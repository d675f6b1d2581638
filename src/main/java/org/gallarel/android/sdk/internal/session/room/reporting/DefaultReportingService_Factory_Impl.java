/*
 * Adapts DefaultReportingService_Factory to the DefaultReportingService.Factory interface, so
 * callers ask for a service by room id and the delegate fills in the injected task.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class DefaultReportingService_Factory_Impl implements DefaultReportingService.Factory {
  public final DefaultReportingService_Factory delegateFactory;

  public DefaultReportingService_Factory_Impl(DefaultReportingService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultReportingService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  public static Provider<DefaultReportingService.Factory> create(
      DefaultReportingService_Factory delegateFactory) {
    // The Provider returned hands back this one wrapper instance every time it is asked.
    return InstanceFactory.create(new DefaultReportingService_Factory_Impl(delegateFactory));
  }
}
