/*
 * Fills five fields of an existing SendGossipWorker for Dagger: a send-to-device task, a crypto
 * store, credentials, a message encrypter and the action that sets up Olm sessions for devices.
 * injectMembers reads each provider once, in the order the fields are declared, and passes the
 * value to a static helper that assigns one field. The first three fields match those of
 * SendGossipRequestWorker_MembersInjector, and this class adds the encrypter and the session
 * action. The worker must already exist before injection, because only its fields are written.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;

public final class SendGossipWorker_MembersInjector implements MembersInjector<SendGossipWorker> {
  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<Credentials> credentialsProvider;

  public final Provider<MessageEncrypter> messageEncrypterProvider;

  /**
   * Holds the provider for the action that sets up Olm sessions with devices. Like the other
   * providers, it is only called inside injectMembers.
   */
  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  public SendGossipWorker_MembersInjector(Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<Credentials> credentialsProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider) {
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.credentialsProvider = credentialsProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.ensureOlmSessionsForDevicesActionProvider = ensureOlmSessionsForDevicesActionProvider;
  }

  /**
   * Returns the injector as a MembersInjector. None of the five providers is called until
   * injectMembers runs.
   */
  public static MembersInjector<SendGossipWorker> create(
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<Credentials> credentialsProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider) {
    return new SendGossipWorker_MembersInjector(sendToDeviceTaskProvider, cryptoStoreProvider, credentialsProvider, messageEncrypterProvider, ensureOlmSessionsForDevicesActionProvider);
  }

  @Override
  public void injectMembers(SendGossipWorker instance) {
    injectSendToDeviceTask(instance, sendToDeviceTaskProvider.get());
    injectCryptoStore(instance, cryptoStoreProvider.get());
    injectCredentials(instance, credentialsProvider.get());
    injectMessageEncrypter(instance, messageEncrypterProvider.get());
    injectEnsureOlmSessionsForDevicesAction(instance, ensureOlmSessionsForDevicesActionProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this helper writes.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipWorker.sendToDeviceTask")
  public static void injectSendToDeviceTask(SendGossipWorker instance,
      SendToDeviceTask sendToDeviceTask) {
    // The worker's field is assigned directly, so it must be visible to this package. A null
    // instance fails here with a NullPointerException.
    instance.sendToDeviceTask = sendToDeviceTask;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipWorker.cryptoStore")
  public static void injectCryptoStore(SendGossipWorker instance, IMXCryptoStore cryptoStore) {
    instance.cryptoStore = cryptoStore;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipWorker.credentials")
  public static void injectCredentials(SendGossipWorker instance, Credentials credentials) {
    instance.credentials = credentials;
  }

  /**
   * This and the next helper follow the same one-field pattern, writing the two fields that the
   * request worker's injector does not have.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipWorker.messageEncrypter")
  public static void injectMessageEncrypter(SendGossipWorker instance,
      MessageEncrypter messageEncrypter) {
    instance.messageEncrypter = messageEncrypter;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipWorker.ensureOlmSessionsForDevicesAction")
  public static void injectEnsureOlmSessionsForDevicesAction(SendGossipWorker instance,
      EnsureOlmSessionsForDevicesAction ensureOlmSessionsForDevicesAction) {
    // Last field set by injectMembers. Once this line runs, all five dependencies are in place.
    instance.ensureOlmSessionsForDevicesAction = ensureOlmSessionsForDevicesAction;
  }
}
