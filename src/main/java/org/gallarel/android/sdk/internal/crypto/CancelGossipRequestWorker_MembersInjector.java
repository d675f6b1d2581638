/*
 * Fills three fields of an already built CancelGossipRequestWorker: the to-device sending task,
 * the crypto store and the credentials. injectMembers() asks each provider for a value once per
 * call and writes it straight into the worker through the static inject methods. Other code can
 * also call those methods to set one field alone. Fields are set in the order send task, store,
 * credentials, and no value is checked for null here.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;

public final class CancelGossipRequestWorker_MembersInjector implements MembersInjector<CancelGossipRequestWorker> {
  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<Credentials> credentialsProvider;

  public CancelGossipRequestWorker_MembersInjector(Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<Credentials> credentialsProvider) {
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static MembersInjector<CancelGossipRequestWorker> create(
      Provider<SendToDeviceTask> sendToDeviceTaskProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<Credentials> credentialsProvider) {
    return new CancelGossipRequestWorker_MembersInjector(sendToDeviceTaskProvider, cryptoStoreProvider, credentialsProvider);
  }

  @Override
  public void injectMembers(CancelGossipRequestWorker instance) {
    // Each provider is asked again on every injectMembers call, so whether two workers share a
    // store or credentials depends on how those providers are scoped.
    injectSendToDeviceTask(instance, sendToDeviceTaskProvider.get());
    injectCryptoStore(instance, cryptoStoreProvider.get());
    injectCredentials(instance, credentialsProvider.get());
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker.sendToDeviceTask")
  public static void injectSendToDeviceTask(CancelGossipRequestWorker instance,
      SendToDeviceTask sendToDeviceTask) {
    instance.sendToDeviceTask = sendToDeviceTask;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker.cryptoStore")
  public static void injectCryptoStore(CancelGossipRequestWorker instance, IMXCryptoStore cryptoStore) {
    instance.cryptoStore = cryptoStore;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker.credentials")
  public static void injectCredentials(CancelGossipRequestWorker instance, Credentials credentials) {
    instance.credentials = credentials;
  }
}
