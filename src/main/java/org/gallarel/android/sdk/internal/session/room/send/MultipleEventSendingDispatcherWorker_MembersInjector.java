/*
 * Fills the injectable fields of a MultipleEventSendingDispatcherWorker that is passed in already
 * built, rather than constructing one. injectMembers() draws one value from each of three
 * providers and writes it through a matching static setter. Each setter can also be called on its
 * own to set a single field. Fields are only written when injectMembers() or a setter runs, not
 * when the injector is created.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon;

public final class MultipleEventSendingDispatcherWorker_MembersInjector implements
    MembersInjector<MultipleEventSendingDispatcherWorker> {
  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<TimelineSendEventWorkCommon> timelineSendEventWorkCommonProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public MultipleEventSendingDispatcherWorker_MembersInjector(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<TimelineSendEventWorkCommon> timelineSendEventWorkCommonProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.timelineSendEventWorkCommonProvider = timelineSendEventWorkCommonProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
  }

  @Override
  public void injectMembers(MultipleEventSendingDispatcherWorker instance) {
    // Injection order is work manager provider, send-event work helper, then local echo
    // repository; if a provider throws midway, fields already written stay set and the later ones
    // are left untouched.
    injectWorkManagerProvider(instance, workManagerProvider.get());
    injectTimelineSendEventWorkCommon(instance, timelineSendEventWorkCommonProvider.get());
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers see only injectMembers().
   */
  public static MembersInjector<MultipleEventSendingDispatcherWorker> create(
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<TimelineSendEventWorkCommon> timelineSendEventWorkCommonProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    return new MultipleEventSendingDispatcherWorker_MembersInjector(workManagerProvider, timelineSendEventWorkCommonProvider, localEchoRepositoryProvider);
  }

  /**
   * The annotation records the fully qualified target field, tying this setter to that field of
   * the worker.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker.workManagerProvider")
  public static void injectWorkManagerProvider(MultipleEventSendingDispatcherWorker instance,
      WorkManagerProvider workManagerProvider) {
    // A plain field write with no null check, so a null from the caller is stored as is.
    instance.workManagerProvider = workManagerProvider;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker.timelineSendEventWorkCommon")
  public static void injectTimelineSendEventWorkCommon(
      MultipleEventSendingDispatcherWorker instance,
      TimelineSendEventWorkCommon timelineSendEventWorkCommon) {
    instance.timelineSendEventWorkCommon = timelineSendEventWorkCommon;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker.localEchoRepository")
  public static void injectLocalEchoRepository(MultipleEventSendingDispatcherWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }
}
