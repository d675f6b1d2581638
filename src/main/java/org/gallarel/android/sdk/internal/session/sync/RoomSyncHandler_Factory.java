/*
 * Builds a RoomSyncHandler from ten collaborators. They are handlers for read receipts, tags,
 * fully-read markers, typing users and member events, plus a room summary updater, the crypto
 * service, a membership state data source, the user id and the timeline input. ReadReceiptHandler,
 * RoomTagHandler, RoomFullyReadHandler and RoomTypingUsersHandler are produced by factories in
 * this package. get draws one value from every stored provider and passes them to newInstance, the
 * only place here that calls the RoomSyncHandler constructor; create and the constructor just
 * record the providers.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;

public final class RoomSyncHandler_Factory implements Factory<RoomSyncHandler> {
  public final Provider<ReadReceiptHandler> readReceiptHandlerProvider;

  public final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  public final Provider<RoomTagHandler> roomTagHandlerProvider;

  public final Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider;

  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  public final Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider;

  public final Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider;

  public final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;

  /**
   * A bare String provider, so the type system cannot distinguish it from other String providers
   * such as a session id. Whichever provider is passed in this position becomes the handler's
   * userId.
   */
  public final Provider<String> userIdProvider;

  public final Provider<TimelineInput> timelineInputProvider;

  /**
   * Stores the ten providers unchanged and calls none of them, so a null provider only fails once
   * get runs.
   */
  public RoomSyncHandler_Factory(Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomTagHandler> roomTagHandlerProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<String> userIdProvider, Provider<TimelineInput> timelineInputProvider) {
    this.readReceiptHandlerProvider = readReceiptHandlerProvider;
    this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    this.roomTagHandlerProvider = roomTagHandlerProvider;
    this.roomFullyReadHandlerProvider = roomFullyReadHandlerProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.roomMemberEventHandlerProvider = roomMemberEventHandlerProvider;
    this.roomTypingUsersHandlerProvider = roomTypingUsersHandlerProvider;
    this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
    this.userIdProvider = userIdProvider;
    this.timelineInputProvider = timelineInputProvider;
  }

  @Override
  public RoomSyncHandler get() {
    // Evaluates providers in declaration order, from readReceiptHandlerProvider to
    // timelineInputProvider. Each call creates a new RoomSyncHandler, and collaborators are shared
    // between handlers only if their providers return the same object.
    return newInstance(readReceiptHandlerProvider.get(), roomSummaryUpdaterProvider.get(), roomTagHandlerProvider.get(), roomFullyReadHandlerProvider.get(), cryptoServiceProvider.get(), roomMemberEventHandlerProvider.get(), roomTypingUsersHandlerProvider.get(), roomChangeMembershipStateDataSourceProvider.get(), userIdProvider.get(), timelineInputProvider.get());
  }

  public static RoomSyncHandler_Factory create(
      Provider<ReadReceiptHandler> readReceiptHandlerProvider,
      Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider,
      Provider<RoomTagHandler> roomTagHandlerProvider,
      Provider<RoomFullyReadHandler> roomFullyReadHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<RoomMemberEventHandler> roomMemberEventHandlerProvider,
      Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider,
      Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider,
      Provider<String> userIdProvider, Provider<TimelineInput> timelineInputProvider) {
    return new RoomSyncHandler_Factory(readReceiptHandlerProvider, roomSummaryUpdaterProvider, roomTagHandlerProvider, roomFullyReadHandlerProvider, cryptoServiceProvider, roomMemberEventHandlerProvider, roomTypingUsersHandlerProvider, roomChangeMembershipStateDataSourceProvider, userIdProvider, timelineInputProvider);
  }

  /**
   * Direct construction path for callers holding ready objects. The parameter order matches the
   * RoomSyncHandler constructor, and every value, userId included, is passed through unchanged.
   */
  public static RoomSyncHandler newInstance(ReadReceiptHandler readReceiptHandler,
      RoomSummaryUpdater roomSummaryUpdater, RoomTagHandler roomTagHandler,
      RoomFullyReadHandler roomFullyReadHandler, DefaultCryptoService cryptoService,
      RoomMemberEventHandler roomMemberEventHandler,
      RoomTypingUsersHandler roomTypingUsersHandler,
      RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource, String userId,
      TimelineInput timelineInput) {
    return new RoomSyncHandler(readReceiptHandler, roomSummaryUpdater, roomTagHandler, roomFullyReadHandler, cryptoService, roomMemberEventHandler, roomTypingUsersHandler, roomChangeMembershipStateDataSource, userId, timelineInput);
  }
}
