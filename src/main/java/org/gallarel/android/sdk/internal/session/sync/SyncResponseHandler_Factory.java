/*
 * Constructs a SyncResponseHandler from twelve inputs: a Monarchy instance, the session id, a
 * WorkManagerProvider, the room, user account data, group and crypto sync handlers, the crypto
 * service, the sync token store, the push event task, the push rule service and the initial sync
 * progress service. The factory keeps one provider per input. get reads each provider once and
 * passes the results to newInstance, the single spot that invokes the SyncResponseHandler
 * constructor. RoomSyncHandler, GroupSyncHandler, CryptoSyncHandler and SyncTokenStore have
 * factories of matching type in this package.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.pushrules.PushRuleService;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.DefaultInitialSyncProgressService;
import org.gallarel.android.sdk.internal.session.notification.ProcessEventForPushTask;

public final class SyncResponseHandler_Factory implements Factory<SyncResponseHandler> {
  public final Provider<Monarchy> monarchyProvider;

  /**
   * The only String input, and it yields the session id. Since any String provider type-checks
   * here, mixing it up with a user id provider would compile without complaint.
   */
  public final Provider<String> sessionIdProvider;

  /**
   * Despite its name, this field is a provider of a WorkManagerProvider. get unwraps it once, and
   * the handler receives the WorkManagerProvider object itself.
   */
  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<RoomSyncHandler> roomSyncHandlerProvider;

  public final Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  public final Provider<GroupSyncHandler> groupSyncHandlerProvider;

  public final Provider<CryptoSyncHandler> cryptoSyncHandlerProvider;

  public final Provider<DefaultCryptoService> cryptoServiceProvider;

  /**
   * The same SyncTokenStore type that DefaultSyncTask_Factory also takes. Whether both receive one
   * shared instance is decided by the provider's scoping, not here.
   */
  public final Provider<SyncTokenStore> tokenStoreProvider;

  public final Provider<ProcessEventForPushTask> processEventForPushTaskProvider;

  public final Provider<PushRuleService> pushRuleServiceProvider;

  public final Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider;

  public SyncResponseHandler_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> sessionIdProvider, Provider<WorkManagerProvider> workManagerProvider,
      Provider<RoomSyncHandler> roomSyncHandlerProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<GroupSyncHandler> groupSyncHandlerProvider,
      Provider<CryptoSyncHandler> cryptoSyncHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<SyncTokenStore> tokenStoreProvider,
      Provider<ProcessEventForPushTask> processEventForPushTaskProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider) {
    this.monarchyProvider = monarchyProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.workManagerProvider = workManagerProvider;
    this.roomSyncHandlerProvider = roomSyncHandlerProvider;
    this.userAccountDataSyncHandlerProvider = userAccountDataSyncHandlerProvider;
    this.groupSyncHandlerProvider = groupSyncHandlerProvider;
    this.cryptoSyncHandlerProvider = cryptoSyncHandlerProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.processEventForPushTaskProvider = processEventForPushTaskProvider;
    this.pushRuleServiceProvider = pushRuleServiceProvider;
    this.initialSyncProgressServiceProvider = initialSyncProgressServiceProvider;
  }

  @Override
  public SyncResponseHandler get() {
    // Provider calls run left to right in declaration order; if any throws, the earlier providers
    // have already run and no handler is created. Each call returns a new SyncResponseHandler.
    return newInstance(monarchyProvider.get(), sessionIdProvider.get(), workManagerProvider.get(), roomSyncHandlerProvider.get(), userAccountDataSyncHandlerProvider.get(), groupSyncHandlerProvider.get(), cryptoSyncHandlerProvider.get(), cryptoServiceProvider.get(), tokenStoreProvider.get(), processEventForPushTaskProvider.get(), pushRuleServiceProvider.get(), initialSyncProgressServiceProvider.get());
  }

  public static SyncResponseHandler_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> sessionIdProvider, Provider<WorkManagerProvider> workManagerProvider,
      Provider<RoomSyncHandler> roomSyncHandlerProvider,
      Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider,
      Provider<GroupSyncHandler> groupSyncHandlerProvider,
      Provider<CryptoSyncHandler> cryptoSyncHandlerProvider,
      Provider<DefaultCryptoService> cryptoServiceProvider,
      Provider<SyncTokenStore> tokenStoreProvider,
      Provider<ProcessEventForPushTask> processEventForPushTaskProvider,
      Provider<PushRuleService> pushRuleServiceProvider,
      Provider<DefaultInitialSyncProgressService> initialSyncProgressServiceProvider) {
    return new SyncResponseHandler_Factory(monarchyProvider, sessionIdProvider, workManagerProvider, roomSyncHandlerProvider, userAccountDataSyncHandlerProvider, groupSyncHandlerProvider, cryptoSyncHandlerProvider, cryptoServiceProvider, tokenStoreProvider, processEventForPushTaskProvider, pushRuleServiceProvider, initialSyncProgressServiceProvider);
  }

  /**
   * Lets callers with ready objects build the handler without providers. The twelve parameters map
   * one to one, in order, onto the SyncResponseHandler constructor.
   */
  public static SyncResponseHandler newInstance(Monarchy monarchy, String sessionId,
      WorkManagerProvider workManagerProvider, RoomSyncHandler roomSyncHandler,
      UserAccountDataSyncHandler userAccountDataSyncHandler, GroupSyncHandler groupSyncHandler,
      CryptoSyncHandler cryptoSyncHandler, DefaultCryptoService cryptoService,
      SyncTokenStore tokenStore, ProcessEventForPushTask processEventForPushTask,
      PushRuleService pushRuleService,
      DefaultInitialSyncProgressService initialSyncProgressService) {
    return new SyncResponseHandler(monarchy, sessionId, workManagerProvider, roomSyncHandler, userAccountDataSyncHandler, groupSyncHandler, cryptoSyncHandler, cryptoService, tokenStore, processEventForPushTask, pushRuleService, initialSyncProgressService);
  }
}
