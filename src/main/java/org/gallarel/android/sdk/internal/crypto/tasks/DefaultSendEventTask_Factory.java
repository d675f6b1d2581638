/*
 * Supplies DefaultSendEventTask instances wired with a local echo repository, an event encryption
 * task, a room member loading task, the room API and a global error receiver. create keeps the
 * five providers, get resolves each one and hands the values to newInstance, and newInstance calls
 * the task constructor directly. The encryption dependency is typed as the concrete
 * DefaultEncryptEventTask, so its provider has to yield that class and not just an interface it
 * implements.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomMembersTask;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class DefaultSendEventTask_Factory implements Factory<DefaultSendEventTask> {
  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<DefaultEncryptEventTask> encryptEventTaskProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSendEventTask_Factory(Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<DefaultEncryptEventTask> encryptEventTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider, Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    // The providers are kept exactly as given, with no null check, and nothing is resolved until
    // get runs.
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.encryptEventTaskProvider = encryptEventTaskProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSendEventTask get() {
    // Each call resolves all five providers afresh, left to right in constructor order, and
    // returns a new task. If any provider throws, the later ones are not asked and no task is
    // built.
    return newInstance(localEchoRepositoryProvider.get(), encryptEventTaskProvider.get(), loadRoomMembersTaskProvider.get(), roomAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSendEventTask_Factory create(
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<DefaultEncryptEventTask> encryptEventTaskProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider, Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSendEventTask_Factory(localEchoRepositoryProvider, encryptEventTaskProvider, loadRoomMembersTaskProvider, roomAPIProvider, globalErrorReceiverProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a task without going through any
   * provider.
   */
  public static DefaultSendEventTask newInstance(LocalEchoRepository localEchoRepository,
      DefaultEncryptEventTask encryptEventTask, LoadRoomMembersTask loadRoomMembersTask,
      RoomAPI roomAPI, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSendEventTask(localEchoRepository, encryptEventTask, loadRoomMembersTask, roomAPI, globalErrorReceiver);
  }
}
