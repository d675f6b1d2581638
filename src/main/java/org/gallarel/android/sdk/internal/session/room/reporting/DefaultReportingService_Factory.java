/*
 * Makes a DefaultReportingService for one room: the caller supplies the room id at call time,
 * while the report task comes from the stored provider on each call.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import javax.inject.Provider;

public final class DefaultReportingService_Factory {
  public final Provider<ReportContentTask> reportContentTaskProvider;

  public DefaultReportingService_Factory(Provider<ReportContentTask> reportContentTaskProvider) {
    this.reportContentTaskProvider = reportContentTaskProvider;
  }

  /**
   * Nothing checks roomId here; whatever value it has, null included, goes to the constructor
   * unchanged.
   */
  public DefaultReportingService get(String roomId) {
    return newInstance(roomId, reportContentTaskProvider.get());
  }

  public static DefaultReportingService_Factory create(
      Provider<ReportContentTask> reportContentTaskProvider) {
    return new DefaultReportingService_Factory(reportContentTaskProvider);
  }

  public static DefaultReportingService newInstance(String roomId,
      ReportContentTask reportContentTask) {
    return new DefaultReportingService(roomId, reportContentTask);
  }
}
