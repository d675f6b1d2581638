/*
 * Creates DefaultInviteThreePidTask instances, combining the room API and global error receiver
 * with identity-service pieces: the identity store, the task that ensures an identity token, and
 * an access-token provider. The providers are kept in fields and resolved only inside get, one
 * value from each. get then passes them to newInstance, and newInstance calls the constructor, so
 * the task receives concrete dependencies rather than providers.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultInviteThreePidTask_Factory implements Factory<DefaultInviteThreePidTask> {
  public final Provider<RoomAPI> roomAPIProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public final Provider<IdentityStore> identityStoreProvider;

  public final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  /**
   * Despite its name, this field is a Provider of AccessTokenProvider, so its get returns the
   * token-providing object itself, not a token string.
   */
  public final Provider<AccessTokenProvider> accessTokenProvider;

  public DefaultInviteThreePidTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public DefaultInviteThreePidTask get() {
    // Each call resolves the five providers once, in the order API, error receiver, identity
    // store, token-ensuring task, then access-token provider, and constructs a fresh task.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), identityStoreProvider.get(), ensureIdentityTokenTaskProvider.get(), accessTokenProvider.get());
  }

  public static DefaultInviteThreePidTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new DefaultInviteThreePidTask_Factory(roomAPIProvider, globalErrorReceiverProvider, identityStoreProvider, ensureIdentityTokenTaskProvider, accessTokenProvider);
  }

  /**
   * Takes resolved dependencies in the same order get supplies them and only forwards them to the
   * constructor.
   */
  public static DefaultInviteThreePidTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver, IdentityStore identityStore,
      EnsureIdentityTokenTask ensureIdentityTokenTask, AccessTokenProvider accessTokenProvider) {
    return new DefaultInviteThreePidTask(roomAPI, globalErrorReceiver, identityStore, ensureIdentityTokenTask, accessTokenProvider);
  }
}
