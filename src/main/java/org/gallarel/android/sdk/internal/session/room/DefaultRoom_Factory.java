/*
 * Builds DefaultRoom objects from twenty providers, one for each constructor argument. The
 * constructor or the static create method stores those providers in final fields. Each call to get
 * then asks every provider for its current value and passes the values to newInstance, which calls
 * the DefaultRoom constructor. The factory keeps no cache, so two get calls build two DefaultRoom
 * objects; whether the services inside them are shared depends on what each provider hands back.
 * newInstance can also be called directly when all twenty values are already at hand.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.api.session.room.alias.AliasService;
import org.gallarel.android.sdk.api.session.room.call.RoomCallService;
import org.gallarel.android.sdk.api.session.room.members.MembershipService;
import org.gallarel.android.sdk.api.session.room.model.relation.RelationService;
import org.gallarel.android.sdk.api.session.room.notification.RoomPushRuleService;
import org.gallarel.android.sdk.api.session.room.read.ReadService;
import org.gallarel.android.sdk.api.session.room.reporting.ReportingService;
import org.gallarel.android.sdk.api.session.room.send.DraftService;
import org.gallarel.android.sdk.api.session.room.send.SendService;
import org.gallarel.android.sdk.api.session.room.state.StateService;
import org.gallarel.android.sdk.api.session.room.tags.TagsService;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService;
import org.gallarel.android.sdk.api.session.room.typing.TypingService;
import org.gallarel.android.sdk.api.session.room.uploads.UploadsService;
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.search.SearchTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

/**
 * Dagger's Factory extends Provider, so this object can stand wherever a Provider of DefaultRoom
 * is expected. Its public fields are final and are set only once, in the constructor.
 */
public final class DefaultRoom_Factory implements Factory<DefaultRoom> {
  /**
   * Supplies the id of the room being built. It is read afresh on every get call, so each
   * DefaultRoom takes whatever id the provider returns at that moment.
   */
  public final Provider<String> roomIdProvider;

  public final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public final Provider<TimelineService> timelineServiceProvider;

  public final Provider<SendService> sendServiceProvider;

  public final Provider<DraftService> draftServiceProvider;

  public final Provider<StateService> stateServiceProvider;

  public final Provider<UploadsService> uploadsServiceProvider;

  public final Provider<ReportingService> reportingServiceProvider;

  public final Provider<RoomCallService> roomCallServiceProvider;

  public final Provider<ReadService> readServiceProvider;

  public final Provider<TypingService> typingServiceProvider;

  public final Provider<AliasService> aliasServiceProvider;

  public final Provider<TagsService> tagsServiceProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<RelationService> relationServiceProvider;

  /**
   * Holds the MembershipService provider under the name roomMembersServiceProvider. newInstance
   * receives this value as roomMembersService and passes it sixteenth of twenty.
   */
  public final Provider<MembershipService> roomMembersServiceProvider;

  public final Provider<RoomPushRuleService> roomPushRuleServiceProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SendStateTask> sendStateTaskProvider;

  public final Provider<SearchTask> searchTaskProvider;

  /**
   * Stores each provider without calling it, so nothing is resolved here and values are fetched
   * only when get runs. The arguments are not checked for null, so a null provider shows up as a
   * NullPointerException at the first get call, not here.
   */
  public DefaultRoom_Factory(Provider<String> roomIdProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<TimelineService> timelineServiceProvider,
      Provider<SendService> sendServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<StateService> stateServiceProvider,
      Provider<UploadsService> uploadsServiceProvider,
      Provider<ReportingService> reportingServiceProvider,
      Provider<RoomCallService> roomCallServiceProvider,
      Provider<ReadService> readServiceProvider, Provider<TypingService> typingServiceProvider,
      Provider<AliasService> aliasServiceProvider, Provider<TagsService> tagsServiceProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<RelationService> relationServiceProvider,
      Provider<MembershipService> roomMembersServiceProvider,
      Provider<RoomPushRuleService> roomPushRuleServiceProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<SearchTask> searchTaskProvider) {
    this.roomIdProvider = roomIdProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.timelineServiceProvider = timelineServiceProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.draftServiceProvider = draftServiceProvider;
    this.stateServiceProvider = stateServiceProvider;
    this.uploadsServiceProvider = uploadsServiceProvider;
    this.reportingServiceProvider = reportingServiceProvider;
    this.roomCallServiceProvider = roomCallServiceProvider;
    this.readServiceProvider = readServiceProvider;
    this.typingServiceProvider = typingServiceProvider;
    this.aliasServiceProvider = aliasServiceProvider;
    this.tagsServiceProvider = tagsServiceProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.relationServiceProvider = relationServiceProvider;
    this.roomMembersServiceProvider = roomMembersServiceProvider;
    this.roomPushRuleServiceProvider = roomPushRuleServiceProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.searchTaskProvider = searchTaskProvider;
  }

