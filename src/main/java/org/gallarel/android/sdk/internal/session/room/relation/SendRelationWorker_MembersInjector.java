/*
 * Fills three fields of an already constructed SendRelationWorker instead of passing them to a
 * constructor: roomAPI, globalErrorReceiver and localEchoRepository. injectMembers resolves each
 * provider and assigns the result through the matching static inject method. The worker must
 * therefore go through injectMembers before it uses any of those fields. Each static inject method
 * can also be called on its own to set one field with a value already in hand.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class SendRelationWorker_MembersInjector implements MembersInjector<SendRelationWorker> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public SendRelationWorker_MembersInjector(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
  }

  @Override
  public void injectMembers(SendRelationWorker instance) {
    // Fields are assigned in this order: room API, error receiver, then local echo repository. If
    // a provider throws partway, the fields already set stay set and the later ones keep their
    // previous values.
    injectRoomAPI(instance, roomAPIProvider.get());
    injectGlobalErrorReceiver(instance, globalErrorReceiverProvider.get());
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
  }

  public static MembersInjector<SendRelationWorker> create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    return new SendRelationWorker_MembersInjector(roomAPIProvider, globalErrorReceiverProvider, localEchoRepositoryProvider);
  }

  /**
   * The annotation names the worker field this method writes. The direct assignment requires that
   * field to be reachable from this package, so it cannot be private.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker.globalErrorReceiver")
  public static void injectGlobalErrorReceiver(SendRelationWorker instance,
      GlobalErrorReceiver globalErrorReceiver) {
    instance.globalErrorReceiver = globalErrorReceiver;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker.localEchoRepository")
  public static void injectLocalEchoRepository(SendRelationWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker.roomAPI")
  public static void injectRoomAPI(SendRelationWorker instance, RoomAPI roomAPI) {
    instance.roomAPI = roomAPI;
  }
}
