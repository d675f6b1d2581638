/*
 * Fills three fields of an existing SendGossipRequestWorker for Dagger: a send-to-device task, a
 * crypto store and credentials. injectMembers reads each provider once and passes the value to a
 * static helper. Each helper assigns a single field, so code can set one field without the others.
 * The worker must already exist, which suits objects whose constructor Dagger does not call.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;

public final class SendGossipRequestWorker_MembersInjector implements MembersInjector<SendGossipRequestWorker> {
  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<Credentials> credentialsProvider;

  public SendGossipRequestWorker_MembersInjector(
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<Credentials> credentialsProvider) {
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.credentialsProvider = credentialsProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface. The providers are stored here and
   * are only called later, by injectMembers.
   */
  public static MembersInjector<SendGossipRequestWorker> create(
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<Credentials> credentialsProvider) {
    return new SendGossipRequestWorker_MembersInjector(sendToDeviceTaskProvider, cryptoStoreProvider, credentialsProvider);
  }

  @Override
  public void injectMembers(SendGossipRequestWorker instance) {
    injectSendToDeviceTask(instance, sendToDeviceTaskProvider.get());
    injectCryptoStore(instance, cryptoStoreProvider.get());
    injectCredentials(instance, credentialsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this helper writes.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker.sendToDeviceTask")
  public static void injectSendToDeviceTask(SendGossipRequestWorker instance,
      SendToDeviceTask sendToDeviceTask) {
    // This direct assignment from another class in the package requires the field to be
    // non-private. A null instance throws a NullPointerException here.
    instance.sendToDeviceTask = sendToDeviceTask;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker.cryptoStore")
  public static void injectCryptoStore(SendGossipRequestWorker instance,
      IMXCryptoStore cryptoStore) {
    instance.cryptoStore = cryptoStore;
  }

  /**
   * Same pattern as the two helpers above, this time writing the credentials field.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker.credentials")
  public static void injectCredentials(SendGossipRequestWorker instance, Credentials credentials) {
    instance.credentials = credentials;
  }
}
