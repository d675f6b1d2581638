/*
 * Builds TimelineSendEventWorkCommon from a WorkManagerProvider that is reached through an
 * injected Provider. get() reads that provider once per call and hands the value to newInstance,
 * which runs the constructor. create() only stores the provider, so nothing is resolved until
 * get() is called.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;

@SuppressWarnings("all")
public final class TimelineSendEventWorkCommon_Factory implements Factory<TimelineSendEventWorkCommon> {
  public final Provider<WorkManagerProvider> workManagerProvider;

  public TimelineSendEventWorkCommon_Factory(Provider<WorkManagerProvider> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TimelineSendEventWorkCommon get() {
    return newInstance(workManagerProvider.get());
  }

  public static TimelineSendEventWorkCommon_Factory create(
      Provider<WorkManagerProvider> workManagerProvider) {
    return new TimelineSendEventWorkCommon_Factory(workManagerProvider);
  }

  public static TimelineSendEventWorkCommon newInstance(WorkManagerProvider workManagerProvider) {
    return new TimelineSendEventWorkCommon(workManagerProvider);
  }
}
