/*
 * Injects five dependencies into an already built SendEventWorker: the local echo repository, the
 * send-event task, the crypto service, the cancel-send tracker and a Realm configuration.
 * injectMembers() resolves each provider in turn and assigns the result through a dedicated static
 * setter, so every field is written separately and in a fixed sequence. The Realm configuration
 * setter carries the @SessionDatabase qualifier, which selects which RealmConfiguration binding
 * feeds it.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.crypto.tasks.SendEventTask;
import org.gallarel.android.sdk.internal.di.SessionDatabase;

public final class SendEventWorker_MembersInjector implements MembersInjector<SendEventWorker> {
  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<SendEventTask> sendEventTaskProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<CancelSendTracker> cancelSendTrackerProvider;

  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public SendEventWorker_MembersInjector(Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<SendEventTask> sendEventTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.sendEventTaskProvider = sendEventTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public void injectMembers(SendEventWorker instance) {
    // Order is repository, task, crypto service, tracker, then Realm configuration; a provider
    // that throws leaves earlier fields assigned and later ones as they were before the call.
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
    injectSendEventTask(instance, sendEventTaskProvider.get());
    injectCryptoService(instance, cryptoServiceProvider.get());
    injectCancelSendTracker(instance, cancelSendTrackerProvider.get());
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
  }

  /**
   * Only stores the five providers; none is called until injectMembers() runs.
   */
  public static MembersInjector<SendEventWorker> create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<SendEventTask> sendEventTaskProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SendEventWorker_MembersInjector(localEchoRepositoryProvider, sendEventTaskProvider, cryptoServiceProvider, cancelSendTrackerProvider, realmConfigurationProvider);
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.SendEventWorker.localEchoRepository")
  public static void injectLocalEchoRepository(SendEventWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }

  /**
   * Each static setter performs a bare field write with no null check and can be used alone, for
   * instance to replace a single dependency.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.SendEventWorker.sendEventTask")
  public static void injectSendEventTask(SendEventWorker instance, SendEventTask sendEventTask) {
    instance.sendEventTask = sendEventTask;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.SendEventWorker.cryptoService")
  public static void injectCryptoService(SendEventWorker instance, CryptoService cryptoService) {
    instance.cryptoService = cryptoService;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.SendEventWorker.cancelSendTracker")
  public static void injectCancelSendTracker(SendEventWorker instance,
      CancelSendTracker cancelSendTracker) {
    instance.cancelSendTracker = cancelSendTracker;
  }

  @SessionDatabase
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.send.SendEventWorker.realmConfiguration")
  public static void injectRealmConfiguration(SendEventWorker instance,
      RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }
}
