/*
 * Supplies RoomSummaryMapper, which depends on a TimelineEventMapper and a
 * DefaultTypingUsersTracker. The constructor parameters of the mapper factories form a chain. A
 * room summary mapper needs a timeline event mapper, which needs a read-receipts summary mapper,
 * which needs the Realm session provider.
 */
package org.gallarel.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker;

public final class RoomSummaryMapper_Factory implements Factory<RoomSummaryMapper> {
  public final Provider<TimelineEventMapper> timelineEventMapperProvider;

  public final Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider;

  public RoomSummaryMapper_Factory(Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider) {
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.typingUsersTrackerProvider = typingUsersTrackerProvider;
  }

  @Override
  public RoomSummaryMapper get() {
    // The timeline mapper is fetched before the typing tracker, and each get() returns a new
    // RoomSummaryMapper.
    return newInstance(timelineEventMapperProvider.get(), typingUsersTrackerProvider.get());
  }

  public static RoomSummaryMapper_Factory create(
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<DefaultTypingUsersTracker> typingUsersTrackerProvider) {
    return new RoomSummaryMapper_Factory(timelineEventMapperProvider, typingUsersTrackerProvider);
  }

  /**
   * Static construction path shared by get() and by callers that already hold both dependencies.
   */
  public static RoomSummaryMapper newInstance(TimelineEventMapper timelineEventMapper,
      DefaultTypingUsersTracker typingUsersTracker) {
    return new RoomSummaryMapper(timelineEventMapper, typingUsersTracker);
  }
}
