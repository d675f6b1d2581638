/*
 * Fills three fields on a SendVerificationMessageWorker that was created elsewhere, instead of
 * passing them through a constructor. injectMembers resolves each provider once per call and hands
 * the value to a static helper that assigns the field. The helpers write instance fields directly,
 * so those fields must stay reachable from this package.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.tasks.SendVerificationMessageTask;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class SendVerificationMessageWorker_MembersInjector implements MembersInjector<SendVerificationMessageWorker> {
  public final Provider<SendVerificationMessageTask> sendVerificationMessageTaskProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<CancelSendTracker> cancelSendTrackerProvider;

  public SendVerificationMessageWorker_MembersInjector(
      Provider<SendVerificationMessageTask> sendVerificationMessageTaskProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider) {
    this.sendVerificationMessageTaskProvider = sendVerificationMessageTaskProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, which is how component code holds it.
   */
  public static MembersInjector<SendVerificationMessageWorker> create(
      Provider<SendVerificationMessageTask> sendVerificationMessageTaskProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider) {
    return new SendVerificationMessageWorker_MembersInjector(sendVerificationMessageTaskProvider, localEchoRepositoryProvider, cancelSendTrackerProvider);
  }

  /**
   * Nothing on the worker is set before this runs, so its injected fields stay unset until
   * injectMembers is called on it.
   */
  @Override
  public void injectMembers(SendVerificationMessageWorker instance) {
    // Assigns in a fixed order: the send task, then the local echo repository, then the cancel
    // tracker. Each value comes from a fresh provider call every time injectMembers runs.
    injectSendVerificationMessageTask(instance, sendVerificationMessageTaskProvider.get());
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
    injectCancelSendTracker(instance, cancelSendTrackerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes, so the field name in the
   * string has to match the worker's field.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker.sendVerificationMessageTask")
  public static void injectSendVerificationMessageTask(SendVerificationMessageWorker instance,
      SendVerificationMessageTask sendVerificationMessageTask) {
    instance.sendVerificationMessageTask = sendVerificationMessageTask;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker.localEchoRepository")
  public static void injectLocalEchoRepository(SendVerificationMessageWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker.cancelSendTracker")
  public static void injectCancelSendTracker(SendVerificationMessageWorker instance,
      CancelSendTracker cancelSendTracker) {
    instance.cancelSendTracker = cancelSendTracker;
  }
}