  /**
   * Resolves all twenty providers from left to right, as Java evaluates arguments, then builds one
   * new DefaultRoom from the results. For example, two calls give two distinct rooms even if every
   * provider returns the same shared services. If any provider throws, the providers after it are
   * not asked and no room is built.
   */
  @Override
  public DefaultRoom get() {
    return newInstance(roomIdProvider.get(), roomSummaryDataSourceProvider.get(), timelineServiceProvider.get(), sendServiceProvider.get(), draftServiceProvider.get(), stateServiceProvider.get(), uploadsServiceProvider.get(), reportingServiceProvider.get(), roomCallServiceProvider.get(), readServiceProvider.get(), typingServiceProvider.get(), aliasServiceProvider.get(), tagsServiceProvider.get(), cryptoServiceProvider.get(), relationServiceProvider.get(), roomMembersServiceProvider.get(), roomPushRuleServiceProvider.get(), taskExecutorProvider.get(), sendStateTaskProvider.get(), searchTaskProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory object on each call, since each
   * factory carries its own set of providers. The argument order matches the constructor's and
   * newInstance's.
   */
  public static DefaultRoom_Factory create(Provider<String> roomIdProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<TimelineService> timelineServiceProvider,
      Provider<SendService> sendServiceProvider,
      Provider<DraftService> draftServiceProvider, Provider<StateService> stateServiceProvider,
      Provider<UploadsService> uploadsServiceProvider,
      Provider<ReportingService> reportingServiceProvider,
      Provider<RoomCallService> roomCallServiceProvider,
      Provider<ReadService> readServiceProvider, Provider<TypingService> typingServiceProvider,
      Provider<AliasService> aliasServiceProvider, Provider<TagsService> tagsServiceProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<RelationService> relationServiceProvider,
      Provider<MembershipService> roomMembersServiceProvider,
      Provider<RoomPushRuleService> roomPushRuleServiceProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<SearchTask> searchTaskProvider) {
    return new DefaultRoom_Factory(roomIdProvider, roomSummaryDataSourceProvider, timelineServiceProvider, sendServiceProvider, draftServiceProvider, stateServiceProvider, uploadsServiceProvider, reportingServiceProvider, roomCallServiceProvider, readServiceProvider, typingServiceProvider, aliasServiceProvider, tagsServiceProvider, cryptoServiceProvider, relationServiceProvider, roomMembersServiceProvider, roomPushRuleServiceProvider, taskExecutorProvider, sendStateTaskProvider, searchTaskProvider);
  }

  /**
   * Builds a DefaultRoom straight from values already resolved, without touching any provider. get
   * goes through this method too, so both paths call the DefaultRoom constructor the same way.
   */
  public static DefaultRoom newInstance(String roomId,
      RoomSummaryDataSource roomSummaryDataSource, TimelineService timelineService,
      SendService sendService, DraftService draftService, StateService stateService,
      UploadsService uploadsService, ReportingService reportingService,
      RoomCallService roomCallService, ReadService readService, TypingService typingService,
      AliasService aliasService, TagsService tagsService, CryptoService cryptoService,
      RelationService relationService, MembershipService roomMembersService,
      RoomPushRuleService roomPushRuleService, TaskExecutor taskExecutor,
      SendStateTask sendStateTask, SearchTask searchTask) {
    // Passes each argument on unchanged and in the position it arrived in. No argument is checked
    // here, so null handling is left to the DefaultRoom constructor.
    return new DefaultRoom(roomId, roomSummaryDataSource, timelineService, sendService, draftService, stateService, uploadsService, reportingService, roomCallService, readService, typingService, aliasService, tagsService, cryptoService, relationService, roomMembersService, roomPushRuleService, taskExecutor, sendStateTask, searchTask);
  }
}
