/*
 * Produces DefaultRoomFactory instances from nineteen providers: a CryptoService, a
 * RoomSummaryDataSource, fourteen nested Factory objects (timeline, send, draft, state, uploads,
 * reporting, call, read, typing, alias, tags, relation, membership and push rule), a TaskExecutor,
 * a SendStateTask and a SearchTask. The constructor or create() captures the providers once and
 * keeps them in public final fields. Each get() resolves every provider in field order and passes
 * the values to newInstance(), which runs the DefaultRoomFactory constructor, so repeated get()
 * calls build separate DefaultRoomFactory objects.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService;
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService;
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService;
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService;
import org.gallarel.android.sdk.internal.session.search.SearchTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRoomFactory_Factory implements Factory<DefaultRoomFactory> {
  /**
   * Each field keeps a provider, not a value, so nothing is looked up until get() runs. Whether
   * two get() calls see the same CryptoService depends only on what this provider returns.
   */
  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  /**
   * The fourteen fields typed as a nested Factory hand over those objects rather than finished
   * services. This class passes them through unchanged and never calls anything on them besides
   * the provider's get().
   */
  public final Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider;

  public final Provider<DefaultSendService.Factory> sendServiceFactoryProvider;

  public final Provider<DefaultDraftService.Factory> draftServiceFactoryProvider;

  public final Provider<DefaultStateService.Factory> stateServiceFactoryProvider;

  public final Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider;

  public final Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider;

  public final Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider;

  public final Provider<DefaultReadService.Factory> readServiceFactoryProvider;

  public final Provider<DefaultTypingService.Factory> typingServiceFactoryProvider;

  public final Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider;

  public final Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider;

  public final Provider<DefaultRelationService.Factory> relationServiceFactoryProvider;

  public final Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider;

  public final Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider;

  /**
   * The last three providers are not nested Factory types. Like the first two, they are passed
   * straight through, and they keep the last three places in every parameter list here.
   */
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SendStateTask> sendStateTaskProvider;

  /**
   * searchTaskProvider is the nineteenth and last provider. get() resolves it only after all
   * eighteen earlier providers have returned without throwing.
   */
  public final Provider<SearchTask> searchTaskProvider;

  /**
   * Parameter order matches create(), get() and newInstance(). Adding a dependency means inserting
   * it at the same position in all four signatures and in the DefaultRoomFactory constructor call.
   */
  public DefaultRoomFactory_Factory(Provider<CryptoService> cryptoServiceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider,
      Provider<DefaultSendService.Factory> sendServiceFactoryProvider,
      Provider<DefaultDraftService.Factory> draftServiceFactoryProvider,
      Provider<DefaultStateService.Factory> stateServiceFactoryProvider,
      Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider,
      Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider,
      Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider,
      Provider<DefaultReadService.Factory> readServiceFactoryProvider,
      Provider<DefaultTypingService.Factory> typingServiceFactoryProvider,
      Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider,
      Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider,
      Provider<DefaultRelationService.Factory> relationServiceFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SendStateTask> sendStateTaskProvider,
      Provider<SearchTask> searchTaskProvider) {
    // These assignments only store references. No provider is called and no null check is made, so
    // a null provider surfaces as a NullPointerException at the first get().
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    // timelineServiceFactoryProvider is the first of the fourteen nested Factory providers and
    // third overall. The remaining thirteen follow in the same sequence in the fields, the
    // constructor and get().
    this.timelineServiceFactoryProvider = timelineServiceFactoryProvider;
    this.sendServiceFactoryProvider = sendServiceFactoryProvider;
    this.draftServiceFactoryProvider = draftServiceFactoryProvider;
    this.stateServiceFactoryProvider = stateServiceFactoryProvider;
    this.uploadsServiceFactoryProvider = uploadsServiceFactoryProvider;
    this.reportingServiceFactoryProvider = reportingServiceFactoryProvider;
    this.roomCallServiceFactoryProvider = roomCallServiceFactoryProvider;
    this.readServiceFactoryProvider = readServiceFactoryProvider;
    this.typingServiceFactoryProvider = typingServiceFactoryProvider;
    this.aliasServiceFactoryProvider = aliasServiceFactoryProvider;
    this.tagsServiceFactoryProvider = tagsServiceFactoryProvider;
    this.relationServiceFactoryProvider = relationServiceFactoryProvider;
    this.membershipServiceFactoryProvider = membershipServiceFactoryProvider;
    this.roomPushRuleServiceFactoryProvider = roomPushRuleServiceFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.searchTaskProvider = searchTaskProvider;
  }

  @Override
  public DefaultRoomFactory get() {
    // Arguments are evaluated left to right, so cryptoServiceProvider is asked first and
    // searchTaskProvider last. If any provider throws, the providers after it are not called and
    // no DefaultRoomFactory is created; the exception propagates straight out of get().
    return newInstance(cryptoServiceProvider.get(),
        roomSummaryDataSourceProvider.get(),
        timelineServiceFactoryProvider.get(),
        sendServiceFactoryProvider.get(),
        draftServiceFactoryProvider.get(),
        stateServiceFactoryProvider.get(),
        uploadsServiceFactoryProvider.get(),
        reportingServiceFactoryProvider.get(),
        roomCallServiceFactoryProvider.get(),
        readServiceFactoryProvider.get(),
        typingServiceFactoryProvider.get(),
        aliasServiceFactoryProvider.get(),
        tagsServiceFactoryProvider.get(),
        relationServiceFactoryProvider.get(),
        membershipServiceFactoryProvider.get(),
        roomPushRuleServiceFactoryProvider.get(),
        taskExecutorProvider.get(),
        sendStateTaskProvider.get(),
        searchTaskProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same nineteen providers in the same order. It
   * adds no caching, so two create() calls give two independent factories that share only the
   * provider references passed in.
   */
  public static DefaultRoomFactory_Factory create(Provider<CryptoService> cryptoServiceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider,
      Provider<DefaultSendService.Factory> sendServiceFactoryProvider,
      Provider<DefaultDraftService.Factory> draftServiceFactoryProvider,
      Provider<DefaultStateService.Factory> stateServiceFactoryProvider,
      Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider,
      Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider,
      Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider,
      Provider<DefaultReadService.Factory> readServiceFactoryProvider,
      Provider<DefaultTypingService.Factory> typingServiceFactoryProvider,
      Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider,
      Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider,
      Provider<DefaultRelationService.Factory> relationServiceFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SendStateTask> sendStateTaskProvider,
      Provider<SearchTask> searchTaskProvider) {
    // Passes the providers on in the order the constructor declares them, with none of them
    // resolved yet.
    return new DefaultRoomFactory_Factory(cryptoServiceProvider, roomSummaryDataSourceProvider, timelineServiceFactoryProvider, sendServiceFactoryProvider, draftServiceFactoryProvider, stateServiceFactoryProvider, uploadsServiceFactoryProvider, reportingServiceFactoryProvider, roomCallServiceFactoryProvider, readServiceFactoryProvider, typingServiceFactoryProvider, aliasServiceFactoryProvider, tagsServiceFactoryProvider, relationServiceFactoryProvider, membershipServiceFactoryProvider, roomPushRuleServiceFactoryProvider, taskExecutorProvider, sendStateTaskProvider, searchTaskProvider);
  }

  /**
   * Lets a caller that already holds the nineteen values build a DefaultRoomFactory without
   * wrapping them in providers. get() also routes through here, so both paths share a single
   * constructor call.
   */
  public static DefaultRoomFactory newInstance(CryptoService cryptoService,
      RoomSummaryDataSource roomSummaryDataSource,
      DefaultTimelineService.Factory timelineServiceFactory,
      DefaultSendService.Factory sendServiceFactory,
      DefaultDraftService.Factory draftServiceFactory,
      DefaultStateService.Factory stateServiceFactory,
      DefaultUploadsService.Factory uploadsServiceFactory,
      DefaultReportingService.Factory reportingServiceFactory,
      DefaultRoomCallService.Factory roomCallServiceFactory,
      DefaultReadService.Factory readServiceFactory,
      DefaultTypingService.Factory typingServiceFactory,
      DefaultAliasService.Factory aliasServiceFactory,
      DefaultTagsService.Factory tagsServiceFactory,
      DefaultRelationService.Factory relationServiceFactory,
      DefaultMembershipService.Factory membershipServiceFactory,
      DefaultRoomPushRuleService.Factory roomPushRuleServiceFactory, TaskExecutor taskExecutor,
      SendStateTask sendStateTask, SearchTask searchTask) {
    // Arguments are passed purely by position, so this list must follow the DefaultRoomFactory
    // constructor's parameter order exactly. For example, timelineServiceFactory goes third, after
    // cryptoService and roomSummaryDataSource, and searchTask stays nineteenth.
    return new DefaultRoomFactory(cryptoService, roomSummaryDataSource, timelineServiceFactory, sendServiceFactory, draftServiceFactory, stateServiceFactory, uploadsServiceFactory, reportingServiceFactory, roomCallServiceFactory, readServiceFactory, typingServiceFactory, aliasServiceFactory, tagsServiceFactory, relationServiceFactory, membershipServiceFactory, roomPushRuleServiceFactory, taskExecutor, sendStateTask, searchTask);
  }
}
