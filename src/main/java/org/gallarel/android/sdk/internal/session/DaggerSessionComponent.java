/*
 * Builds and holds the object graph for one signed-in session, from the parent MatrixComponent and
 * the SessionParams handed to the factory. The constructor stores both arguments and then runs
 * initialize, initialize2, initialize3 and initialize4 in that order, and each of these reads
 * provider fields that an earlier one assigned. None of the four calls get() on any provider, so
 * building the component creates no service object; each one is made on its first get(), once per
 * component when wrapped in DoubleCheck and anew on each get() otherwise. Three dependency cycles
 * are opened with an empty DelegateFactory and closed later with setDelegate. Workers are filled
 * through the inject overloads, which mix shared providers with private factory methods that build
 * new objects on every call.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.moshi.Moshi;
import com.zhuinden.monarchy.Monarchy;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider;
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction;
import org.gallarel.android.sdk.internal.crypto.api.CryptoApi;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository;
import org.gallarel.android.sdk.internal.crypto.keysbackup.api.RoomKeysApi;
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.call.VoipApi;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.content.ImageCompressor;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask;
import org.gallarel.android.sdk.internal.session.group.GroupAPI;
import org.gallarel.android.sdk.internal.session.homeserver.CapabilitiesAPI;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.gallarel.android.sdk.internal.session.media.MediaAPI;
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask;
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService;
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import org.gallarel.android.sdk.internal.session.search.SearchAPI;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.internal.session.signout.SignOutAPI;
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask;
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncAPI;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread;
import org.gallarel.android.sdk.internal.session.terms.TermsAPI;
import org.gallarel.android.sdk.internal.session.user.RealmUserStore;
import org.gallarel.android.sdk.internal.session.user.SearchUserAPI;
import org.gallarel.android.sdk.internal.session.user.UserDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataAPI;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager;
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider;
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.util.StringProvider;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;

import retrofit2.Retrofit;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoAPIFactory;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesCryptoCoroutineScopeFactory;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesRoomKeysAPIFactory;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager_Factory;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor_Factory;
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager;
import org.gallarel.android.sdk.internal.crypto.GossipingWorkManager_Factory;
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore;
import org.gallarel.android.sdk.internal.crypto.InboundGroupSessionStore_Factory;
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager_Factory;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice_Factory;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder_Factory;
import org.gallarel.android.sdk.internal.crypto.ObjectSigner;
import org.gallarel.android.sdk.internal.crypto.ObjectSigner_Factory;
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader_Factory;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager_Factory;
import org.gallarel.android.sdk.internal.crypto.RoomDecryptorProvider_Factory;
import org.gallarel.android.sdk.internal.crypto.RoomEncryptorsStore_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter;
import org.gallarel.android.sdk.internal.crypto.actions.MegolmSessionDataImporter_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter_Factory;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmDecryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.megolm.MXMegolmEncryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmDecryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.MXOlmEncryptionFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService_Factory;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteRoomSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreRoomSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask_Factory;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask;
import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask_Factory;
import org.gallarel.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository_Factory;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration_Factory;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStore_Factory;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceWithUserPasswordTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultInitializeCrossSigningTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask_Factory;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils_Factory;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider_Factory;
import org.gallarel.android.sdk.internal.database.RealmSessionStoreMigration_Factory;
import org.gallarel.android.sdk.internal.database.SessionRealmConfigurationFactory_Factory;
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper_Factory;
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper_Factory;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider_Factory;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler_Factory;
import org.gallarel.android.sdk.internal.network.RetrofitFactory_Factory;
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider;
import org.gallarel.android.sdk.internal.network.token.HomeserverAccessTokenProvider_Factory;
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor;
import org.gallarel.android.sdk.internal.session.room.EventRelationsAggregationProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.RoomAvatarResolver_Factory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesHtmlRendererFactory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesParserFactory;
import org.gallarel.android.sdk.internal.session.room.membership.RoomDisplayNameResolver_Factory;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository_Factory;
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser;
import org.gallarel.android.sdk.internal.session.room.send.MarkdownParser_Factory;
import org.gallarel.android.sdk.internal.session.room.send.pills.MentionLinkSpecComparator_Factory;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils_Factory;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineInput_Factory;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils_Factory;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore_Factory;
import org.gallarel.android.sdk.internal.util.StringProvider_Factory;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider_Factory;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultRedactEventTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSendEventTask_Factory;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask;
import org.gallarel.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationMessageProcessor_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportRoomMessageFactory_Factory;
import org.gallarel.android.sdk.internal.crypto.verification.VerificationTransportToDeviceFactory_Factory;
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper_Factory;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler_Factory;
import org.gallarel.android.sdk.internal.session.call.CallModule_ProvidesVoipApiFactory;
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService;
import org.gallarel.android.sdk.internal.session.call.DefaultCallSignalingService_Factory;
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask;
import org.gallarel.android.sdk.internal.session.call.DefaultGetTurnServerTask_Factory;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver_Factory;
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityAccessTokenProvider_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesIdentityRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStoreMigration_Factory;
import org.gallarel.android.sdk.internal.session.identity.db.RealmIdentityStore_Factory;
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask_Factory;
import org.gallarel.android.sdk.internal.session.openid.OpenIdModule_ProvidesOpenIdAPIFactory;
import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPushRuleTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushRulesApiFactory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomFactory_Factory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomGetter_Factory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesDirectoryAPIFactory;
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesRoomAPIFactory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker_Factory;
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_Factory;
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_Factory;
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.draft.DraftRepository_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberEventHandler_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask;
import org.gallarel.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_Factory;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_Factory;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_Factory;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportContentTask_Factory;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_Factory;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker_Factory;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_Factory;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory_Factory;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueueMemento_Factory;
import org.gallarel.android.sdk.internal.session.room.send.queue.QueuedTaskFactory_Factory;
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask;
import org.gallarel.android.sdk.internal.session.room.state.DefaultSendStateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_Factory;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource_Factory;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_Factory;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor_Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor_Factory;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultSendTypingTask_Factory;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_Factory;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask_Factory;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_Factory;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService_Factory_Impl;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchTask_Factory;
import org.gallarel.android.sdk.internal.session.search.SearchModule_ProvidesSearchAPIFactory;
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler_Factory;
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker_Factory;
import dagger.internal.SetFactory;
import org.gallarel.android.sdk.internal.crypto.CryptoModule_ProvidesClearCacheTaskFactory;
import org.gallarel.android.sdk.internal.database.DatabaseCleaner;
import org.gallarel.android.sdk.internal.database.DatabaseCleaner_Factory;
import org.gallarel.android.sdk.internal.database.EventInsertLiveObserver_Factory;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper;
import org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper_Factory;
import org.gallarel.android.sdk.internal.session.cache.CacheModule_ProvidesClearCacheTaskFactory;
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService;
import org.gallarel.android.sdk.internal.session.cache.DefaultCacheService_Factory;
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor;
import org.gallarel.android.sdk.internal.session.call.CallEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession_Factory;
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker;
import org.gallarel.android.sdk.internal.session.download.DefaultContentDownloadStateTracker_Factory;
import org.gallarel.android.sdk.internal.session.download.DownloadProgressInterceptor_Factory;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService;
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterService_Factory;
import org.gallarel.android.sdk.internal.session.filter.DefaultSaveFilterTask_Factory;
import org.gallarel.android.sdk.internal.session.filter.FilterModule_ProvidesFilterApiFactory;
import org.gallarel.android.sdk.internal.session.group.DefaultGetGroupDataTask_Factory;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupFactory_Factory;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService;
import org.gallarel.android.sdk.internal.session.group.DefaultGroupService_Factory;
import org.gallarel.android.sdk.internal.session.group.GroupModule_ProvidesGroupAPIFactory;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityPingTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService_Factory;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask;
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider_Factory;
import org.gallarel.android.sdk.internal.session.identity.IdentityModule_ProvidesOkHttpClientFactory;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask;
import org.gallarel.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask;
import org.gallarel.android.sdk.internal.session.media.DefaultGetPreviewUrlTask_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask;
import org.gallarel.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask_Factory;
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService;
import org.gallarel.android.sdk.internal.session.media.DefaultMediaService_Factory;
import org.gallarel.android.sdk.internal.session.media.MediaModule_ProvidesMediaAPIFactory;
import org.gallarel.android.sdk.internal.session.media.UrlsExtractor_Factory;
import org.gallarel.android.sdk.internal.session.notification.DefaultPushRuleService_Factory;
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService;
import org.gallarel.android.sdk.internal.session.permalinks.DefaultPermalinkService_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask_Factory;
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper_Factory;
import org.gallarel.android.sdk.internal.session.profile.ProfileModule_ProvidesProfileAPIFactory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushRulesTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask;
import org.gallarel.android.sdk.internal.session.pushers.DefaultGetPushersTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultRemovePusherTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultSavePushRulesTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.PushersModule_ProvidesPushersAPIFactory;
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask;
import org.gallarel.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask_Factory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService_Factory;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask_Factory;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask_Factory;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder_Factory;
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.create.RoomCreateEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultGetThirdPartyProtocolsTask_Factory;
import org.gallarel.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask_Factory;
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask_Factory;
import org.gallarel.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask_Factory;
import org.gallarel.android.sdk.internal.session.room.prune.RedactionEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask;
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask_Factory;
import org.gallarel.android.sdk.internal.session.room.tombstone.RoomTombstoneEventProcessor_Factory;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService_Factory;
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService_Factory;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignInAgainTask_Factory;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService_Factory;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask_Factory;
import org.gallarel.android.sdk.internal.session.signout.SignOutModule_ProvidesSignOutAPIFactory;
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService_Factory;
import org.gallarel.android.sdk.internal.session.terms.TermsModule_ProvidesTermsAPIFactory;
import org.gallarel.android.sdk.internal.session.user.DefaultUserService_Factory;
import org.gallarel.android.sdk.internal.session.user.RealmUserStore_Factory;
import org.gallarel.android.sdk.internal.session.user.UserDataSource_Factory;
import org.gallarel.android.sdk.internal.session.user.UserModule_ProvidesSearchUserAPIFactory;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveIgnoredUsersTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory;
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter_Factory;
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider_Factory;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory_Factory;
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask;
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask_Factory;
import org.gallarel.android.sdk.internal.session.widgets.token.ScalarTokenStore_Factory;
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService;
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService_Factory;
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.network.DefaultNetworkConnectivityChecker_Factory;
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy_Factory;
import org.gallarel.android.sdk.internal.network.NetworkInfoReceiver_Factory;
import org.gallarel.android.sdk.internal.network.PreferredNetworkCallbackStrategy_Factory;
import org.gallarel.android.sdk.internal.session.account.AccountModule_ProvidesAccountAPIFactory;
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService;
import org.gallarel.android.sdk.internal.session.account.DefaultAccountService_Factory;
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask;
import org.gallarel.android.sdk.internal.session.account.DefaultChangePasswordTask_Factory;
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask;
import org.gallarel.android.sdk.internal.session.account.DefaultDeactivateAccountTask_Factory;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker;
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker_Factory;
import org.gallarel.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask_Factory;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerPinger_Factory;
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService;
import org.gallarel.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService_Factory;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor_Factory;
import org.gallarel.android.sdk.internal.session.notification.DefaultProcessEventForPushTask_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultConditionResolver_Factory;
import org.gallarel.android.sdk.internal.session.pushers.DefaultPushersService;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomDirectoryService;
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService;
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor;
import org.gallarel.android.sdk.internal.session.search.DefaultSearchService;
import org.gallarel.android.sdk.internal.session.securestorage.DefaultSecureStorageService;
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService;
import org.gallarel.android.sdk.internal.session.sync.CryptoSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask_Factory;
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.RoomTypingUsersHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.SyncModule_ProvidesSyncAPIFactory;
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.SyncTaskSequencer_Factory;
import org.gallarel.android.sdk.internal.session.sync.UserAccountDataSyncHandler_Factory;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread_Factory;
import org.gallarel.android.sdk.internal.session.terms.DefaultTermsService;
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker;
import org.gallarel.android.sdk.internal.session.user.DefaultUserService;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService;
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultAccountDataService_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask;
import org.gallarel.android.sdk.internal.session.widgets.DefaultCreateWidgetTask_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetService_Factory;
import org.gallarel.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter;
import org.gallarel.android.sdk.internal.session.widgets.WidgetManager_Factory;
import org.gallarel.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider_Factory;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask_Factory;
import dagger.internal.Preconditions;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker;
import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker;
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker;
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker_MembersInjector;
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker;
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker_MembersInjector;
import org.gallarel.android.sdk.internal.network.NetworkConnectivityChecker;
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker;
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker;
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker;
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.pushers.PushersAPI;
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker;
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker;
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker;
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker;
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker_MembersInjector;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineSendEventWorkCommon;
import org.gallarel.android.sdk.internal.session.sync.GroupSyncHandler;
import org.gallarel.android.sdk.internal.session.sync.ReadReceiptHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomFullyReadHandler;
import org.gallarel.android.sdk.internal.session.sync.RoomTagHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker;
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker_MembersInjector;
import org.jetbrains.annotations.Nullable;
import org.gallarel.olm.OlmManager;

/**
 * Session component: holds the session's providers and builds its dependencies.
 *
 * Generated session component: {@code initialize} wires up the session's providers,
 * covering crypto, key backup, cross-signing, and room/timeline helpers.
 *
 * Holds one public provider field per session-scoped dependency. The fields are wired in
 * dependency order, so that each provider already holds a value when another provider's create
 * call reads it.
 *
 * Session-scoped dependency graph that exposes one provider per binding as a public field. Each
 * field is assigned once during initialization and is then read by later assignments. Factories
 * receive the field's value at the moment they are created, so a field has to be assigned before
 * any line that reads it.
 *
 * Generated session component. This part wires the widget, sync, network,
 * account and session providers together.
 *
 * Session-scoped graph. App-wide objects such as the context, Moshi, the cache directory, the task
 * executor and the coroutine dispatchers come from matrixComponent. Everything else is built here,
 * either through the provider fields or through the private factory methods below. Factory methods
 * construct a new object on each call, so only what is fetched from a provider field can be shared
 * between consumers.
 *
 * Session-scoped component: service accessors, the provider classes that fetch each
 * dependency from the matrix component, and the factory that builds the component.
 */
@SuppressWarnings("unchecked")
public final class DaggerSessionComponent implements SessionComponent {
  /**
   * Unscoped: each get() builds a new CryptoSessionInfoProvider over the shared Monarchy. The
   * private cryptoSessionInfoProvider() method builds the same thing directly, for callers outside
   * the provider graph.
   */
  public Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  /**
   * One crypto service per component, held in DoubleCheck. Its factory receives
   * defaultVerificationServiceProvider while that is still an empty DelegateFactory, which works
   * only because nothing calls get() on either provider until after initialize2 has set the
   * delegate.
   */
  public Provider<DefaultCryptoService> defaultCryptoServiceProvider;

  /**
   * Assigned only in initialize4, so the first three initialize methods must not pass it to a
   * factory. The private defaultSyncTask() and syncResponseHandler() read it at call time, after
   * construction, and so always see the assigned value.
   */
  public Provider<DefaultInitialSyncProgressService> defaultInitialSyncProgressServiceProvider;

  /**
   * Assigned in initialize3 and wrapped in DoubleCheck. initialize4 hands it to the
   * push-processing task and to the sync response handler, so both see the same push rule service
   * that DefaultSession receives.
   */
  public Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

  /**
   * Holds a DelegateFactory from initialize2. A get() made before setDelegate has run fails with
   * IllegalStateException; after that, it returns the single DoubleCheck room getter built from
   * the room factory.
   */
  public Provider<DefaultRoomGetter> defaultRoomGetterProvider;

  /**
   * Created empty in initialize and given its delegate only near the end of initialize2. Between
   * those points it is already captured by the crypto service factory, which is how the cycle
   * between the crypto and verification services is closed.
   */
  public Provider<DefaultVerificationService> defaultVerificationServiceProvider;

  /**
   * One error handler per component, shared by every REST task and worker that takes it. The
   * private fileUploader() assigns its value to a GlobalErrorReceiver variable, so this handler is
   * usable wherever a receiver is expected.
   */
  public Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  /**
   * One olm device per component, built from the crypto store and the inbound group session store.
   * Decryption, encryption, signing, key upload and key backup providers all take this same
   * provider, so they share one device.
   */
  public Provider<MXOlmDevice> mXOlmDeviceProvider;

  /**
   * The parent's client, fetched from matrixComponent on each get(). It is the base for the
   * certificate-aware session client, and it is also used directly, without that wrapping, by the
   * well-known task, the widgets API provider and the push gateway task.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Assigned in initialize4, before the capabilities task and the home server pinger that read it.
   * The private defaultGetHomeServerCapabilitiesTask() calls get() on it at call time.
   */
  public Provider<CapabilitiesAPI> providesCapabilitiesAPIProvider;

  /**
   * One crypto REST API built from the shared Retrofit. Every device, key, signature and to-device
   * task takes this provider, so all of them share one API object and one client.
   */
  public Provider<CryptoApi> providesCryptoAPIProvider;

  public Provider<GroupAPI> providesGroupAPIProvider;

  /**
   * Assigned in initialize3 near its end, and read in initialize4 by the capabilities task. Moving
   * that initialize4 line above initialize3 would pass null to the factory.
   */
  public Provider<MediaAPI> providesMediaAPIProvider;

  /**
   * One Monarchy per component, built over the session database configuration in
   * providesRealmConfigurationProvider. Most data sources, stores and tasks here take this
   * provider, so they all work on the same database.
   */
  public Provider<Monarchy> providesMonarchyProvider;

  /**
   * The session REST client: the certificate-aware client plus the homeserver access token
   * provider, the session id and the optional test interceptor. It feeds providesRetrofitProvider
   * and the file uploader, so every *API provider derived from Retrofit goes through it.
   */
  public Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Built in initialize3 from the certificate-aware client and the download progress interceptor
   * only, not from the token-carrying session client. DefaultFileService takes it for downloads,
   * through both the provider graph and the private defaultFileService().
   */
  public Provider<OkHttpClient> providesProgressOkHttpClientProvider;

  /**
   * Configuration of the session database, separate from providesRealmConfigurationProvider2,
   * which is the crypto database. Monarchy, the database cleaner, the timeline decryptor and the
   * join and create room tasks read this one.
   */
  public Provider<RealmConfiguration> providesRealmConfigurationProvider;

  /**
   * One Retrofit per component, bound to the session client and the session params. Each *API
   * provider here is derived from it, so changing the client here changes every REST call.
   */
  public Provider<Retrofit> providesRetrofitProvider;

  public Provider<RoomAPI> providesRoomAPIProvider;

  public Provider<RoomKeysApi> providesRoomKeysAPIProvider;

  public Provider<SearchAPI> providesSearchAPIProvider;

  public Provider<SearchUserAPI> providesSearchUserAPIProvider;

  /**
   * One session id per component, derived once from the credentials and cached. It is assigned
   * early because the work manager provider, error handler, files directory and access token
   * provider all take it.
   */
  public Provider<String> providesSessionIdProvider;

  public Provider<SignOutAPI> providesSignOutAPIProvider;

  public Provider<SyncAPI> providesSyncAPIProvider;

  public Provider<TermsAPI> providesTermsAPIProvider;

  /**
   * One user id per component, derived once from the credentials; providesUserMd5Provider is in
   * turn derived from this value.
   */
  public Provider<String> providesUserIdProvider;

  /**
   * Cached value derived from the user id. Together with the session id it names the files
   * directory, and it is also passed to the crypto and identity database configurations.
   */
  public Provider<String> providesUserMd5Provider;

  public Provider<VoipApi> providesVoipApiProvider;

  /**
   * Unscoped: each get() builds a new QueueMemento from the context, session id, queued task
   * factory, local echo repository and crypto service.
   */
  public Provider<QueueMemento> queueMementoProvider;

  public Provider<QueuedTaskFactory> queuedTaskFactoryProvider;

  public Provider<ReadReceiptsSummaryMapper> readReceiptsSummaryMapperProvider;

  public Provider<RealmCryptoStoreMigration> realmCryptoStoreMigrationProvider;

  /**
   * One crypto store per component, over the crypto database configuration. Many factories take it
   * through a raw Provider cast, and the gossip and trust workers read the same instance.
   */
  public Provider<RealmCryptoStore> realmCryptoStoreProvider;

  public Provider<RealmIdentityStore> realmIdentityStoreProvider;

  /**
   * Unscoped helper built from the context and SecretStoringUtils. The session, crypto and
   * identity database configurations and CleanupSession all take it.
   */
  public Provider<RealmKeysUtils> realmKeysUtilsProvider;

  /**
   * One RealmSessionProvider per component. It is also the last entry of the lifecycle observer
   * set, so the observer in that set is the same object the mappers and data sources use.
   */
  public Provider<RealmSessionProvider> realmSessionProvider;

  public Provider<RealmUserStore> realmUserStoreProvider;

  public Provider<Resources> resourcesProvider;

  /**
   * Unscoped: each get() builds a new RetrofitFactory from Moshi. The private retrofitFactory()
   * does the same for the well-known task built outside the graph.
   */
  public Provider<RetrofitFactory> retrofitFactoryProvider;

  public Provider<RoomAliasAvailabilityChecker> roomAliasAvailabilityCheckerProvider;

  public Provider<RoomAvatarResolver> roomAvatarResolverProvider;

  public Provider<RoomChangeMembershipStateDataSource>
      roomChangeMembershipStateDataSourceProvider;

  public Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public Provider<RoomDisplayNameResolver> roomDisplayNameResolverProvider;

  public Provider<RoomEncryptorsStore> roomEncryptorsStoreProvider;

  public Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  public Provider<RoomSummaryMapper> roomSummaryMapperProvider;

  public Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;

  public Provider<RoomSyncHandler> roomSyncHandlerProvider;

  public Provider<RoomTypingUsersHandler> roomTypingUsersHandlerProvider;

  public Provider<ScalarTokenStore> scalarTokenStoreProvider;

  public Provider<SecretStoringUtils> secretStoringUtilsProvider;

  /**
   * Parent's session manager, read again on each get(); CleanupSession is the only consumer here.
   */
  public Provider<SessionManager> sessionManagerProvider;

  /**
   * Wraps the constructor argument with InstanceFactory. It is the first field assigned because
   * credentials, the home server connection config and Retrofit are all derived from it.
   */
  public Provider<SessionParams> sessionParamsProvider;

  public Provider<SessionParamsStore> sessionParamsStoreProvider;

  public Provider<SessionRealmConfigurationFactory>
      sessionRealmConfigurationFactoryProvider;

  public Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider;

  /**
   * Built with SetFactory in initialize3. Each get() builds a new set by calling get() on each of
   * the six entries, so the unscoped processors in it are new objects on each fetch.
   */
  public Provider<Set<EventInsertLiveProcessor>> setOfEventInsertLiveProcessorProvider;

  /**
   * Built with SetFactory in initialize3 and read by DefaultSession. Scoped entries come back as
   * the same object on each fetch; the event insert observer and the database cleaner are unscoped
   * and come back new.
   */
  public Provider<Set<SessionLifecycleObserver>> setOfSessionLifecycleObserverProvider;

  public Provider<StateEventDataSource> stateEventDataSourceProvider;

  /**
   * Wrapped in SingleCheck, which caches the first value it gets without locking, rather than
   * DoubleCheck. The room display name resolver and local echo factory read it.
   */
  public Provider<StringProvider> stringProvider;

  public Provider<SyncResponseHandler> syncResponseHandlerProvider;

  /**
   * One sequencer per component. Every DefaultSyncTask takes it, both from defaultSyncTaskProvider
   * and from the private defaultSyncTask() used by SyncWorker and syncTask(), so they all share
   * one sequencer.
   */
  public Provider<SyncTaskSequencer> syncTaskSequencerProvider;

  /**
   * Unscoped: each get() builds a new SyncThread. DefaultSession receives this provider, not a
   * thread.
   */
  public Provider<SyncThread> syncThreadProvider;

  public Provider<SyncTokenStore> syncTokenStoreProvider;

  /**
   * Parent's executor, fetched on each get() and checked for null.
   */
  public Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Parent's test interceptor. It is the only parent value here that is passed on without a null
   * check.
   */
  public Provider<TestInterceptor> testInterceptorProvider;

  public Provider<TextPillsUtils> textPillsUtilsProvider;

  public Provider<TimelineEventDecryptor> timelineEventDecryptorProvider;

  public Provider<TimelineEventMapper> timelineEventMapperProvider;

  /**
   * One TimelineInput per component, shared by the local echo repository, the timeline service and
   * the room sync handler, including those built by private methods.
   */
  public Provider<TimelineInput> timelineInputProvider;

  public Provider<TokenChunkEventPersistor> tokenChunkEventPersistorProvider;

  /**
   * Unscoped: each get() builds a repository over the session files directory. The private
   * updateTrustWorkerDataRepository() builds it from the same inputs for the trust worker.
   */
  public Provider<UpdateTrustWorkerDataRepository>
      updateTrustWorkerDataRepositoryProvider;

  public Provider<UserAccountDataSyncHandler> userAccountDataSyncHandlerProvider;

  public Provider<UserDataSource> userDataSourceProvider;

  public Provider<VerificationMessageProcessor> verificationMessageProcessorProvider;

  public Provider<VerificationTransportRoomMessageFactory>
      verificationTransportRoomMessageFactoryProvider;

  public Provider<VerificationTransportToDeviceFactory>
      verificationTransportToDeviceFactoryProvider;

  public Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDeviceRepositoryProvider;

  public Provider<WidgetFactory> widgetFactoryProvider;

  /**
   * One widget manager per component, assigned in initialize4 after the integration manager it
   * reads.
   */
  public Provider<WidgetManager> widgetManagerProvider;

  public Provider<WidgetPostMessageAPIProvider> widgetPostMessageAPIProvider;

  public Provider<WidgetsAPIProvider> widgetsAPIProvider;

  /**
   * Unscoped: each get() builds a new WorkManagerProvider from the context and the session id. The
   * private workManagerProvider() builds it directly for workers and private factory methods.
   */
  public Provider<WorkManagerProvider> workManagerProvider;

  /**
   * This is set once in the constructor. Context, Moshi, dispatchers and the task executor are
   * read from it on each helper call, not stored here.
   *
   * Parent component. Every accessor and provider below asks it for the dependency again on each
   * call rather than keeping a copy.
   */
  public final MatrixComponent matrixComponent;

  /**
   * Read by credentials() and homeServerConnectionConfig(), which derive their values from it
   * again on each call.
   */
  public final SessionParams sessionParams;

  /**
   * Both fields are assigned before any initialize method runs, because the provider classes and
   * private methods read them. Only providers are wired here; no service is instantiated.
   */
  private DaggerSessionComponent(MatrixComponent matrixComponent, SessionParams sessionParams) {
    this.matrixComponent = matrixComponent;
    this.sessionParams = sessionParams;
    // Must run first: it assigns the session id, credentials, database, network and crypto
    // providers that every later step reads, and it creates the empty verification service
    // delegate.
    initialize(matrixComponent, sessionParams);
    // Wires the room, timeline and send services and closes all three DelegateFactory cycles,
    // including the verification one opened by initialize.
    initialize2(matrixComponent, sessionParams);
    // Reads the call signaling service and verification processor from initialize2 to build the
    // two SetFactory sets and the account, identity, room, push and profile services.
    initialize3(matrixComponent, sessionParams);
    // Must run last: it builds DefaultSession, which reads providers from all three earlier steps.
    initialize4(matrixComponent, sessionParams);
  }

  /**
   * A new AccountDataAPI on each call, made by the module's static method from the shared
   * Retrofit.
   */
  private AccountDataAPI accountDataAPI() {
    return AccountDataModule_ProvidesAccountDataAPIFactory.providesAccountDataAPI(providesRetrofitProvider.get());
  }

  /**
   * Re-derived from sessionParams on each call. deviceIdString() is derived from it in turn.
   */
  private Credentials credentials() {
    return SessionModule_ProvidesCredentialsFactory.providesCredentials(sessionParams);
  }

  /**
   * A new mapper on each call; Moshi comes from the parent and a null one throws
   * NullPointerException.
   */
  private CrossSigningKeysMapper crossSigningKeysMapper() {
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    return new CrossSigningKeysMapper(moshi);
  }

  /**
   * A new instance on each call over the shared Monarchy; it mirrors the unscoped
   * cryptoSessionInfoProvider field.
   */
  private CryptoSessionInfoProvider cryptoSessionInfoProvider() {
    return new CryptoSessionInfoProvider(providesMonarchyProvider.get());
  }

  /**
   * Pairs the shared crypto service with the shared verification service. The verification service
   * is reached through its DelegateFactory, so this must be called only after initialize2 has set
   * the delegate.
   */
  private CryptoSyncHandler cryptoSyncHandler() {
    return new CryptoSyncHandler(defaultCryptoServiceProvider.get(), defaultVerificationServiceProvider.get());
  }

  /**
   * A new task on each call over the shared crypto API and error handler;
   * EnsureOlmSessionsForDevicesAction takes it.
   */
  private DefaultClaimOneTimeKeysForUsersDevice defaultClaimOneTimeKeysForUsersDevice() {
    return new DefaultClaimOneTimeKeysForUsersDevice(providesCryptoAPIProvider.get(),
        globalErrorHandlerProvider.get());
  }

  /**
   * A new resolver on each call over the room getter delegate, so it needs initialize2 to have
   * run; the push task built below uses it.
   */
  private DefaultConditionResolver defaultConditionResolver() {
    return new DefaultConditionResolver(defaultRoomGetterProvider.get(), providesUserIdProvider.get());
  }

  /**
   * A new resolver on each call, from a home server connection config derived again from
   * sessionParams.
   */
  private DefaultContentUrlResolver defaultContentUrlResolver() {
    return new DefaultContentUrlResolver(homeServerConnectionConfig());
  }

  /**
   * Each call builds its own LocalEchoRepository as well as the task, and shares the crypto
   * service.
   */
  private DefaultEncryptEventTask defaultEncryptEventTask() {
    return new DefaultEncryptEventTask(localEchoRepository(), defaultCryptoServiceProvider.get());
  }

  /**
   * Builds a new DefaultFileService with the same six inputs, in the same order, as the
   * DefaultFileService_Factory in initialize3. The upload worker is the only caller here.
   */
  private DefaultFileService defaultFileService() {
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    File downloadsDirectory = sessionDownloadsDirectoryFile();
    DefaultContentUrlResolver resolver = defaultContentUrlResolver();
    OkHttpClient okHttpClient = providesProgressOkHttpClientProvider.get();
    MatrixCoroutineDispatchers dispatchers = matrixComponent.matrixCoroutineDispatchers();
    Preconditions.checkNotNullFromComponent(dispatchers);
    TaskExecutor executor = matrixComponent.taskExecutor();
    Preconditions.checkNotNullFromComponent(executor);
    return new DefaultFileService(context, downloadsDirectory, resolver, okHttpClient, dispatchers, executor);
  }

  /**
   * A new repository on each call over the shared Monarchy.
   */
  private DefaultFilterRepository defaultFilterRepository() {
    return new DefaultFilterRepository(providesMonarchyProvider.get());
  }

  /**
   * A new task on each call; GetGroupDataWorker receives it.
   */
  private DefaultGetGroupDataTask defaultGetGroupDataTask() {
    return new DefaultGetGroupDataTask(providesGroupAPIProvider.get(), providesMonarchyProvider.get(),
        globalErrorHandlerProvider.get());
  }

  /**
   * Builds a new task together with a new well-known task and a new
   * IntegrationManagerConfigExtractor, while the APIs, Monarchy and error handler are shared. The
   * home server config is re-derived from sessionParams.
   */
  private DefaultGetHomeServerCapabilitiesTask defaultGetHomeServerCapabilitiesTask() {
    return new DefaultGetHomeServerCapabilitiesTask(providesCapabilitiesAPIProvider.get(),
        providesMediaAPIProvider.get(), providesMonarchyProvider.get(), globalErrorHandlerProvider.get(),
        defaultGetWellknownTask(), new IntegrationManagerConfigExtractor(), homeServerConnectionConfig(),
        providesUserIdProvider.get());
  }

  /**
   * DoubleCheck.lazy defers the parent client fetch to the first get() on the Lazy and caches it
   * there, so building this task does not touch matrixComponent.okHttpClient().
   */
  private DefaultGetWellknownTask defaultGetWellknownTask() {
    return new DefaultGetWellknownTask(DoubleCheck.lazy(okHttpClientProvider), retrofitFactory());
  }

  /**
   * A new task on each call. The sync token store, room summary updater and RoomMemberEventHandler
   * inside it are new as well; the room API and error handler are shared.
   */
  private DefaultLoadRoomMembersTask defaultLoadRoomMembersTask() {
    return new DefaultLoadRoomMembersTask(providesRoomAPIProvider.get(), providesMonarchyProvider.get(), syncTokenStore(), roomSummaryUpdater(), new RoomMemberEventHandler(), globalErrorHandlerProvider.get());
  }

  /**
   * A new task on each call, with a new condition resolver over the room getter delegate.
   */
  private DefaultProcessEventForPushTask defaultProcessEventForPushTask() {
    return new DefaultProcessEventForPushTask(defaultPushRuleServiceProvider.get(), defaultConditionResolver(),
        providesUserIdProvider.get());
  }

  /**
   * Builds two LocalEchoRepository objects per call, one for this task and one inside the encrypt
   * task, plus a new load members task; the room API and error handler are shared.
   */
  private DefaultSendEventTask defaultSendEventTask() {
    return new DefaultSendEventTask(localEchoRepository(), defaultEncryptEventTask(), defaultLoadRoomMembersTask(),
        providesRoomAPIProvider.get(), globalErrorHandlerProvider.get());
  }

  /**
   * A new task on each call over the shared crypto API and error handler.
   */
  private DefaultSendToDeviceTask defaultSendToDeviceTask() {
    return new DefaultSendToDeviceTask(providesCryptoAPIProvider.get(), globalErrorHandlerProvider.get());
  }

  /**
   * Builds two LocalEchoRepository objects per call, one direct and one inside
   * defaultEncryptEventTask(), and a new CryptoSessionInfoProvider.
   */
  private DefaultSendVerificationMessageTask defaultSendVerificationMessageTask() {
    return new DefaultSendVerificationMessageTask(localEchoRepository(), defaultEncryptEventTask(),
        providesRoomAPIProvider.get(), cryptoSessionInfoProvider(), globalErrorHandlerProvider.get());
  }

  /**
   * Each call builds a full new chain: filter repository, sync response handler with all its
   * handlers, token store, capabilities task and user store. The sync API, progress service,
   * sequencer and error handler are shared, so sync tasks built here and through
   * defaultSyncTaskProvider are serialized by the same sequencer.
   */
  private DefaultSyncTask defaultSyncTask() {
    return new DefaultSyncTask(providesSyncAPIProvider.get(), providesUserIdProvider.get(), defaultFilterRepository(), syncResponseHandler(), defaultInitialSyncProgressServiceProvider.get(), syncTokenStore(), defaultGetHomeServerCapabilitiesTask(), realmUserStore(), syncTaskSequencerProvider.get(), globalErrorHandlerProvider.get());
  }

  /**
   * A new task on each call; it also builds a new AccountDataAPI through accountDataAPI().
   */
  private DefaultUpdateUserAccountDataTask defaultUpdateUserAccountDataTask() {
    return new DefaultUpdateUserAccountDataTask(accountDataAPI(), providesUserIdProvider.get(),
        globalErrorHandlerProvider.get());
  }

  /**
   * Derived from credentials() on each call; messageEncrypter() reads it.
   */
  private String deviceIdString() {
    return SessionModule.providesDeviceId(credentials());
  }

  /**
   * A new helper on each call over the session database configuration.
   */
  private DirectChatsHelper directChatsHelper() {
    return new DirectChatsHelper(providesRealmConfigurationProvider.get());
  }

  /**
   * A new action on each call, with a new one-time key claim task over the shared olm device.
   */
  private EnsureOlmSessionsForDevicesAction ensureOlmSessionsForDevicesAction() {
    return new EnsureOlmSessionsForDevicesAction(mXOlmDeviceProvider.get(), defaultClaimOneTimeKeysForUsersDevice());
  }

  /**
   * The only way to obtain the Factory, whose constructor is private.
   */
  public static SessionComponent.Factory factory() {
    return new DaggerSessionComponent.Factory();
  }

  /**
   * A new uploader on each call with the same five inputs as fileUploaderProvider. It uses the
   * token-carrying session client, and the parent's context and Moshi are checked for null.
   */
  private FileUploader fileUploader() {
    OkHttpClient okHttpClient = providesOkHttpClientProvider.get();
    GlobalErrorReceiver receiver = globalErrorHandlerProvider.get();
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    DefaultContentUrlResolver resolver = defaultContentUrlResolver();
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    return new FileUploader(okHttpClient, receiver, context, resolver, moshi);
  }

  /**
   * Re-derived from sessionParams through the module's static method on each call.
   */
  private HomeServerConnectionConfig homeServerConnectionConfig() {
    return SessionModule_ProvidesHomeServerConnectionConfigFactory.providesHomeServerConnectionConfig(sessionParams);
  }

  /**
   * A new compressor on each call from the parent's context.
   */
  private ImageCompressor imageCompressor() {
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    return new ImageCompressor(context);
  }

  /**
   * Parent's context, fetched on each get(); the files directory, work manager, file uploader and
   * network strategies take it.
   */
  public Provider<Context> contextProvider;

  public Provider<Moshi> moshiProvider;

  /**
   * Unscoped and added to the event insert processor set, so each fetch of the set builds a new
   * processor with the cached user id.
   */
  public Provider<EventRelationsAggregationProcessor> eventRelationsAggregationProcessorProvider;

  public Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

  public Provider<CrossSigningKeysMapper> crossSigningKeysMapperProvider;

  /**
   * Unscoped; built from the crypto store, the crypto coroutine scope and the dispatchers, and
   * passed to the olm device factory.
   */
  public Provider<InboundGroupSessionStore> inboundGroupSessionStoreProvider;

  public Provider<MXOlmDecryptionFactory> mXOlmDecryptionFactoryProvider;

  /**
   * Unscoped; built from the session id and the session params store, and passed through a raw
   * cast to the session client factory.
   */
  public Provider<HomeserverAccessTokenProvider> homeserverAccessTokenProvider;

  public Provider<DefaultDownloadKeysForUsers> defaultDownloadKeysForUsersProvider;

  /**
   * One device list manager per component, shared by megolm decryption and encryption, olm
   * encryption, cross-signing, verification, room creation and the crypto service.
   */
  public Provider<DeviceListManager> deviceListManagerProvider;

  /**
   * One gossiping work manager per component, built over workManagerProvider and shared by the
   * incoming and outgoing request managers.
   */
  public Provider<GossipingWorkManager> gossipingWorkManagerProvider;

  public Provider<MessageEncrypter> messageEncrypterProvider;

  public Provider<DefaultClaimOneTimeKeysForUsersDevice> defaultClaimOneTimeKeysForUsersDeviceProvider;

  public Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  public Provider<DefaultSendToDeviceTask> defaultSendToDeviceTaskProvider;

  public Provider<MXMegolmDecryptionFactory> mXMegolmDecryptionFactoryProvider;

  /**
   * One event decryptor per component, shared by the room summary updater, event insert observer,
   * verification processor and crypto service.
   */
  public Provider<EventDecryptor> eventDecryptorProvider;

  /**
   * Parent's configuration, read by the crypto config, integration manager and widget URL
   * formatter.
   */
  public Provider<MatrixConfiguration> matrixConfigurationProvider;

  public Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider;

  public Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  public Provider<ObjectSigner> objectSignerProvider;

  public Provider<MegolmSessionDataImporter> megolmSessionDataImporterProvider;

  public Provider<DefaultCreateKeysBackupVersionTask> defaultCreateKeysBackupVersionTaskProvider;

  public Provider<DefaultDeleteBackupTask> defaultDeleteBackupTaskProvider;

  public Provider<DefaultDeleteRoomSessionDataTask> defaultDeleteRoomSessionDataTaskProvider;

  public Provider<DefaultDeleteRoomSessionsDataTask> defaultDeleteRoomSessionsDataTaskProvider;

  public Provider<DefaultDeleteSessionsDataTask> defaultDeleteSessionsDataTaskProvider;

  public Provider<DefaultGetKeysBackupLastVersionTask> defaultGetKeysBackupLastVersionTaskProvider;

  public Provider<DefaultGetKeysBackupVersionTask> defaultGetKeysBackupVersionTaskProvider;

  public Provider<DefaultGetRoomSessionDataTask> defaultGetRoomSessionDataTaskProvider;

  public Provider<DefaultGetRoomSessionsDataTask> defaultGetRoomSessionsDataTaskProvider;

  public Provider<DefaultGetSessionsDataTask> defaultGetSessionsDataTaskProvider;

  public Provider<DefaultStoreRoomSessionDataTask> defaultStoreRoomSessionDataTaskProvider;

  public Provider<DefaultStoreRoomSessionsDataTask> defaultStoreRoomSessionsDataTaskProvider;

  public Provider<DefaultStoreSessionsDataTask> defaultStoreSessionsDataTaskProvider;

  public Provider<DefaultUpdateKeysBackupVersionTask> defaultUpdateKeysBackupVersionTaskProvider;

  /**
   * One key backup service per component, fed by fourteen unscoped backup tasks that it receives
   * as providers. The device verification action and megolm encryption both take it, so it is
   * assigned before them.
   */
  public Provider<DefaultKeysBackupService> defaultKeysBackupServiceProvider;

  public Provider<MarkdownParser> markdownParserProvider;

  /**
   * Unscoped: each get() builds a new LocalEchoRepository. The private localEchoRepository() does
   * the same for workers.
   */
  public Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public Provider<DefaultUploadKeysTask> defaultUploadKeysTaskProvider;

  public Provider<MXMegolmEncryptionFactory> mXMegolmEncryptionFactoryProvider;

  public Provider<EnsureOlmSessionsForUsersAction> ensureOlmSessionsForUsersActionProvider;

  public Provider<MXOlmEncryptionFactory> mXOlmEncryptionFactoryProvider;

  public Provider<DefaultDeleteDeviceTask> defaultDeleteDeviceTaskProvider;

  public Provider<DefaultDeleteDeviceWithUserPasswordTask> defaultDeleteDeviceWithUserPasswordTaskProvider;

  public Provider<DefaultUploadSigningKeysTask> defaultUploadSigningKeysTaskProvider;

  public Provider<DefaultUploadSignaturesTask> defaultUploadSignaturesTaskProvider;

  public Provider<DefaultInitializeCrossSigningTask> defaultInitializeCrossSigningTaskProvider;

  /**
   * One cross-signing service per component. The room summary updater, the crypto and verification
   * services and the room body builder take it, and UpdateTrustWorker receives the same instance.
   */
  public Provider<DefaultCrossSigningService> defaultCrossSigningServiceProvider;

  /**
   * Assigns providers in dependency order. Each create call captures the current field value, so
   * moving a line above the one that assigns its input would pass null into a factory and fail
   * only later, on its first get().
   */
  private void initialize(final MatrixComponent matrixComponentParam,
      final SessionParams sessionParamsParam) {
    // First assignment: credentials, the home server config and Retrofit all derive from this
    // provider.
    this.sessionParamsProvider = InstanceFactory.create(sessionParamsParam);
    this.contextProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_context(matrixComponentParam);
    // Unscoped, so credentials are re-derived on each get(). The session id and user id wrap it in
    // DoubleCheck and derive their values only once.
    this.providesCredentialsProvider = SessionModule_ProvidesCredentialsFactory.create(sessionParamsProvider);
    this.providesSessionIdProvider = DoubleCheck.provider(SessionModule_ProvidesSessionIdFactory.create(providesCredentialsProvider));
    this.workManagerProvider = WorkManagerProvider_Factory.create(contextProvider, providesSessionIdProvider);
    this.taskExecutorProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(matrixComponentParam);
    this.sessionParamsStoreProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(matrixComponentParam);
    // Needs the executor, the session params store and the session id assigned just above, all
    // taken as providers.
    this.globalErrorHandlerProvider = DoubleCheck.provider(GlobalErrorHandler_Factory.create(taskExecutorProvider, sessionParamsStoreProvider, providesSessionIdProvider));
    this.secretStoringUtilsProvider = SecretStoringUtils_Factory.create(contextProvider);
    this.realmKeysUtilsProvider = RealmKeysUtils_Factory.create(contextProvider, secretStoringUtilsProvider);
    this.providesUserIdProvider = DoubleCheck.provider(SessionModule_ProvidesUserIdFactory.create(providesCredentialsProvider));
    this.providesUserMd5Provider = DoubleCheck.provider(SessionModule_ProvidesUserMd5Factory.create(providesUserIdProvider));
    // Unscoped: each get() combines the user md5, the session id and the context into the session
    // files directory. The crypto and identity databases, the trust repository and cleanup take
    // it.
    this.providesFilesDirProvider = SessionModule_ProvidesFilesDirFactory.create(providesUserMd5Provider, providesSessionIdProvider, contextProvider);
    // Session database configuration factory, with its own RealmSessionStoreMigration, realm keys
    // and files directory.
    this.sessionRealmConfigurationFactoryProvider = SessionRealmConfigurationFactory_Factory.create(realmKeysUtilsProvider, providesFilesDirProvider, providesSessionIdProvider, providesUserMd5Provider, RealmSessionStoreMigration_Factory.create(), contextProvider);
    // Cached session database configuration; Monarchy right below is built from it, which is why
    // the two lines stay in this order.
    this.providesRealmConfigurationProvider = DoubleCheck.provider(SessionModule_ProvidesRealmConfigurationFactory.create(sessionRealmConfigurationFactoryProvider));
    this.providesMonarchyProvider = DoubleCheck.provider(SessionModule_ProvidesMonarchyFactory.create(providesRealmConfigurationProvider));
    this.moshiProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(matrixComponentParam);
    this.eventRelationsAggregationProcessorProvider = EventRelationsAggregationProcessor_Factory.create(providesUserIdProvider);
    // One coroutine scope per component, created without inputs; all crypto objects that take it
    // share it.
    this.providesCryptoCoroutineScopeProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoCoroutineScopeFactory.create());
    this.matrixCoroutineDispatchersProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(matrixComponentParam);
    this.crossSigningKeysMapperProvider = CrossSigningKeysMapper_Factory.create(moshiProvider);
    this.realmCryptoStoreMigrationProvider = RealmCryptoStoreMigration_Factory.create(crossSigningKeysMapperProvider);
    // Crypto database configuration: same files directory, md5 and realm keys as the session
    // database, but its own RealmCryptoStoreMigration, so crypto data stays in a separate
    // database.
    this.providesRealmConfigurationProvider2 = DoubleCheck.provider(CryptoModule_ProvidesRealmConfigurationFactory.create(providesFilesDirProvider, providesUserMd5Provider, realmCryptoStoreMigrationProvider, realmKeysUtilsProvider));
    // Unscoped, so the device id is re-derived from credentials on each get().
    this.providesDeviceIdProvider = SessionModule_ProvidesDeviceIdFactory.create(providesCredentialsProvider);
    // The crypto store needs the crypto database configuration and the cross-signing keys mapper,
    // which are both assigned above.
    this.realmCryptoStoreProvider = DoubleCheck.provider(RealmCryptoStore_Factory.create(providesRealmConfigurationProvider2, crossSigningKeysMapperProvider, providesUserIdProvider, providesDeviceIdProvider));
    this.inboundGroupSessionStoreProvider = InboundGroupSessionStore_Factory.create(realmCryptoStoreProvider, providesCryptoCoroutineScopeProvider, matrixCoroutineDispatchersProvider);
    // The raw Provider cast passes the crypto store provider where the factory expects another
    // generic type; the class-level unchecked suppression covers it.
    this.mXOlmDeviceProvider = DoubleCheck.provider(MXOlmDevice_Factory.create((Provider) realmCryptoStoreProvider, inboundGroupSessionStoreProvider));
    this.mXOlmDecryptionFactoryProvider = MXOlmDecryptionFactory_Factory.create(mXOlmDeviceProvider, providesUserIdProvider);
    this.syncTokenStoreProvider = SyncTokenStore_Factory.create(providesMonarchyProvider);
    this.okHttpClientProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(matrixComponentParam);
    this.providesHomeServerConnectionConfigProvider = SessionModule_ProvidesHomeServerConnectionConfigFactory.create(sessionParamsProvider);
    // Certificate-aware client: the parent client combined with the home server connection config.
    // The session, progress, identity and terms clients are all built on it.
    this.providesOkHttpClientWithCertificateProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientWithCertificateFactory.create(okHttpClientProvider, providesHomeServerConnectionConfigProvider));
    this.homeserverAccessTokenProvider = HomeserverAccessTokenProvider_Factory.create(providesSessionIdProvider, sessionParamsStoreProvider);
    this.testInterceptorProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(matrixComponentParam);
    // Adds the access token provider, the session id and the possibly null test interceptor on top
    // of the certificate-aware client.
    this.providesOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, (Provider) homeserverAccessTokenProvider, providesSessionIdProvider, testInterceptorProvider));
    this.retrofitFactoryProvider = RetrofitFactory_Factory.create(moshiProvider);
    // Needs the session client, the session params and the Retrofit factory, so the three lines
    // above must run first.
    this.providesRetrofitProvider = DoubleCheck.provider(SessionModule_ProvidesRetrofitFactory.create(providesOkHttpClientProvider, sessionParamsProvider, retrofitFactoryProvider));
    this.providesCryptoAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesCryptoAPIFactory.create(providesRetrofitProvider));
    this.defaultDownloadKeysForUsersProvider = DefaultDownloadKeysForUsers_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // Takes the sync token store and the key download task, which are both assigned above; it is
    // held once per component.
    this.deviceListManagerProvider = DoubleCheck.provider(DeviceListManager_Factory.create((Provider) realmCryptoStoreProvider, mXOlmDeviceProvider, syncTokenStoreProvider, providesCredentialsProvider, (Provider) defaultDownloadKeysForUsersProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider));
    this.gossipingWorkManagerProvider = DoubleCheck.provider(GossipingWorkManager_Factory.create(workManagerProvider));
    this.outgoingGossipingRequestManagerProvider = DoubleCheck.provider(OutgoingGossipingRequestManager_Factory.create(providesSessionIdProvider, (Provider) realmCryptoStoreProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider, gossipingWorkManagerProvider));
    this.messageEncrypterProvider = MessageEncrypter_Factory.create(providesUserIdProvider, providesDeviceIdProvider, mXOlmDeviceProvider);
    this.defaultClaimOneTimeKeysForUsersDeviceProvider = DefaultClaimOneTimeKeysForUsersDevice_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.ensureOlmSessionsForDevicesActionProvider = EnsureOlmSessionsForDevicesAction_Factory.create(mXOlmDeviceProvider, (Provider) defaultClaimOneTimeKeysForUsersDeviceProvider);
    this.defaultSendToDeviceTaskProvider = DefaultSendToDeviceTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // Unscoped: each get() builds a new megolm decryption factory over the shared olm device,
    // device list manager and gossiping manager.
    this.mXMegolmDecryptionFactoryProvider = MXMegolmDecryptionFactory_Factory.create(providesUserIdProvider, mXOlmDeviceProvider, deviceListManagerProvider, outgoingGossipingRequestManagerProvider, messageEncrypterProvider, ensureOlmSessionsForDevicesActionProvider, (Provider) realmCryptoStoreProvider, (Provider) defaultSendToDeviceTaskProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider);
    // One decryptor provider per component, holding both the olm and megolm decryption factories.
    this.roomDecryptorProvider = DoubleCheck.provider(RoomDecryptorProvider_Factory.create(mXOlmDecryptionFactoryProvider, mXMegolmDecryptionFactoryProvider));
    this.eventDecryptorProvider = DoubleCheck.provider(EventDecryptor_Factory.create(providesCryptoCoroutineScopeProvider, matrixCoroutineDispatchersProvider, roomDecryptorProvider, messageEncrypterProvider, (Provider) defaultSendToDeviceTaskProvider, ensureOlmSessionsForDevicesActionProvider, (Provider) realmCryptoStoreProvider));
    this.matrixConfigurationProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(matrixComponentParam);
    // Crypto config derived once from the parent's MatrixConfiguration.
    this.providesMxCryptoConfigProvider = DoubleCheck.provider(SessionModule_ProvidesMxCryptoConfigFactory.create(matrixConfigurationProvider));
    this.roomEncryptorsStoreProvider = DoubleCheck.provider(RoomEncryptorsStore_Factory.create());
    // One incoming gossip manager per component. It needs the encryptor store and the decryptor
    // provider, which are assigned just above.
    this.incomingGossipingRequestManagerProvider = DoubleCheck.provider(IncomingGossipingRequestManager_Factory.create(providesSessionIdProvider, providesCredentialsProvider, (Provider) realmCryptoStoreProvider, providesMxCryptoConfigProvider, gossipingWorkManagerProvider, roomEncryptorsStoreProvider, roomDecryptorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider));
    this.myDeviceInfoHolderProvider = DoubleCheck.provider(MyDeviceInfoHolder_Factory.create(providesCredentialsProvider, (Provider) realmCryptoStoreProvider, mXOlmDeviceProvider));
    this.objectSignerProvider = ObjectSigner_Factory.create(providesCredentialsProvider, mXOlmDeviceProvider);
    this.megolmSessionDataImporterProvider = MegolmSessionDataImporter_Factory.create(mXOlmDeviceProvider, roomDecryptorProvider, outgoingGossipingRequestManagerProvider, (Provider) realmCryptoStoreProvider);
    this.providesRoomKeysAPIProvider = DoubleCheck.provider(CryptoModule_ProvidesRoomKeysAPIFactory.create(providesRetrofitProvider));
    // Start of fourteen unscoped key backup tasks, each built from the room keys API and the error
    // handler. All of them must be assigned before the key backup service line.
    this.defaultCreateKeysBackupVersionTaskProvider = DefaultCreateKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteBackupTaskProvider = DefaultDeleteBackupTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteRoomSessionDataTaskProvider = DefaultDeleteRoomSessionDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteRoomSessionsDataTaskProvider = DefaultDeleteRoomSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteSessionsDataTaskProvider = DefaultDeleteSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetKeysBackupLastVersionTaskProvider = DefaultGetKeysBackupLastVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetKeysBackupVersionTaskProvider = DefaultGetKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetRoomSessionDataTaskProvider = DefaultGetRoomSessionDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetRoomSessionsDataTaskProvider = DefaultGetRoomSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetSessionsDataTaskProvider = DefaultGetSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultStoreRoomSessionDataTaskProvider = DefaultStoreRoomSessionDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultStoreRoomSessionsDataTaskProvider = DefaultStoreRoomSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultStoreSessionsDataTaskProvider = DefaultStoreSessionsDataTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUpdateKeysBackupVersionTaskProvider = DefaultUpdateKeysBackupVersionTask_Factory.create(providesRoomKeysAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultKeysBackupServiceProvider = DoubleCheck.provider(DefaultKeysBackupService_Factory.create(providesUserIdProvider, providesCredentialsProvider, (Provider) realmCryptoStoreProvider, mXOlmDeviceProvider, objectSignerProvider, megolmSessionDataImporterProvider, (Provider) defaultCreateKeysBackupVersionTaskProvider, (Provider) defaultDeleteBackupTaskProvider, (Provider) defaultDeleteRoomSessionDataTaskProvider, (Provider) defaultDeleteRoomSessionsDataTaskProvider, (Provider) defaultDeleteSessionsDataTaskProvider, (Provider) defaultGetKeysBackupLastVersionTaskProvider, (Provider) defaultGetKeysBackupVersionTaskProvider, (Provider) defaultGetRoomSessionDataTaskProvider, (Provider) defaultGetRoomSessionsDataTaskProvider, (Provider) defaultGetSessionsDataTaskProvider, (Provider) defaultStoreRoomSessionDataTaskProvider, (Provider) defaultStoreRoomSessionsDataTaskProvider, (Provider) defaultStoreSessionsDataTaskProvider, (Provider) defaultUpdateKeysBackupVersionTaskProvider, taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider));
    // Needs the key backup service, so it comes right after it.
    this.setDeviceVerificationActionProvider = SetDeviceVerificationAction_Factory.create((Provider) realmCryptoStoreProvider, providesUserIdProvider, defaultKeysBackupServiceProvider);
    this.resourcesProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_resources(matrixComponentParam);
    // SingleCheck caches the first StringProvider it gets without locking.
    this.stringProvider = SingleCheck.provider(StringProvider_Factory.create(resourcesProvider));
    this.textPillsUtilsProvider = TextPillsUtils_Factory.create(MentionLinkSpecComparator_Factory.create());
    // The markdown parser combines a parser, an HTML renderer and TextPillsUtils; it is unscoped.
    this.markdownParserProvider = MarkdownParser_Factory.create(RoomModule_ProvidesParserFactory.create(), RoomModule_ProvidesHtmlRendererFactory.create(), textPillsUtilsProvider);
    // One realm session provider per component, over Monarchy.
    this.realmSessionProvider = DoubleCheck.provider(RealmSessionProvider_Factory.create(providesMonarchyProvider));
    this.roomDisplayNameResolverProvider = RoomDisplayNameResolver_Factory.create(stringProvider, providesUserIdProvider);
    this.readReceiptsSummaryMapperProvider = ReadReceiptsSummaryMapper_Factory.create(realmSessionProvider);
    this.timelineEventMapperProvider = TimelineEventMapper_Factory.create(readReceiptsSummaryMapperProvider);
    this.roomAvatarResolverProvider = RoomAvatarResolver_Factory.create(providesUserIdProvider);
    this.defaultUploadSigningKeysTaskProvider = DefaultUploadSigningKeysTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUploadSignaturesTaskProvider = DefaultUploadSignaturesTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultInitializeCrossSigningTaskProvider = DefaultInitializeCrossSigningTask_Factory.create(providesUserIdProvider, mXOlmDeviceProvider, myDeviceInfoHolderProvider, (Provider) defaultUploadSigningKeysTaskProvider, (Provider) defaultUploadSignaturesTaskProvider);
    this.updateTrustWorkerDataRepositoryProvider = UpdateTrustWorkerDataRepository_Factory.create(providesFilesDirProvider);
    this.defaultCrossSigningServiceProvider = DoubleCheck.provider(DefaultCrossSigningService_Factory.create(providesUserIdProvider, providesSessionIdProvider, (Provider) realmCryptoStoreProvider, deviceListManagerProvider, (Provider) defaultInitializeCrossSigningTaskProvider, (Provider) defaultUploadSignaturesTaskProvider, taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider, workManagerProvider, updateTrustWorkerDataRepositoryProvider));
    // Unscoped; it needs the event decryptor and the cross-signing service, so both are assigned
    // above it.
    this.roomSummaryUpdaterProvider = RoomSummaryUpdater_Factory.create(providesUserIdProvider, roomDisplayNameResolverProvider, roomAvatarResolverProvider, eventDecryptorProvider, defaultCrossSigningServiceProvider);
    this.timelineInputProvider = DoubleCheck.provider(TimelineInput_Factory.create());
    // Unscoped; it needs the room summary updater, timeline input and event mapper assigned above.
    this.localEchoRepositoryProvider = LocalEchoRepository_Factory.create(providesMonarchyProvider, taskExecutorProvider, realmSessionProvider, roomSummaryUpdaterProvider, timelineInputProvider, timelineEventMapperProvider);
    this.olmManagerProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(matrixComponentParam);
    this.defaultUploadKeysTaskProvider = DefaultUploadKeysTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // One uploader per component over the olm device, object signer and key upload task.
    this.oneTimeKeysUploaderProvider = DoubleCheck.provider(OneTimeKeysUploader_Factory.create(mXOlmDeviceProvider, objectSignerProvider, (Provider) defaultUploadKeysTaskProvider));
    // Bound later, once the verification service's own dependencies exist
    this.defaultVerificationServiceProvider = new DelegateFactory<>();
    this.warnOnUnknownDeviceRepositoryProvider = DoubleCheck.provider(WarnOnUnknownDeviceRepository_Factory.create());
    // Unscoped megolm encryption factory; it takes the key backup service, device list manager,
    // send-to-device task and unknown device repository.
    this.mXMegolmEncryptionFactoryProvider = MXMegolmEncryptionFactory_Factory.create(mXOlmDeviceProvider, defaultKeysBackupServiceProvider, (Provider) realmCryptoStoreProvider, deviceListManagerProvider, ensureOlmSessionsForDevicesActionProvider, providesCredentialsProvider, (Provider) defaultSendToDeviceTaskProvider, messageEncrypterProvider, warnOnUnknownDeviceRepositoryProvider, taskExecutorProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider);
    this.ensureOlmSessionsForUsersActionProvider = EnsureOlmSessionsForUsersAction_Factory.create(mXOlmDeviceProvider, (Provider) realmCryptoStoreProvider, ensureOlmSessionsForDevicesActionProvider);
    // Needs the olm-sessions-for-users action from the line above.
    this.mXOlmEncryptionFactoryProvider = MXOlmEncryptionFactory_Factory.create(mXOlmDeviceProvider, (Provider) realmCryptoStoreProvider, messageEncrypterProvider, deviceListManagerProvider, matrixCoroutineDispatchersProvider, ensureOlmSessionsForUsersActionProvider);
    this.defaultDeleteDeviceTaskProvider = DefaultDeleteDeviceTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // The last line of initialize; the device deletion tasks assigned here are read by the crypto
    // service in initialize2.
    this.defaultDeleteDeviceWithUserPasswordTaskProvider = DefaultDeleteDeviceWithUserPasswordTask_Factory.create(providesCryptoAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
  }

  public Provider<ActiveCallHandler> activeCallHandlerProvider;

  public Provider<CancelSendTracker> cancelSendTrackerProvider;

  public Provider<DefaultAddPushRuleTask> defaultAddPushRuleTaskProvider;

  public Provider<DefaultAddRoomAliasTask> defaultAddRoomAliasTaskProvider;

  public Provider<DefaultAddTagToRoomTask> defaultAddTagToRoomTaskProvider;

  /**
   * Held as the concrete factory type rather than a Provider, because
   * DefaultAliasService_Factory_Impl.create takes that type. The same holds for the other
   * *_Factory fields below.
   */
  public DefaultAliasService_Factory defaultAliasServiceProvider;

  public Provider<DefaultCallSignalingService> defaultCallSignalingServiceProvider;

  public Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;

  public Provider<DefaultDeleteTagFromRoomTask> defaultDeleteTagFromRoomTaskProvider;

  public DefaultDraftService_Factory defaultDraftServiceProvider;

  public Provider<DefaultEncryptEventTask> defaultEncryptEventTaskProvider;

  public Provider<DefaultEnsureIdentityTokenTask> defaultEnsureIdentityTokenTaskProvider;

  public Provider<DefaultFetchEditHistoryTask> defaultFetchEditHistoryTaskProvider;

  public Provider<DefaultFetchTokenAndPaginateTask> defaultFetchTokenAndPaginateTaskProvider;

  public Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;

  public Provider<DefaultFindReactionEventForUndoTask> defaultFindReactionEventForUndoTaskProvider;

  public Provider<DefaultGetContextOfEventTask> defaultGetContextOfEventTaskProvider;

  public Provider<DefaultGetDeviceInfoTask> defaultGetDeviceInfoTaskProvider;

  public Provider<DefaultGetDevicesTask> defaultGetDevicesTaskProvider;

  public Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

  public Provider<DefaultGetRoomLocalAliasesTask> defaultGetRoomLocalAliasesTaskProvider;

  public Provider<DefaultGetTurnServerTask> defaultGetTurnServerTaskProvider;

  public Provider<DefaultGetUploadsTask> defaultGetUploadsTaskProvider;

  public Provider<DefaultInviteTask> defaultInviteTaskProvider;

  public Provider<DefaultInviteThreePidTask> defaultInviteThreePidTaskProvider;

  public Provider<DefaultJoinRoomTask> defaultJoinRoomTaskProvider;

  public Provider<DefaultLeaveRoomTask> defaultLeaveRoomTaskProvider;

  public Provider<DefaultLoadRoomMembersTask> defaultLoadRoomMembersTaskProvider;

  public Provider<DefaultMembershipAdminTask> defaultMembershipAdminTaskProvider;

  public DefaultMembershipService_Factory defaultMembershipServiceProvider;

  public Provider<DefaultPaginationTask> defaultPaginationTaskProvider;

  public DefaultReadService_Factory defaultReadServiceProvider;

  public Provider<DefaultRedactEventTask> defaultRedactEventTaskProvider;

  public DefaultRelationService_Factory defaultRelationServiceProvider;

  public Provider<DefaultRemovePushRuleTask> defaultRemovePushRuleTaskProvider;

  public Provider<DefaultReportContentTask> defaultReportContentTaskProvider;

  public DefaultReportingService_Factory defaultReportingServiceProvider;

  public DefaultRoomCallService_Factory defaultRoomCallServiceProvider;

  public Provider<DefaultRoomFactory> defaultRoomFactoryProvider;

  public DefaultRoomPushRuleService_Factory defaultRoomPushRuleServiceProvider;

  public Provider<DefaultSearchTask> defaultSearchTaskProvider;

  public Provider<DefaultSendEventTask> defaultSendEventTaskProvider;

  public DefaultSendService_Factory defaultSendServiceProvider;

  public Provider<DefaultSendStateTask> defaultSendStateTaskProvider;

  public Provider<DefaultSendTypingTask> defaultSendTypingTaskProvider;

  public Provider<DefaultSetDeviceNameTask> defaultSetDeviceNameTaskProvider;

  /**
   * Unscoped; each get() builds a new uploader with the session client. The state service and the
   * profile service take it.
   */
  public Provider<FileUploader> fileUploaderProvider;

  /**
   * Precondition: every provider field read here but not assigned here must already hold its value
   * when this method runs. Each create call receives the field's value at the moment of the call,
   * so a field still null at that point would be passed as null. Three pairs of providers depend
   * on each other. Each cycle is closed by DelegateFactory.setDelegate near the end: the room getter at 366, the local
   * echo factory at 368 and the verification service at 371.
   */
  private void initialize2(final MatrixComponent matrixComponent, final SessionParams sessionParams) {
    // Device tasks are assigned first because the crypto service factory a few lines down takes
    // them.
    this.defaultGetDevicesTaskProvider = DefaultGetDevicesTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetDeviceInfoTaskProvider = DefaultGetDeviceInfoTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetDeviceNameTaskProvider = DefaultSetDeviceNameTask_Factory.create(providesCryptoAPIProvider, (Provider) globalErrorHandlerProvider);
    // One room API per component over the shared Retrofit; most room tasks below take it.
    this.providesRoomAPIProvider = DoubleCheck.provider(RoomModule_ProvidesRoomAPIFactory.create(providesRetrofitProvider));
    // Unscoped load members task. It shares the room summary updater provider from initialize.
    this.defaultLoadRoomMembersTaskProvider = DefaultLoadRoomMembersTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, syncTokenStoreProvider, roomSummaryUpdaterProvider, RoomMemberEventHandler_Factory.create(), (Provider) globalErrorHandlerProvider);
    this.cryptoSessionInfoProvider = CryptoSessionInfoProvider_Factory.create(providesMonarchyProvider);
    // Takes the empty verification service delegate and about thirty other providers from
    // initialize. All of them must already be assigned here; only the verification delegate may
    // still be empty.
    this.defaultCryptoServiceProvider = DoubleCheck.provider(DefaultCryptoService_Factory.create(olmManagerProvider, providesUserIdProvider, providesDeviceIdProvider, myDeviceInfoHolderProvider, (Provider) realmCryptoStoreProvider, roomEncryptorsStoreProvider, mXOlmDeviceProvider, providesMxCryptoConfigProvider, deviceListManagerProvider, defaultKeysBackupServiceProvider, objectSignerProvider, oneTimeKeysUploaderProvider, roomDecryptorProvider, defaultVerificationServiceProvider, defaultCrossSigningServiceProvider, incomingGossipingRequestManagerProvider, outgoingGossipingRequestManagerProvider, setDeviceVerificationActionProvider, megolmSessionDataImporterProvider, warnOnUnknownDeviceRepositoryProvider, mXMegolmEncryptionFactoryProvider, mXOlmEncryptionFactoryProvider, (Provider) defaultDeleteDeviceTaskProvider, (Provider) defaultDeleteDeviceWithUserPasswordTaskProvider, (Provider) defaultGetDevicesTaskProvider, (Provider) defaultGetDeviceInfoTaskProvider, (Provider) defaultSetDeviceNameTaskProvider, (Provider) defaultUploadKeysTaskProvider, (Provider) defaultLoadRoomMembersTaskProvider, cryptoSessionInfoProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider, providesCryptoCoroutineScopeProvider, eventDecryptorProvider));
    // One typing tracker per component, shared by the room summary mapper and the room typing
    // users handler.
    this.defaultTypingUsersTrackerProvider = DoubleCheck.provider(DefaultTypingUsersTracker_Factory.create());
    this.roomSummaryMapperProvider = RoomSummaryMapper_Factory.create(timelineEventMapperProvider, (Provider) defaultTypingUsersTrackerProvider);
    this.roomSummaryDataSourceProvider = RoomSummaryDataSource_Factory.create(providesMonarchyProvider, roomSummaryMapperProvider);
    this.defaultFilterRepositoryProvider = DefaultFilterRepository_Factory.create(providesMonarchyProvider);
    this.tokenChunkEventPersistorProvider = TokenChunkEventPersistor_Factory.create(providesMonarchyProvider);
    this.defaultGetContextOfEventTaskProvider = DefaultGetContextOfEventTask_Factory.create(providesRoomAPIProvider, (Provider) defaultFilterRepositoryProvider, tokenChunkEventPersistorProvider, (Provider) globalErrorHandlerProvider);
    // Unscoped decryptor over the session database configuration and the crypto service.
    this.timelineEventDecryptorProvider = TimelineEventDecryptor_Factory.create(providesRealmConfigurationProvider, (Provider) defaultCryptoServiceProvider);
    this.defaultPaginationTaskProvider = DefaultPaginationTask_Factory.create(providesRoomAPIProvider, (Provider) defaultFilterRepositoryProvider, tokenChunkEventPersistorProvider, (Provider) globalErrorHandlerProvider);
    this.defaultFetchTokenAndPaginateTaskProvider = DefaultFetchTokenAndPaginateTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, (Provider) defaultFilterRepositoryProvider, (Provider) defaultPaginationTaskProvider, (Provider) globalErrorHandlerProvider);
    // Timeline service factory. factoryProvider is its _Impl wrapper, and the room factory later
    // takes it as the first of fourteen per-room factories.
    this.defaultTimelineServiceProvider = DefaultTimelineService_Factory.create(providesMonarchyProvider, realmSessionProvider, timelineInputProvider, taskExecutorProvider, (Provider) defaultGetContextOfEventTaskProvider, timelineEventDecryptorProvider, (Provider) defaultPaginationTaskProvider, (Provider) defaultFetchTokenAndPaginateTaskProvider, timelineEventMapperProvider, readReceiptsSummaryMapperProvider, (Provider) defaultLoadRoomMembersTaskProvider);
    this.factoryProvider = DefaultTimelineService_Factory_Impl.create(defaultTimelineServiceProvider);
    // Opens the local echo factory cycle: the send service and the relation service capture this
    // empty delegate before the permalink factory needed by the real factory exists.
    this.localEchoEventFactoryProvider = new DelegateFactory<>();
    this.defaultEncryptEventTaskProvider = DefaultEncryptEventTask_Factory.create(localEchoRepositoryProvider, (Provider) defaultCryptoServiceProvider);
    this.defaultSendEventTaskProvider = DefaultSendEventTask_Factory.create(localEchoRepositoryProvider, defaultEncryptEventTaskProvider, (Provider) defaultLoadRoomMembersTaskProvider, providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultRedactEventTaskProvider = DefaultRedactEventTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // One cancel tracker per component, shared by the queued task factory, the send service and
    // the send and upload workers.
    this.cancelSendTrackerProvider = DoubleCheck.provider(CancelSendTracker_Factory.create());
    this.queuedTaskFactoryProvider = QueuedTaskFactory_Factory.create((Provider) defaultSendEventTaskProvider, (Provider) defaultCryptoServiceProvider, localEchoRepositoryProvider, (Provider) defaultRedactEventTaskProvider, cancelSendTrackerProvider);
    this.queueMementoProvider = QueueMemento_Factory.create(contextProvider, providesSessionIdProvider, queuedTaskFactoryProvider, localEchoRepositoryProvider, (Provider) defaultCryptoServiceProvider);
    // One event sender processor per component; the send, relation and call signaling services and
    // DefaultSession share it.
    this.eventSenderProcessorProvider = DoubleCheck.provider(EventSenderProcessor_Factory.create((Provider) defaultCryptoServiceProvider, sessionParamsProvider, queuedTaskFactoryProvider, taskExecutorProvider, queueMementoProvider));
    this.defaultSendServiceProvider = DefaultSendService_Factory.create(workManagerProvider, providesSessionIdProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider, taskExecutorProvider, localEchoRepositoryProvider, eventSenderProcessorProvider, cancelSendTrackerProvider);
    this.factoryProvider2 = DefaultSendService_Factory_Impl.create(defaultSendServiceProvider);
    this.draftRepositoryProvider = DraftRepository_Factory.create(providesMonarchyProvider, realmSessionProvider);
    this.defaultDraftServiceProvider = DefaultDraftService_Factory.create(draftRepositoryProvider, matrixCoroutineDispatchersProvider);
    this.factoryProvider3 = DefaultDraftService_Factory_Impl.create(defaultDraftServiceProvider);
    this.stateEventDataSourceProvider = StateEventDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider);
    this.defaultSendStateTaskProvider = DefaultSendStateTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // Unscoped URL resolver built from the home server config provider, not from sessionParams
    // directly.
    this.defaultContentUrlResolverProvider = DefaultContentUrlResolver_Factory.create(providesHomeServerConnectionConfigProvider);
    this.fileUploaderProvider = FileUploader_Factory.create(providesOkHttpClientProvider, (Provider) globalErrorHandlerProvider, contextProvider, (Provider) defaultContentUrlResolverProvider, moshiProvider);
    this.defaultStateServiceProvider = DefaultStateService_Factory.create(stateEventDataSourceProvider, (Provider) defaultSendStateTaskProvider, fileUploaderProvider);
    this.factoryProvider4 = DefaultStateService_Factory_Impl.create(defaultStateServiceProvider);
    this.defaultGetUploadsTaskProvider = DefaultGetUploadsTask_Factory.create(providesRoomAPIProvider, syncTokenStoreProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUploadsServiceProvider = DefaultUploadsService_Factory.create(defaultGetUploadsTaskProvider, (Provider) defaultCryptoServiceProvider);
    this.factoryProvider5 = DefaultUploadsService_Factory_Impl.create(defaultUploadsServiceProvider);
    this.defaultReportContentTaskProvider = DefaultReportContentTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultReportingServiceProvider = DefaultReportingService_Factory.create(defaultReportContentTaskProvider);
    this.factoryProvider6 = DefaultReportingService_Factory_Impl.create(defaultReportingServiceProvider);
    // The room getter is set further down, once the room factory exists
    this.defaultRoomGetterProvider = new DelegateFactory<>();
    // The call service captures the still empty room getter delegate. The room factory takes this
    // service's factory, and the room getter takes the room factory, so a plain provider would not
    // work here.
    this.defaultRoomCallServiceProvider = DefaultRoomCallService_Factory.create(defaultRoomGetterProvider);
    this.factoryProvider7 = DefaultRoomCallService_Factory_Impl.create(defaultRoomCallServiceProvider);
    this.defaultSetReadMarkersTaskProvider = DefaultSetReadMarkersTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, RoomFullyReadHandler_Factory.create(), ReadReceiptHandler_Factory.create(), providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    // The read service takes the set-read-markers task, which is also shared by the join room,
    // create room and mark-all-read tasks.
    this.defaultReadServiceProvider = DefaultReadService_Factory.create(providesMonarchyProvider, taskExecutorProvider, (Provider) defaultSetReadMarkersTaskProvider, readReceiptsSummaryMapperProvider, providesUserIdProvider);
    this.factoryProvider8 = DefaultReadService_Factory_Impl.create(defaultReadServiceProvider);
    this.defaultSendTypingTaskProvider = DefaultSendTypingTask_Factory.create(providesRoomAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultTypingServiceProvider = DefaultTypingService_Factory.create(taskExecutorProvider, (Provider) defaultSendTypingTaskProvider);
    this.factoryProvider9 = DefaultTypingService_Factory_Impl.create(defaultTypingServiceProvider);
    this.defaultGetRoomLocalAliasesTaskProvider = DefaultGetRoomLocalAliasesTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // One directory API per component; alias, visibility and room-id lookup tasks take it.
    this.providesDirectoryAPIProvider = DoubleCheck.provider(RoomModule_ProvidesDirectoryAPIFactory.create(providesRetrofitProvider));
    this.roomAliasAvailabilityCheckerProvider = RoomAliasAvailabilityChecker_Factory.create(providesUserIdProvider, providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultAddRoomAliasTaskProvider = DefaultAddRoomAliasTask_Factory.create(providesUserIdProvider, providesDirectoryAPIProvider, roomAliasAvailabilityCheckerProvider, (Provider) globalErrorHandlerProvider);
    this.defaultAliasServiceProvider = DefaultAliasService_Factory.create((Provider) defaultGetRoomLocalAliasesTaskProvider, (Provider) defaultAddRoomAliasTaskProvider);
    this.factoryProvider10 = DefaultAliasService_Factory_Impl.create(defaultAliasServiceProvider);
    this.defaultAddTagToRoomTaskProvider = DefaultAddTagToRoomTask_Factory.create(providesRoomAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteTagFromRoomTaskProvider = DefaultDeleteTagFromRoomTask_Factory.create(providesRoomAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultTagsServiceProvider = DefaultTagsService_Factory.create((Provider) defaultAddTagToRoomTaskProvider, (Provider) defaultDeleteTagFromRoomTaskProvider);
    this.factoryProvider11 = DefaultTagsService_Factory_Impl.create(defaultTagsServiceProvider);
    this.defaultFindReactionEventForUndoTaskProvider = DefaultFindReactionEventForUndoTask_Factory.create(providesMonarchyProvider, providesUserIdProvider);
    this.defaultFetchEditHistoryTaskProvider = DefaultFetchEditHistoryTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider, cryptoSessionInfoProvider);
    this.defaultRelationServiceProvider = DefaultRelationService_Factory.create(eventSenderProcessorProvider, localEchoEventFactoryProvider, cryptoSessionInfoProvider, (Provider) defaultFindReactionEventForUndoTaskProvider, (Provider) defaultFetchEditHistoryTaskProvider, timelineEventMapperProvider, providesMonarchyProvider, taskExecutorProvider);
    this.factoryProvider12 = DefaultRelationService_Factory_Impl.create(defaultRelationServiceProvider);
    this.defaultInviteTaskProvider = DefaultInviteTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    // Identity database configuration, with its own migration but the same realm keys, files
    // directory and md5 as the other databases.
    this.providesIdentityRealmConfigurationProvider = DoubleCheck.provider(IdentityModule_ProvidesIdentityRealmConfigurationFactory.create(realmKeysUtilsProvider, providesFilesDirProvider, RealmIdentityStoreMigration_Factory.create(), providesUserMd5Provider));
    this.realmIdentityStoreProvider = DoubleCheck.provider(RealmIdentityStore_Factory.create(providesIdentityRealmConfigurationProvider));
    this.providesOpenIdAPIProvider = OpenIdModule_ProvidesOpenIdAPIFactory.create(providesRetrofitProvider);
    this.defaultGetOpenIdTokenTaskProvider = DefaultGetOpenIdTokenTask_Factory.create(providesUserIdProvider, providesOpenIdAPIProvider, (Provider) globalErrorHandlerProvider);
    // Takes the certificate-aware client rather than the session client, plus the OpenID token
    // task and a new register task factory.
    this.defaultEnsureIdentityTokenTaskProvider = DefaultEnsureIdentityTokenTask_Factory.create((Provider) realmIdentityStoreProvider, retrofitFactoryProvider, providesOkHttpClientWithCertificateProvider, (Provider) defaultGetOpenIdTokenTaskProvider, (Provider) DefaultIdentityRegisterTask_Factory.create());
    this.identityAccessTokenProvider = IdentityAccessTokenProvider_Factory.create((Provider) realmIdentityStoreProvider);
    this.defaultInviteThreePidTaskProvider = DefaultInviteThreePidTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider, (Provider) realmIdentityStoreProvider, (Provider) defaultEnsureIdentityTokenTaskProvider, (Provider) identityAccessTokenProvider);
    // One membership state source per component, shared by join, leave, the room service and the
    // room sync handler.
    this.roomChangeMembershipStateDataSourceProvider = DoubleCheck.provider(RoomChangeMembershipStateDataSource_Factory.create());
    this.defaultJoinRoomTaskProvider = DefaultJoinRoomTask_Factory.create(providesRoomAPIProvider, (Provider) defaultSetReadMarkersTaskProvider, providesRealmConfigurationProvider, roomChangeMembershipStateDataSourceProvider, (Provider) globalErrorHandlerProvider);
    this.defaultLeaveRoomTaskProvider = DefaultLeaveRoomTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider, stateEventDataSourceProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider);
    this.defaultMembershipAdminTaskProvider = DefaultMembershipAdminTask_Factory.create(providesRoomAPIProvider);
    this.defaultMembershipServiceProvider = DefaultMembershipService_Factory.create(providesMonarchyProvider, taskExecutorProvider, (Provider) defaultLoadRoomMembersTaskProvider, (Provider) defaultInviteTaskProvider, (Provider) defaultInviteThreePidTaskProvider, (Provider) defaultJoinRoomTaskProvider, (Provider) defaultLeaveRoomTaskProvider, (Provider) defaultMembershipAdminTaskProvider, providesUserIdProvider);
    this.factoryProvider13 = DefaultMembershipService_Factory_Impl.create(defaultMembershipServiceProvider);
    this.providesPushRulesApiProvider = PushersModule_ProvidesPushRulesApiFactory.create(providesRetrofitProvider);
    this.defaultRemovePushRuleTaskProvider = DefaultRemovePushRuleTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    this.defaultAddPushRuleTaskProvider = DefaultAddPushRuleTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetRoomNotificationStateTaskProvider = DefaultSetRoomNotificationStateTask_Factory.create(providesMonarchyProvider, (Provider) defaultRemovePushRuleTaskProvider, (Provider) defaultAddPushRuleTaskProvider);
    this.defaultRoomPushRuleServiceProvider = DefaultRoomPushRuleService_Factory.create(defaultSetRoomNotificationStateTaskProvider, providesMonarchyProvider);
    this.factoryProvider14 = DefaultRoomPushRuleService_Factory_Impl.create(defaultRoomPushRuleServiceProvider);
    this.providesSearchAPIProvider = DoubleCheck.provider(SearchModule_ProvidesSearchAPIFactory.create(providesRetrofitProvider));
    this.defaultSearchTaskProvider = DefaultSearchTask_Factory.create(providesSearchAPIProvider, (Provider) globalErrorHandlerProvider);
    // One room factory per component, taking all fourteen per-room service factories. Any
    // factoryProvider it reads must be assigned above this line.
    this.defaultRoomFactoryProvider = DoubleCheck.provider(DefaultRoomFactory_Factory.create((Provider) defaultCryptoServiceProvider, roomSummaryDataSourceProvider, factoryProvider, factoryProvider2, factoryProvider3, factoryProvider4, factoryProvider5, factoryProvider6, factoryProvider7, factoryProvider8, factoryProvider9, factoryProvider10, factoryProvider11, factoryProvider12, factoryProvider13, factoryProvider14, taskExecutorProvider, (Provider) defaultSendStateTaskProvider, (Provider) defaultSearchTaskProvider));
    // Closes the room getter cycle: the getter needs the room factory, the factory needs the call
    // service factory, and the call service needs the getter. setDelegate may be called only once
    // per DelegateFactory.
    DelegateFactory.setDelegate(defaultRoomGetterProvider, DoubleCheck.provider(DefaultRoomGetter_Factory.create(realmSessionProvider, (Provider) defaultRoomFactoryProvider)));
    // The permalink factory takes the room getter, which now has its delegate.
    this.permalinkFactoryProvider = PermalinkFactory_Factory.create(providesUserIdProvider, (Provider) defaultRoomGetterProvider);
    // Closes the local echo cycle: the send service inside the room factory needs this factory,
    // the factory needs the permalink factory, and the permalink factory needs the room getter.
    DelegateFactory.setDelegate(localEchoEventFactoryProvider, LocalEchoEventFactory_Factory.create(contextProvider, providesUserIdProvider, stringProvider, markdownParserProvider, textPillsUtilsProvider, localEchoRepositoryProvider, permalinkFactoryProvider));
    // The verification room transport captures the local echo factory, which now has its delegate.
    this.verificationTransportRoomMessageFactoryProvider = VerificationTransportRoomMessageFactory_Factory.create(workManagerProvider, stringProvider, providesSessionIdProvider, providesUserIdProvider, providesDeviceIdProvider, localEchoEventFactoryProvider, taskExecutorProvider);
    this.verificationTransportToDeviceFactoryProvider = VerificationTransportToDeviceFactory_Factory.create((Provider) defaultSendToDeviceTaskProvider, providesDeviceIdProvider, taskExecutorProvider);
    // Closes the verification cycle that initialize opened: this service reaches the crypto
    // service through the room transport, local echo factory, room getter and room factory, and
    // the crypto service takes this provider.
    DelegateFactory.setDelegate(defaultVerificationServiceProvider, DoubleCheck.provider(DefaultVerificationService_Factory.create(providesUserIdProvider, providesDeviceIdProvider, (Provider) realmCryptoStoreProvider, outgoingGossipingRequestManagerProvider, incomingGossipingRequestManagerProvider, myDeviceInfoHolderProvider, deviceListManagerProvider, setDeviceVerificationActionProvider, matrixCoroutineDispatchersProvider, verificationTransportRoomMessageFactoryProvider, verificationTransportToDeviceFactoryProvider, (Provider) defaultCrossSigningServiceProvider, providesCryptoCoroutineScopeProvider, taskExecutorProvider)));
    // Unscoped processor; initialize3 adds it to the event insert processor set, so the call that
    // builds it must stay above that step.
    this.verificationMessageProcessorProvider = VerificationMessageProcessor_Factory.create(eventDecryptorProvider, defaultVerificationServiceProvider, providesUserIdProvider, providesDeviceIdProvider);
    // One active call handler per component, shared by call signaling and the sync thread.
    this.activeCallHandlerProvider = DoubleCheck.provider(ActiveCallHandler_Factory.create());
    this.providesVoipApiProvider = DoubleCheck.provider(CallModule_ProvidesVoipApiFactory.create(providesRetrofitProvider));
    this.defaultGetTurnServerTaskProvider = DefaultGetTurnServerTask_Factory.create(providesVoipApiProvider, (Provider) globalErrorHandlerProvider);
    // One signaling service per component. initialize3 reads it for the call event processor, so
    // it has to be the last line here.
    this.defaultCallSignalingServiceProvider = DoubleCheck.provider(DefaultCallSignalingService_Factory.create(providesUserIdProvider, activeCallHandlerProvider, localEchoEventFactoryProvider, eventSenderProcessorProvider, taskExecutorProvider, (Provider) defaultGetTurnServerTaskProvider));
  }

  public Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public Provider<AccountDataMapper> accountDataMapperProvider;

  public Provider<File> cacheDirProvider;

  public Provider<CallEventProcessor> callEventProcessorProvider;

  public Provider<CleanupSession> cleanupSessionProvider;

  public Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

  public Provider<DatabaseCleaner> databaseCleanerProvider;

  public Provider<DefaultAddThreePidTask> defaultAddThreePidTaskProvider;

  public Provider<DefaultBindThreePidsTask> defaultBindThreePidsTaskProvider;

  public Provider<DefaultCacheService> defaultCacheServiceProvider;

  public Provider<DefaultClearPreviewUrlCacheTask> defaultClearPreviewUrlCacheTaskProvider;

  public Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider;

  public Provider<DefaultCreateRoomTask> defaultCreateRoomTaskProvider;

  public Provider<DefaultDeleteRoomAliasTask> defaultDeleteRoomAliasTaskProvider;

  public Provider<DefaultDeleteThreePidTask> defaultDeleteThreePidTaskProvider;

  public Provider<DefaultFileService> defaultFileServiceProvider;

  public Provider<DefaultFilterService> defaultFilterServiceProvider;

  public Provider<DefaultFinalizeAddingThreePidTask> defaultFinalizeAddingThreePidTaskProvider;

  public Provider<DefaultGetGroupDataTask> defaultGetGroupDataTaskProvider;

  public Provider<DefaultGetPreviewUrlTask> defaultGetPreviewUrlTaskProvider;

  public Provider<DefaultGetProfileInfoTask> defaultGetProfileInfoTaskProvider;

  public Provider<DefaultGetPublicRoomTask> defaultGetPublicRoomTaskProvider;

  public Provider<DefaultGetPushRulesTask> defaultGetPushRulesTaskProvider;

  public Provider<DefaultGetPushersTask> defaultGetPushersTaskProvider;

  public Provider<DefaultGetRawPreviewUrlTask> defaultGetRawPreviewUrlTaskProvider;

  public Provider<DefaultGetRoomDirectoryVisibilityTask> defaultGetRoomDirectoryVisibilityTaskProvider;

  public Provider<DefaultGetRoomIdByAliasTask> defaultGetRoomIdByAliasTaskProvider;

  public Provider<DefaultGetScalarTokenTask> defaultGetScalarTokenTaskProvider;

  public Provider<DefaultGetThirdPartyProtocolsTask> defaultGetThirdPartyProtocolsTaskProvider;

  public Provider<DefaultGroupFactory> defaultGroupFactoryProvider;

  public Provider<DefaultGroupService> defaultGroupServiceProvider;

  public Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;

  public Provider<DefaultIdentityBulkLookupTask> defaultIdentityBulkLookupTaskProvider;

  public Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;

  public Provider<DefaultIdentityRequestTokenForBindingTask> defaultIdentityRequestTokenForBindingTaskProvider;

  public Provider<DefaultIdentityService> defaultIdentityServiceProvider;

  public Provider<DefaultIdentitySubmitTokenForBindingTask> defaultIdentitySubmitTokenForBindingTaskProvider;

  public Provider<DefaultMarkAllRoomsReadTask> defaultMarkAllRoomsReadTaskProvider;

  public Provider<DefaultMediaService> defaultMediaServiceProvider;

  public Provider<DefaultPeekRoomTask> defaultPeekRoomTaskProvider;

  public Provider<DefaultPermalinkService> defaultPermalinkServiceProvider;

  public Provider<DefaultProfileService> defaultProfileServiceProvider;

  public Provider<DefaultPushGatewayNotifyTask> defaultPushGatewayNotifyTaskProvider;

  private void initialize3(final MatrixComponent matrixComponentParam, final SessionParams sessionParamsParam) {
    // Must be assigned before the set builder below adds it.
    this.callEventProcessorProvider = CallEventProcessor_Factory.create(providesUserIdProvider, defaultCallSignalingServiceProvider);
    // Set of the processors run on live inserted events
    SetFactory.Builder eventProcessorsBuilder = SetFactory.builder(6, 0);
    // The builder is sized for six single providers and no collection providers, matching the six
    // addProvider calls.
    eventProcessorsBuilder.addProvider(RedactionEventProcessor_Factory.create());
    eventProcessorsBuilder.addProvider(eventRelationsAggregationProcessorProvider);
    eventProcessorsBuilder.addProvider(RoomTombstoneEventProcessor_Factory.create());
    eventProcessorsBuilder.addProvider(RoomCreateEventProcessor_Factory.create());
    eventProcessorsBuilder.addProvider(verificationMessageProcessorProvider);
    eventProcessorsBuilder.addProvider(callEventProcessorProvider);
    // Each get() of this set calls get() on all six entries; the verification and call processors
    // are unscoped and so come back new.
    this.setOfEventInsertLiveProcessorProvider = eventProcessorsBuilder.build();
    // Takes the set provider itself, not a built set.
    this.eventInsertLiveObserverProvider = EventInsertLiveObserver_Factory.create(providesRealmConfigurationProvider, setOfEventInsertLiveProcessorProvider, eventDecryptorProvider);
    this.providesAccountDataAPIProvider = AccountDataModule_ProvidesAccountDataAPIFactory.create(providesRetrofitProvider);
    this.defaultUpdateUserAccountDataTaskProvider = DefaultUpdateUserAccountDataTask_Factory.create(providesAccountDataAPIProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.accountDataMapperProvider = AccountDataMapper_Factory.create(moshiProvider);
    this.accountDataDataSourceProvider = AccountDataDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider, accountDataMapperProvider);
    this.userDataSourceProvider = UserDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider);
    this.widgetFactoryProvider = WidgetFactory_Factory.create(userDataSourceProvider, realmSessionProvider, providesUserIdProvider);
    // One integration manager per component. The lifecycle set, the widget URL formatter, the
    // widget manager and the integration manager service all share it.
    this.integrationManagerProvider = DoubleCheck.provider(IntegrationManager_Factory.create(matrixConfigurationProvider, taskExecutorProvider, providesMonarchyProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, accountDataDataSourceProvider, widgetFactoryProvider));
    // Uses the parent client directly rather than the session or certificate-aware client.
    this.widgetsAPIProvider = DoubleCheck.provider(WidgetsAPIProvider_Factory.create(okHttpClientProvider, retrofitFactoryProvider));
    this.scalarTokenStoreProvider = ScalarTokenStore_Factory.create(providesMonarchyProvider);
    this.defaultGetScalarTokenTaskProvider = DefaultGetScalarTokenTask_Factory.create(widgetsAPIProvider, scalarTokenStoreProvider, (Provider) defaultGetOpenIdTokenTaskProvider);
    this.defaultWidgetURLFormatterProvider = DoubleCheck.provider(DefaultWidgetURLFormatter_Factory.create(integrationManagerProvider, (Provider) defaultGetScalarTokenTaskProvider, matrixConfigurationProvider));
    this.identityApiProvider = DoubleCheck.provider(IdentityApiProvider_Factory.create());
    this.defaultIdentityBulkLookupTaskProvider = DefaultIdentityBulkLookupTask_Factory.create(identityApiProvider, (Provider) realmIdentityStoreProvider, providesUserIdProvider);
    this.defaultIdentityDisconnectTaskProvider = DefaultIdentityDisconnectTask_Factory.create(identityApiProvider, (Provider) identityAccessTokenProvider);
    this.defaultIdentityRequestTokenForBindingTaskProvider = DefaultIdentityRequestTokenForBindingTask_Factory.create(identityApiProvider, (Provider) realmIdentityStoreProvider, providesUserIdProvider);
    // A second client just for the identity server: the certificate-aware client plus the identity
    // access token provider, not the homeserver token provider.
    this.providesOkHttpClientProvider2 = DoubleCheck.provider(IdentityModule_ProvidesOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, (Provider) identityAccessTokenProvider));
    this.providesProfileAPIProvider = DoubleCheck.provider(ProfileModule_ProvidesProfileAPIFactory.create(providesRetrofitProvider));
    this.defaultBindThreePidsTaskProvider = DefaultBindThreePidsTask_Factory.create(providesProfileAPIProvider, (Provider) realmIdentityStoreProvider, (Provider) identityAccessTokenProvider, (Provider) globalErrorHandlerProvider);
    this.defaultIdentitySubmitTokenForBindingTaskProvider = DefaultIdentitySubmitTokenForBindingTask_Factory.create(identityApiProvider, (Provider) realmIdentityStoreProvider, providesUserIdProvider);
    this.defaultUnbindThreePidsTaskProvider = DefaultUnbindThreePidsTask_Factory.create(providesProfileAPIProvider, (Provider) realmIdentityStoreProvider, (Provider) globalErrorHandlerProvider);
    this.defaultHomeServerCapabilitiesServiceProvider = DefaultHomeServerCapabilitiesService_Factory.create(providesMonarchyProvider);
    // One identity service per component, taking both clients, the identity tasks and the account
    // data source. It is also a lifecycle observer, as the set below shows.
    this.defaultIdentityServiceProvider = DoubleCheck.provider(DefaultIdentityService_Factory.create((Provider) realmIdentityStoreProvider, (Provider) defaultEnsureIdentityTokenTaskProvider, (Provider) defaultGetOpenIdTokenTaskProvider, (Provider) defaultIdentityBulkLookupTaskProvider, (Provider) DefaultIdentityRegisterTask_Factory.create(), (Provider) DefaultIdentityPingTask_Factory.create(), (Provider) defaultIdentityDisconnectTaskProvider, (Provider) defaultIdentityRequestTokenForBindingTaskProvider, providesOkHttpClientWithCertificateProvider, providesOkHttpClientProvider2, retrofitFactoryProvider, matrixCoroutineDispatchersProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, (Provider) defaultBindThreePidsTaskProvider, (Provider) defaultIdentitySubmitTokenForBindingTaskProvider, (Provider) defaultUnbindThreePidsTaskProvider, identityApiProvider, accountDataDataSourceProvider, (Provider) defaultHomeServerCapabilitiesServiceProvider, sessionParamsProvider, taskExecutorProvider));
    this.databaseCleanerProvider = DatabaseCleaner_Factory.create(providesRealmConfigurationProvider, taskExecutorProvider);
    // Set of the observers bound to the session lifecycle
    SetFactory.Builder lifecycleObserversBuilder = SetFactory.builder(6, 0);
    // The entries in this set are scoped or unscoped as listed: the event insert observer and
    // database cleaner come back new on each set fetch, while the other four are the shared
    // instances.
    lifecycleObserversBuilder.addProvider(eventInsertLiveObserverProvider);
    lifecycleObserversBuilder.addProvider(integrationManagerProvider);
    lifecycleObserversBuilder.addProvider(defaultWidgetURLFormatterProvider);
    lifecycleObserversBuilder.addProvider(defaultIdentityServiceProvider);
    lifecycleObserversBuilder.addProvider(databaseCleanerProvider);
    lifecycleObserversBuilder.addProvider(realmSessionProvider);
    this.setOfSessionLifecycleObserverProvider = lifecycleObserversBuilder.build();
    this.directChatsHelperProvider = DirectChatsHelper_Factory.create(providesRealmConfigurationProvider);
    this.createRoomBodyBuilderProvider = CreateRoomBodyBuilder_Factory.create((Provider) defaultEnsureIdentityTokenTaskProvider, (Provider) defaultCrossSigningServiceProvider, deviceListManagerProvider, (Provider) realmIdentityStoreProvider, fileUploaderProvider, (Provider) identityAccessTokenProvider);
    // The create room task needs the alias checker, direct chats helper, account data task, read
    // markers task and the room body builder from the line above.
    this.defaultCreateRoomTaskProvider = DefaultCreateRoomTask_Factory.create(providesRoomAPIProvider, providesMonarchyProvider, roomAliasAvailabilityCheckerProvider, directChatsHelperProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, (Provider) defaultSetReadMarkersTaskProvider, providesRealmConfigurationProvider, createRoomBodyBuilderProvider, (Provider) globalErrorHandlerProvider);
    this.defaultMarkAllRoomsReadTaskProvider = DefaultMarkAllRoomsReadTask_Factory.create((Provider) defaultSetReadMarkersTaskProvider);
    this.defaultSaveBreadcrumbsTaskProvider = DefaultSaveBreadcrumbsTask_Factory.create(providesMonarchyProvider);
    this.defaultUpdateBreadcrumbsTaskProvider = DefaultUpdateBreadcrumbsTask_Factory.create(defaultSaveBreadcrumbsTaskProvider, (Provider) defaultUpdateUserAccountDataTaskProvider, providesMonarchyProvider);
    this.defaultGetRoomIdByAliasTaskProvider = DefaultGetRoomIdByAliasTask_Factory.create(providesMonarchyProvider, providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteRoomAliasTaskProvider = DefaultDeleteRoomAliasTask_Factory.create(providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultResolveRoomStateTaskProvider = DefaultResolveRoomStateTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetRoomDirectoryVisibilityTaskProvider = DefaultGetRoomDirectoryVisibilityTask_Factory.create(providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetPublicRoomTaskProvider = DefaultGetPublicRoomTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultPeekRoomTaskProvider = DefaultPeekRoomTask_Factory.create((Provider) defaultGetRoomIdByAliasTaskProvider, (Provider) defaultGetRoomDirectoryVisibilityTaskProvider, (Provider) defaultGetPublicRoomTaskProvider, (Provider) defaultResolveRoomStateTaskProvider);
    // The room service takes the room getter delegate, which initialize2 has already closed.
    this.defaultRoomServiceProvider = DefaultRoomService_Factory.create(providesMonarchyProvider, (Provider) defaultCreateRoomTaskProvider, (Provider) defaultJoinRoomTaskProvider, (Provider) defaultMarkAllRoomsReadTaskProvider, (Provider) defaultUpdateBreadcrumbsTaskProvider, (Provider) defaultGetRoomIdByAliasTaskProvider, (Provider) defaultDeleteRoomAliasTaskProvider, (Provider) defaultResolveRoomStateTaskProvider, (Provider) defaultPeekRoomTaskProvider, (Provider) defaultRoomGetterProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider, taskExecutorProvider);
    this.defaultGetThirdPartyProtocolsTaskProvider = DefaultGetThirdPartyProtocolsTask_Factory.create(providesRoomAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetRoomDirectoryVisibilityTaskProvider = DefaultSetRoomDirectoryVisibilityTask_Factory.create(providesDirectoryAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultRoomDirectoryServiceProvider = DefaultRoomDirectoryService_Factory.create((Provider) defaultGetPublicRoomTaskProvider, (Provider) defaultGetThirdPartyProtocolsTaskProvider, (Provider) defaultGetRoomDirectoryVisibilityTaskProvider, (Provider) defaultSetRoomDirectoryVisibilityTaskProvider, taskExecutorProvider);
    this.providesGroupAPIProvider = DoubleCheck.provider(GroupModule_ProvidesGroupAPIFactory.create(providesRetrofitProvider));
    this.defaultGetGroupDataTaskProvider = DefaultGetGroupDataTask_Factory.create(providesGroupAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGroupFactoryProvider = DoubleCheck.provider(DefaultGroupFactory_Factory.create(defaultGetGroupDataTaskProvider));
    this.defaultGroupServiceProvider = DefaultGroupService_Factory.create(providesMonarchyProvider, defaultGroupFactoryProvider);
    this.providesSearchUserAPIProvider = DoubleCheck.provider(UserModule_ProvidesSearchUserAPIFactory.create(providesRetrofitProvider));
    this.defaultSearchUserTaskProvider = DefaultSearchUserTask_Factory.create(providesSearchUserAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSaveIgnoredUsersTaskProvider = DefaultSaveIgnoredUsersTask_Factory.create(providesMonarchyProvider);
    this.defaultUpdateIgnoredUserIdsTaskProvider = DefaultUpdateIgnoredUserIdsTask_Factory.create(providesAccountDataAPIProvider, providesMonarchyProvider, (Provider) defaultSaveIgnoredUsersTaskProvider, providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultGetProfileInfoTaskProvider = DefaultGetProfileInfoTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUserServiceProvider = DefaultUserService_Factory.create(userDataSourceProvider, (Provider) defaultSearchUserTaskProvider, (Provider) defaultUpdateIgnoredUserIdsTaskProvider, (Provider) defaultGetProfileInfoTaskProvider, taskExecutorProvider);
    this.providesFilterApiProvider = DoubleCheck.provider(FilterModule_ProvidesFilterApiFactory.create(providesRetrofitProvider));
    this.defaultSaveFilterTaskProvider = DefaultSaveFilterTask_Factory.create(providesUserIdProvider, providesFilterApiProvider, (Provider) defaultFilterRepositoryProvider, (Provider) globalErrorHandlerProvider);
    this.defaultFilterServiceProvider = DefaultFilterService_Factory.create(defaultSaveFilterTaskProvider, taskExecutorProvider);
    // Clear cache task over the session database; the one a few lines down is over the crypto
    // database, and CleanupSession takes both.
    this.providesClearCacheTaskProvider = CacheModule_ProvidesClearCacheTaskFactory.create(providesRealmConfigurationProvider);
    this.defaultCacheServiceProvider = DefaultCacheService_Factory.create(providesClearCacheTaskProvider, taskExecutorProvider);
    this.providesSignOutAPIProvider = DoubleCheck.provider(SignOutModule_ProvidesSignOutAPIFactory.create(providesRetrofitProvider));
    this.sessionManagerProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(matrixComponentParam);
    this.providesClearCacheTaskProvider2 = CryptoModule_ProvidesClearCacheTaskFactory.create(providesRealmConfigurationProvider2);
    this.cacheDirProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(matrixComponentParam);
    // Downloads directory built from the session id and the parent cache directory, by the same
    // module method as the private sessionDownloadsDirectoryFile().
    this.providesDownloadsCacheDirProvider = SessionModule_ProvidesDownloadsCacheDirFactory.create(providesSessionIdProvider, cacheDirProvider);
    // Cleanup takes both clear cache tasks, both database configurations, the files and downloads
    // directories, the realm keys and the user md5, so everything it removes is named by the same
    // providers the session uses.
    this.cleanupSessionProvider = CleanupSession_Factory.create(workManagerProvider, providesSessionIdProvider, sessionManagerProvider, sessionParamsStoreProvider, providesClearCacheTaskProvider, providesClearCacheTaskProvider2, providesFilesDirProvider, providesDownloadsCacheDirProvider, realmKeysUtilsProvider, providesRealmConfigurationProvider, providesRealmConfigurationProvider2, providesUserMd5Provider);
    this.defaultSignOutTaskProvider = DefaultSignOutTask_Factory.create(providesSignOutAPIProvider, (Provider) globalErrorHandlerProvider, (Provider) defaultIdentityDisconnectTaskProvider, cleanupSessionProvider);
    this.defaultSignInAgainTaskProvider = DefaultSignInAgainTask_Factory.create(providesSignOutAPIProvider, sessionParamsProvider, sessionParamsStoreProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSignOutServiceProvider = DefaultSignOutService_Factory.create((Provider) defaultSignOutTaskProvider, (Provider) defaultSignInAgainTaskProvider, sessionParamsStoreProvider);
    this.defaultSavePushRulesTaskProvider = DefaultSavePushRulesTask_Factory.create(providesMonarchyProvider);
    this.defaultGetPushRulesTaskProvider = DefaultGetPushRulesTask_Factory.create(providesPushRulesApiProvider, (Provider) defaultSavePushRulesTaskProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUpdatePushRuleEnableStatusTaskProvider = DefaultUpdatePushRuleEnableStatusTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    this.defaultUpdatePushRuleActionsTaskProvider = DefaultUpdatePushRuleActionsTask_Factory.create(providesPushRulesApiProvider, (Provider) globalErrorHandlerProvider);
    // One push rule service per component; initialize4 hands it to the push-processing task and
    // the sync response handler.
    this.defaultPushRuleServiceProvider = DoubleCheck.provider(DefaultPushRuleService_Factory.create((Provider) defaultGetPushRulesTaskProvider, (Provider) defaultUpdatePushRuleEnableStatusTaskProvider, (Provider) defaultAddPushRuleTaskProvider, (Provider) defaultUpdatePushRuleActionsTaskProvider, (Provider) defaultRemovePushRuleTaskProvider, taskExecutorProvider, providesMonarchyProvider));
    this.providesPushersAPIProvider = PushersModule_ProvidesPushersAPIFactory.create(providesRetrofitProvider);
    this.defaultGetPushersTaskProvider = DefaultGetPushersTask_Factory.create(providesPushersAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    // The push gateway task uses the parent client, not the session client.
    this.defaultPushGatewayNotifyTaskProvider = DefaultPushGatewayNotifyTask_Factory.create(retrofitFactoryProvider, okHttpClientProvider);
    this.defaultRemovePusherTaskProvider = DefaultRemovePusherTask_Factory.create(providesPushersAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    this.defaultPushersServiceProvider = DefaultPushersService_Factory.create(workManagerProvider, providesMonarchyProvider, providesSessionIdProvider, (Provider) defaultGetPushersTaskProvider, (Provider) defaultPushGatewayNotifyTaskProvider, (Provider) defaultRemovePusherTaskProvider, taskExecutorProvider);
    this.providesTermsAPIProvider = DoubleCheck.provider(TermsModule_ProvidesTermsAPIFactory.create(providesOkHttpClientWithCertificateProvider, retrofitFactoryProvider));
    this.defaultTermsServiceProvider = DefaultTermsService_Factory.create(providesOkHttpClientWithCertificateProvider, accountDataDataSourceProvider, providesTermsAPIProvider, retrofitFactoryProvider, (Provider) defaultGetOpenIdTokenTaskProvider, (Provider) DefaultIdentityRegisterTask_Factory.create(), (Provider) defaultUpdateUserAccountDataTaskProvider, matrixCoroutineDispatchersProvider);
    this.defaultSearchServiceProvider = DefaultSearchService_Factory.create((Provider) defaultSearchTaskProvider);
    // The download tracker, the progress interceptor, the progress client and the file service
    // must stay in this order, since each line takes the provider from the one before.
    this.defaultContentDownloadStateTrackerProvider = DoubleCheck.provider(DefaultContentDownloadStateTracker_Factory.create());
    this.downloadProgressInterceptorProvider = DownloadProgressInterceptor_Factory.create(defaultContentDownloadStateTrackerProvider);
    this.providesProgressOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesProgressOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, downloadProgressInterceptorProvider));
    this.defaultFileServiceProvider = DefaultFileService_Factory.create(contextProvider, providesDownloadsCacheDirProvider, (Provider) defaultContentUrlResolverProvider, providesProgressOkHttpClientProvider, matrixCoroutineDispatchersProvider, taskExecutorProvider);
    this.defaultPermalinkServiceProvider = DefaultPermalinkService_Factory.create(permalinkFactoryProvider);
    this.defaultSecureStorageServiceProvider = DefaultSecureStorageService_Factory.create(secretStoringUtilsProvider);
    this.defaultRefreshUserThreePidsTaskProvider = DefaultRefreshUserThreePidsTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetDisplayNameTaskProvider = DefaultSetDisplayNameTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultSetAvatarUrlTaskProvider = DefaultSetAvatarUrlTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    // PendingThreePidMapper_Factory.create() is called again on each line that needs a mapper;
    // each call yields a factory with no state.
    this.defaultAddThreePidTaskProvider = DefaultAddThreePidTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, PendingThreePidMapper_Factory.create(), (Provider) globalErrorHandlerProvider);
    this.defaultValidateSmsCodeTaskProvider = DefaultValidateSmsCodeTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, PendingThreePidMapper_Factory.create(), (Provider) globalErrorHandlerProvider);
    this.defaultFinalizeAddingThreePidTaskProvider = DefaultFinalizeAddingThreePidTask_Factory.create(providesProfileAPIProvider, providesMonarchyProvider, PendingThreePidMapper_Factory.create(), providesUserIdProvider, (Provider) globalErrorHandlerProvider);
    this.defaultDeleteThreePidTaskProvider = DefaultDeleteThreePidTask_Factory.create(providesProfileAPIProvider, (Provider) globalErrorHandlerProvider);
    this.realmUserStoreProvider = RealmUserStore_Factory.create(providesMonarchyProvider);
    this.defaultProfileServiceProvider = DefaultProfileService_Factory.create(taskExecutorProvider, providesMonarchyProvider, matrixCoroutineDispatchersProvider, (Provider) defaultRefreshUserThreePidsTaskProvider, (Provider) defaultGetProfileInfoTaskProvider, (Provider) defaultSetDisplayNameTaskProvider, (Provider) defaultSetAvatarUrlTaskProvider, (Provider) defaultAddThreePidTaskProvider, (Provider) defaultValidateSmsCodeTaskProvider, (Provider) defaultFinalizeAddingThreePidTaskProvider, (Provider) defaultDeleteThreePidTaskProvider, PendingThreePidMapper_Factory.create(), (Provider) realmUserStoreProvider, fileUploaderProvider);
    this.defaultClearPreviewUrlCacheTaskProvider = DefaultClearPreviewUrlCacheTask_Factory.create(providesMonarchyProvider);
    // Media API assigned here; initialize4 reads it for the capabilities task.
    this.providesMediaAPIProvider = DoubleCheck.provider(MediaModule_ProvidesMediaAPIFactory.create(providesRetrofitProvider));
    this.defaultGetPreviewUrlTaskProvider = DefaultGetPreviewUrlTask_Factory.create(providesMediaAPIProvider, (Provider) globalErrorHandlerProvider, providesMonarchyProvider);
    this.defaultGetRawPreviewUrlTaskProvider = DefaultGetRawPreviewUrlTask_Factory.create(providesMediaAPIProvider, (Provider) globalErrorHandlerProvider);
    this.defaultMediaServiceProvider = DefaultMediaService_Factory.create((Provider) defaultClearPreviewUrlCacheTaskProvider, (Provider) defaultGetPreviewUrlTaskProvider, (Provider) defaultGetRawPreviewUrlTaskProvider, UrlsExtractor_Factory.create());
  }

    public Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;
    public Provider<CryptoSyncHandler> cryptoSyncHandlerProvider;
    public Provider<DefaultAccountDataService> defaultAccountDataServiceProvider;
    public Provider<DefaultAccountService> defaultAccountServiceProvider;
    public Provider<DefaultChangePasswordTask> defaultChangePasswordTaskProvider;
    public Provider<DefaultConditionResolver> defaultConditionResolverProvider;
    public Provider<DefaultContentUploadStateTracker> defaultContentUploadStateTrackerProvider;
    public Provider<DefaultCreateWidgetTask> defaultCreateWidgetTaskProvider;
    public Provider<DefaultDeactivateAccountTask> defaultDeactivateAccountTaskProvider;
    public Provider<DefaultGetHomeServerCapabilitiesTask> defaultGetHomeServerCapabilitiesTaskProvider;
    public Provider<DefaultGetWellknownTask> defaultGetWellknownTaskProvider;
    public Provider<DefaultIntegrationManagerService> defaultIntegrationManagerServiceProvider;
    public Provider<DefaultNetworkConnectivityChecker> defaultNetworkConnectivityCheckerProvider;
    public Provider<DefaultProcessEventForPushTask> defaultProcessEventForPushTaskProvider;
    public Provider<DefaultPushersService> defaultPushersServiceProvider;
    public Provider<DefaultRoomDirectoryService> defaultRoomDirectoryServiceProvider;
    public Provider<DefaultRoomService> defaultRoomServiceProvider;
    public Provider<DefaultSearchService> defaultSearchServiceProvider;
    public Provider<DefaultSecureStorageService> defaultSecureStorageServiceProvider;
    public Provider<DefaultSession> defaultSessionProvider;
    public Provider<DefaultSharedSecretStorageService> defaultSharedSecretStorageServiceProvider;
    public Provider<DefaultSignOutService> defaultSignOutServiceProvider;
    public Provider<DefaultSyncTask> defaultSyncTaskProvider;
    public Provider<DefaultTermsService> defaultTermsServiceProvider;
    public Provider<DefaultTypingUsersTracker> defaultTypingUsersTrackerProvider;
    public Provider<DefaultUpdateUserAccountDataTask> defaultUpdateUserAccountDataTaskProvider;
    public Provider<DefaultUserService> defaultUserServiceProvider;
    public Provider<DefaultWidgetPostAPIMediator> defaultWidgetPostAPIMediatorProvider;
    public Provider<DefaultWidgetService> defaultWidgetServiceProvider;
    public Provider<DefaultWidgetURLFormatter> defaultWidgetURLFormatterProvider;
    public Provider<DirectChatsHelper> directChatsHelperProvider;
    public Provider<EventSenderProcessor> eventSenderProcessorProvider;
    public Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategyProvider;
    public Provider<HomeServerPinger> homeServerPingerProvider;
    public Provider<IntegrationManager> integrationManagerProvider;

    /**
     * The parameters are unused here; all inputs come from fields set by the earlier initialize
     * methods.
     */
    private void initialize4(MatrixComponent component, SessionParams params) {
        // Kept in a local variable so the widget manager line can take it without re-reading the
        // field.
        DefaultCreateWidgetTask_Factory createDefaultCreateWidgetTask = DefaultCreateWidgetTask_Factory.create(this.providesMonarchyProvider, this.providesRoomAPIProvider, this.providesUserIdProvider, (Provider) this.globalErrorHandlerProvider);
        this.defaultCreateWidgetTaskProvider = createDefaultCreateWidgetTask;
        this.widgetManagerProvider = DoubleCheck.provider(WidgetManager_Factory.create(this.integrationManagerProvider, this.accountDataDataSourceProvider, this.stateEventDataSourceProvider, this.taskExecutorProvider, (Provider) createDefaultCreateWidgetTask, this.widgetFactoryProvider, this.providesUserIdProvider));
        WidgetPostMessageAPIProvider_Factory createWidgetPostMessageAPIProvider = WidgetPostMessageAPIProvider_Factory.create(this.contextProvider);
        this.widgetPostMessageAPIProvider = createWidgetPostMessageAPIProvider;
        DefaultWidgetPostAPIMediator_Factory createDefaultWidgetPostAPIMediator = DefaultWidgetPostAPIMediator_Factory.create(this.moshiProvider, createWidgetPostMessageAPIProvider);
        this.defaultWidgetPostAPIMediatorProvider = createDefaultWidgetPostAPIMediator;
        this.defaultWidgetServiceProvider = DefaultWidgetService_Factory.create(this.widgetManagerProvider, (Provider) this.defaultWidgetURLFormatterProvider, (Provider) createDefaultWidgetPostAPIMediator);
        // One sync API per component, over the shared Retrofit.
        this.providesSyncAPIProvider = DoubleCheck.provider(SyncModule_ProvidesSyncAPIFactory.create(this.providesRetrofitProvider));
        this.roomTypingUsersHandlerProvider = RoomTypingUsersHandler_Factory.create(this.providesUserIdProvider, this.defaultTypingUsersTrackerProvider);
        // Handlers with no inputs are passed as their static factories; the others share the room
        // summary updater, crypto service, membership state source and timeline input.
        this.roomSyncHandlerProvider = RoomSyncHandler_Factory.create(ReadReceiptHandler_Factory.create(), this.roomSummaryUpdaterProvider, RoomTagHandler_Factory.create(), RoomFullyReadHandler_Factory.create(), this.defaultCryptoServiceProvider, RoomMemberEventHandler_Factory.create(), this.roomTypingUsersHandlerProvider, this.roomChangeMembershipStateDataSourceProvider, this.providesUserIdProvider, this.timelineInputProvider);
        this.userAccountDataSyncHandlerProvider = UserAccountDataSyncHandler_Factory.create(this.providesMonarchyProvider, this.providesUserIdProvider, this.directChatsHelperProvider, this.moshiProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider);
        this.cryptoSyncHandlerProvider = CryptoSyncHandler_Factory.create(this.defaultCryptoServiceProvider, this.defaultVerificationServiceProvider);
        DefaultConditionResolver_Factory createDefaultConditionResolver = DefaultConditionResolver_Factory.create((Provider) this.defaultRoomGetterProvider, this.providesUserIdProvider);
        this.defaultConditionResolverProvider = createDefaultConditionResolver;
        this.defaultProcessEventForPushTaskProvider = DefaultProcessEventForPushTask_Factory.create(this.defaultPushRuleServiceProvider, (Provider) createDefaultConditionResolver, this.providesUserIdProvider);
        // One progress service per component, assigned before the sync response handler and sync
        // task that take it.
        this.defaultInitialSyncProgressServiceProvider = DoubleCheck.provider(DefaultInitialSyncProgressService_Factory.create());
        // Unscoped sync response handler built from the room, account data, group and crypto
        // handlers plus the push task and push rule service.
        this.syncResponseHandlerProvider = SyncResponseHandler_Factory.create(this.providesMonarchyProvider, this.providesSessionIdProvider, this.workManagerProvider, this.roomSyncHandlerProvider, this.userAccountDataSyncHandlerProvider, GroupSyncHandler_Factory.create(), this.cryptoSyncHandlerProvider, this.defaultCryptoServiceProvider, this.syncTokenStoreProvider, (Provider) this.defaultProcessEventForPushTaskProvider, (Provider) this.defaultPushRuleServiceProvider, this.defaultInitialSyncProgressServiceProvider);
        this.providesCapabilitiesAPIProvider = DoubleCheck.provider(HomeServerCapabilitiesModule_ProvidesCapabilitiesAPIFactory.create(this.providesRetrofitProvider));
        DefaultGetWellknownTask_Factory createDefaultGetWellknownTask = DefaultGetWellknownTask_Factory.create(this.okHttpClientProvider, this.retrofitFactoryProvider);
        this.defaultGetWellknownTaskProvider = createDefaultGetWellknownTask;
        this.defaultGetHomeServerCapabilitiesTaskProvider = DefaultGetHomeServerCapabilitiesTask_Factory.create(this.providesCapabilitiesAPIProvider, this.providesMediaAPIProvider, this.providesMonarchyProvider, (Provider) this.globalErrorHandlerProvider, (Provider) createDefaultGetWellknownTask, IntegrationManagerConfigExtractor_Factory.create(), this.providesHomeServerConnectionConfigProvider, this.providesUserIdProvider);
        // One sequencer per component, also stored in the field read by the private
        // defaultSyncTask().
        Provider createSyncTaskSequencer = DoubleCheck.provider(SyncTaskSequencer_Factory.create());
        this.syncTaskSequencerProvider = createSyncTaskSequencer;
        // Unscoped sync task that shares the sequencer, progress service and error handler with
        // the ones built by the private defaultSyncTask().
        this.defaultSyncTaskProvider = DefaultSyncTask_Factory.create(this.providesSyncAPIProvider, this.providesUserIdProvider, (Provider) this.defaultFilterRepositoryProvider, this.syncResponseHandlerProvider, this.defaultInitialSyncProgressServiceProvider, this.syncTokenStoreProvider, (Provider) this.defaultGetHomeServerCapabilitiesTaskProvider, (Provider) this.realmUserStoreProvider, createSyncTaskSequencer, (Provider) this.globalErrorHandlerProvider);
        // The pinger reaches the home server through the capabilities API.
        this.homeServerPingerProvider = HomeServerPinger_Factory.create(this.taskExecutorProvider, this.providesCapabilitiesAPIProvider);
        this.backgroundDetectionObserverProvider = new org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(component);
        this.fallbackNetworkCallbackStrategyProvider = FallbackNetworkCallbackStrategy_Factory.create(this.contextProvider, NetworkInfoReceiver_Factory.create());
        PreferredNetworkCallbackStrategy_Factory createPreferredNetworkCallbackStrategy = PreferredNetworkCallbackStrategy_Factory.create(this.contextProvider);
        this.preferredNetworkCallbackStrategyProvider = createPreferredNetworkCallbackStrategy;
        // Cached strategy. The module method receives both the fallback and the preferred strategy
        // providers and makes the choice between them.
        Provider createNetworkCallbackStrategy = DoubleCheck.provider(SessionModule_ProvidesNetworkCallbackStrategyFactory.create(this.fallbackNetworkCallbackStrategyProvider, createPreferredNetworkCallbackStrategy));
        this.providesNetworkCallbackStrategyProvider = createNetworkCallbackStrategy;
        // One connectivity checker per component; networkConnectivityChecker() and SyncWorker both
        // read this instance.
        Provider createNetworkConnectivityChecker = DoubleCheck.provider(DefaultNetworkConnectivityChecker_Factory.create(this.homeServerPingerProvider, this.backgroundDetectionObserverProvider, createNetworkCallbackStrategy));
        this.defaultNetworkConnectivityCheckerProvider = createNetworkConnectivityChecker;
        // Unscoped sync thread taking the sync task, connectivity checker, background observer and
        // the shared active call handler.
        this.syncThreadProvider = SyncThread_Factory.create((Provider) this.defaultSyncTaskProvider, createNetworkConnectivityChecker, this.backgroundDetectionObserverProvider, this.activeCallHandlerProvider);
        this.defaultContentUploadStateTrackerProvider = DoubleCheck.provider(DefaultContentUploadStateTracker_Factory.create());
        DefaultAccountDataService_Factory createDefaultAccountDataService = DefaultAccountDataService_Factory.create(this.providesMonarchyProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider, this.userAccountDataSyncHandlerProvider, this.accountDataDataSourceProvider, this.taskExecutorProvider);
        this.defaultAccountDataServiceProvider = createDefaultAccountDataService;
        // Secret storage reads the account data service from the line above and the shared
        // outgoing gossip manager.
        this.defaultSharedSecretStorageServiceProvider = DefaultSharedSecretStorageService_Factory.create(this.providesUserIdProvider, (Provider) createDefaultAccountDataService, this.outgoingGossipingRequestManagerProvider, this.matrixCoroutineDispatchersProvider, this.providesCryptoCoroutineScopeProvider);
        this.providesAccountAPIProvider = DoubleCheck.provider(AccountModule_ProvidesAccountAPIFactory.create(this.providesRetrofitProvider));
        this.defaultChangePasswordTaskProvider = DefaultChangePasswordTask_Factory.create(this.providesAccountAPIProvider, (Provider) this.globalErrorHandlerProvider, this.providesUserIdProvider);
        // Account deactivation also takes the identity disconnect task and CleanupSession, like
        // sign-out.
        DefaultDeactivateAccountTask_Factory createDefaultDeactivateAccountTask = DefaultDeactivateAccountTask_Factory.create(this.providesAccountAPIProvider, (Provider) this.globalErrorHandlerProvider, this.providesUserIdProvider, (Provider) this.defaultIdentityDisconnectTaskProvider, this.cleanupSessionProvider);
        this.defaultDeactivateAccountTaskProvider = createDefaultDeactivateAccountTask;
        this.defaultAccountServiceProvider = DefaultAccountService_Factory.create((Provider) this.defaultChangePasswordTaskProvider, (Provider) createDefaultDeactivateAccountTask);
        this.defaultIntegrationManagerServiceProvider = DefaultIntegrationManagerService_Factory.create(this.integrationManagerProvider);
        // Built last because it reads nearly every service provider. DoubleCheck makes session()
        // return the same DefaultSession on each call.
        this.defaultSessionProvider = DoubleCheck.provider(DefaultSession_Factory.create(this.sessionParamsProvider, this.workManagerProvider, this.globalErrorHandlerProvider, this.providesSessionIdProvider, this.providesRealmConfigurationProvider, this.setOfSessionLifecycleObserverProvider, SessionListeners_Factory.create(), (Provider) this.defaultRoomServiceProvider, (Provider) this.defaultRoomDirectoryServiceProvider, (Provider) this.defaultGroupServiceProvider, (Provider) this.defaultUserServiceProvider, (Provider) this.defaultFilterServiceProvider, (Provider) this.defaultCacheServiceProvider, (Provider) this.defaultSignOutServiceProvider, (Provider) this.defaultPushRuleServiceProvider, (Provider) this.defaultPushersServiceProvider, (Provider) this.defaultTermsServiceProvider, (Provider) this.defaultSearchServiceProvider, this.defaultCryptoServiceProvider, (Provider) this.defaultFileServiceProvider, (Provider) this.defaultPermalinkServiceProvider, (Provider) this.defaultSecureStorageServiceProvider, (Provider) this.defaultProfileServiceProvider, (Provider) this.defaultMediaServiceProvider, (Provider) this.defaultWidgetServiceProvider, this.syncThreadProvider, (Provider) this.defaultContentUrlResolverProvider, this.syncTokenStoreProvider, this.sessionParamsStoreProvider, (Provider) this.defaultContentUploadStateTrackerProvider, (Provider) this.defaultTypingUsersTrackerProvider, (Provider) this.defaultContentDownloadStateTrackerProvider, (Provider) this.defaultInitialSyncProgressServiceProvider, (Provider) this.defaultHomeServerCapabilitiesServiceProvider, (Provider) this.defaultAccountDataServiceProvider, (Provider) this.defaultSharedSecretStorageServiceProvider, (Provider) this.defaultAccountServiceProvider, this.defaultIdentityServiceProvider, (Provider) this.defaultIntegrationManagerServiceProvider, (Provider) this.defaultCallSignalingServiceProvider, this.providesOkHttpClientWithCertificateProvider, this.eventSenderProcessorProvider));
    }

  /**
   * Crypto database configuration, assigned in initialize; UpdateTrustWorker receives it next to
   * the session one.
   */
  public Provider<RealmConfiguration> providesRealmConfigurationProvider2;

  /**
   * The pushers API is new for each injection through the module's static method, while Monarchy
   * and the error handler are shared.
   */
  private AddHttpPusherWorker injectAddHttpPusherWorker(AddHttpPusherWorker worker) {
    AddHttpPusherWorker_MembersInjector.injectPushersAPI(worker, pushersAPI());
    AddHttpPusherWorker_MembersInjector.injectMonarchy(worker, providesMonarchyProvider.get());
    AddHttpPusherWorker_MembersInjector.injectGlobalErrorReceiver(worker, globalErrorHandlerProvider.get());
    return worker;
  }

  /**
   * The send-to-device task is new for each injection, the crypto store is shared, and credentials
   * are re-derived from sessionParams.
   */
  private CancelGossipRequestWorker injectCancelGossipRequestWorker(CancelGossipRequestWorker worker) {
    CancelGossipRequestWorker_MembersInjector.injectSendToDeviceTask(worker, defaultSendToDeviceTask());
    CancelGossipRequestWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    CancelGossipRequestWorker_MembersInjector.injectCredentials(worker, credentials());
    return worker;
  }

  /**
   * Gives the worker a new group data task built over the shared group API and Monarchy.
   */
  private GetGroupDataWorker injectGetGroupDataWorker(GetGroupDataWorker worker) {
    GetGroupDataWorker_MembersInjector.injectGetGroupDataTask(worker, defaultGetGroupDataTask());
    return worker;
  }

  /**
   * Two new WorkManagerProvider objects are built per injection, one direct and one inside
   * TimelineSendEventWorkCommon, along with a new LocalEchoRepository.
   */
  private MultipleEventSendingDispatcherWorker injectMultipleEventSendingDispatcherWorker(MultipleEventSendingDispatcherWorker worker) {
    MultipleEventSendingDispatcherWorker_MembersInjector.injectWorkManagerProvider(worker, workManagerProvider());
    MultipleEventSendingDispatcherWorker_MembersInjector.injectTimelineSendEventWorkCommon(worker, timelineSendEventWorkCommon());
    MultipleEventSendingDispatcherWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    return worker;
  }

  /**
   * Only shared objects are injected: the room API and the error handler.
   */
  private RedactEventWorker injectRedactEventWorker(RedactEventWorker worker) {
    RedactEventWorker_MembersInjector.injectRoomAPI(worker, providesRoomAPIProvider.get());
    RedactEventWorker_MembersInjector.injectGlobalErrorReceiver(worker, globalErrorHandlerProvider.get());
    return worker;
  }

  /**
   * Three LocalEchoRepository objects are built per injection: one here, one in
   * defaultSendEventTask() and one in the encrypt task inside it. The crypto service, cancel
   * tracker and session database configuration are shared.
   */
  private SendEventWorker injectSendEventWorker(SendEventWorker worker) {
    SendEventWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    SendEventWorker_MembersInjector.injectSendEventTask(worker, defaultSendEventTask());
    SendEventWorker_MembersInjector.injectCryptoService(worker, defaultCryptoServiceProvider.get());
    SendEventWorker_MembersInjector.injectCancelSendTracker(worker, cancelSendTrackerProvider.get());
    SendEventWorker_MembersInjector.injectRealmConfiguration(worker, providesRealmConfigurationProvider.get());
    return worker;
  }

  private SendGossipRequestWorker injectSendGossipRequestWorker(SendGossipRequestWorker worker) {
    SendGossipRequestWorker_MembersInjector.injectSendToDeviceTask(worker, defaultSendToDeviceTask());
    SendGossipRequestWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    SendGossipRequestWorker_MembersInjector.injectCredentials(worker, credentials());
    return worker;
  }

  /**
   * Besides the objects the gossip request workers receive, this worker gets a new
   * MessageEncrypter and a new olm session action over the shared olm device.
   */
  private SendGossipWorker injectSendGossipWorker(SendGossipWorker worker) {
    SendGossipWorker_MembersInjector.injectSendToDeviceTask(worker, defaultSendToDeviceTask());
    SendGossipWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    SendGossipWorker_MembersInjector.injectCredentials(worker, credentials());
    SendGossipWorker_MembersInjector.injectMessageEncrypter(worker, messageEncrypter());
    SendGossipWorker_MembersInjector.injectEnsureOlmSessionsForDevicesAction(worker, ensureOlmSessionsForDevicesAction());
    return worker;
  }

  /**
   * The room API and error handler are shared; the LocalEchoRepository is new.
   */
  private SendRelationWorker injectSendRelationWorker(SendRelationWorker worker) {
    SendRelationWorker_MembersInjector.injectRoomAPI(worker, providesRoomAPIProvider.get());
    SendRelationWorker_MembersInjector.injectGlobalErrorReceiver(worker, globalErrorHandlerProvider.get());
    SendRelationWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    return worker;
  }

  /**
   * Three LocalEchoRepository objects per injection: one here, and two from the verification
   * message task and its encrypt task.
   */
  private SendVerificationMessageWorker injectSendVerificationMessageWorker(SendVerificationMessageWorker worker) {
    SendVerificationMessageWorker_MembersInjector.injectSendVerificationMessageTask(worker, defaultSendVerificationMessageTask());
    SendVerificationMessageWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    SendVerificationMessageWorker_MembersInjector.injectCancelSendTracker(worker, cancelSendTrackerProvider.get());
    return worker;
  }

  /**
   * Each injection gets a new sync task chain, but the shared sequencer and the single
   * connectivity checker.
   */
  private SyncWorker injectSyncWorker(SyncWorker worker) {
    SyncWorker_MembersInjector.injectSyncTask(worker, defaultSyncTask());
    TaskExecutor taskExecutor = matrixComponent.taskExecutor();
    // values from the parent component must not be null
    Preconditions.checkNotNullFromComponent(taskExecutor);
    SyncWorker_MembersInjector.injectTaskExecutor(worker, taskExecutor);
    SyncWorker_MembersInjector.injectNetworkConnectivityChecker(worker, defaultNetworkConnectivityCheckerProvider.get());
    SyncWorker_MembersInjector.injectWorkManagerProvider(worker, workManagerProvider());
    return worker;
  }

  /**
   * The worker receives both the crypto and the session database configurations, plus the shared
   * cross-signing service and crypto store.
   */
  private UpdateTrustWorker injectUpdateTrustWorker(UpdateTrustWorker worker) {
    UpdateTrustWorker_MembersInjector.injectCrossSigningService(worker, defaultCrossSigningServiceProvider.get());
    UpdateTrustWorker_MembersInjector.injectRealmConfiguration(worker, providesRealmConfigurationProvider2.get());
    UpdateTrustWorker_MembersInjector.injectMyUserId(worker, providesUserIdProvider.get());
    UpdateTrustWorker_MembersInjector.injectCrossSigningKeysMapper(worker, crossSigningKeysMapper());
    UpdateTrustWorker_MembersInjector.injectUpdateTrustWorkerDataRepository(worker, updateTrustWorkerDataRepository());
    UpdateTrustWorker_MembersInjector.injectSessionRealmConfiguration(worker, providesRealmConfigurationProvider.get());
    UpdateTrustWorker_MembersInjector.injectCryptoStore(worker, realmCryptoStoreProvider.get());
    return worker;
  }

  /**
   * The file uploader, file service, compressor and LocalEchoRepository are new per injection; the
   * upload tracker and cancel tracker are shared.
   */
  private UploadContentWorker injectUploadContentWorker(UploadContentWorker worker) {
    UploadContentWorker_MembersInjector.injectFileUploader(worker, fileUploader());
    UploadContentWorker_MembersInjector.injectContentUploadStateTracker(worker, defaultContentUploadStateTrackerProvider.get());
    UploadContentWorker_MembersInjector.injectFileService(worker, defaultFileService());
    UploadContentWorker_MembersInjector.injectCancelSendTracker(worker, cancelSendTrackerProvider.get());
    UploadContentWorker_MembersInjector.injectImageCompressor(worker, imageCompressor());
    UploadContentWorker_MembersInjector.injectLocalEchoRepository(worker, localEchoRepository());
    return worker;
  }

  /**
   * Builds a new repository with a new room summary updater and event mapper, while Monarchy, the
   * realm session provider and the timeline input are shared; the parent executor is checked for
   * null.
   */
  private LocalEchoRepository localEchoRepository() {
    Monarchy monarchy = providesMonarchyProvider.get();
    TaskExecutor taskExecutor = matrixComponent.taskExecutor();
    Preconditions.checkNotNullFromComponent(taskExecutor);
    RealmSessionProvider sessionProvider = realmSessionProvider.get();
    RoomSummaryUpdater summaryUpdater = roomSummaryUpdater();
    TimelineInput timelineInput = timelineInputProvider.get();
    TimelineEventMapper eventMapper = timelineEventMapper();
    return new LocalEchoRepository(monarchy, taskExecutor, sessionProvider, summaryUpdater, timelineInput, eventMapper);
  }

  /**
   * Device id is re-derived from credentials; the user id and olm device are shared.
   */
  private MessageEncrypter messageEncrypter() {
    return new MessageEncrypter(providesUserIdProvider.get(), deviceIdString(), mXOlmDeviceProvider.get());
  }

  /**
   * A new API per call through the module's static method, over the shared Retrofit.
   */
  private PushersAPI pushersAPI() {
    return PushersModule_ProvidesPushersAPIFactory.providesPushersAPI(providesRetrofitProvider.get());
  }

  private ReadReceiptsSummaryMapper readReceiptsSummaryMapper() {
    return new ReadReceiptsSummaryMapper(realmSessionProvider.get());
  }

  private RealmUserStore realmUserStore() {
    return new RealmUserStore(providesMonarchyProvider.get());
  }

  /**
   * A new factory per call from the parent's Moshi, which is checked for null.
   */
  private RetrofitFactory retrofitFactory() {
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    return new RetrofitFactory(moshi);
  }

  private RoomAvatarResolver roomAvatarResolver() {
    return new RoomAvatarResolver(providesUserIdProvider.get());
  }

  private RoomDisplayNameResolver roomDisplayNameResolver() {
    return new RoomDisplayNameResolver(stringProvider.get(), providesUserIdProvider.get());
  }

  /**
   * New name and avatar resolvers are built per call, while the event decryptor and cross-signing
   * service are shared.
   */
  private RoomSummaryUpdater roomSummaryUpdater() {
    return new RoomSummaryUpdater(providesUserIdProvider.get(), roomDisplayNameResolver(), roomAvatarResolver(), eventDecryptorProvider.get(), defaultCrossSigningServiceProvider.get());
  }

  /**
   * Builds new read receipt, tag, fully read and member handlers, and a new typing users handler
   * over the shared typing tracker.
   */
  private RoomSyncHandler roomSyncHandler() {
    return new RoomSyncHandler(new ReadReceiptHandler(), roomSummaryUpdater(), new RoomTagHandler(), new RoomFullyReadHandler(), defaultCryptoServiceProvider.get(), new RoomMemberEventHandler(), roomTypingUsersHandler(), roomChangeMembershipStateDataSourceProvider.get(), providesUserIdProvider.get(), timelineInputProvider.get());
  }

  private RoomTypingUsersHandler roomTypingUsersHandler() {
    return new RoomTypingUsersHandler(providesUserIdProvider.get(), defaultTypingUsersTrackerProvider.get());
  }

  /**
   * The session id is taken from its cached provider, and the parent cache directory is checked
   * for null before the module method combines them.
   */
  private File sessionDownloadsDirectoryFile() {
    String sessionId = providesSessionIdProvider.get();
    File cacheDir = matrixComponent.cacheDir();
    Preconditions.checkNotNullFromComponent(cacheDir);
    return SessionModule_ProvidesDownloadsCacheDirFactory.providesDownloadsCacheDir(sessionId, cacheDir);
  }

  /**
   * The same three inputs as providesFilesDirProvider, read at call time.
   */
  private File sessionFilesDirectoryFile() {
    String userMd5 = providesUserMd5Provider.get();
    String sessionId = providesSessionIdProvider.get();
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    return SessionModule_ProvidesFilesDirFactory.providesFilesDir(userMd5, sessionId, context);
  }

  /**
   * Each call builds a whole handler tree, including a room sync handler, account data handler,
   * crypto sync handler, token store and push task.
   */
  private SyncResponseHandler syncResponseHandler() {
    return new SyncResponseHandler(providesMonarchyProvider.get(), providesSessionIdProvider.get(), workManagerProvider(), roomSyncHandler(), userAccountDataSyncHandler(), new GroupSyncHandler(), cryptoSyncHandler(), defaultCryptoServiceProvider.get(), syncTokenStore(), defaultProcessEventForPushTask(), defaultPushRuleServiceProvider.get(), defaultInitialSyncProgressServiceProvider.get());
  }

  private TimelineEventMapper timelineEventMapper() {
    return new TimelineEventMapper(readReceiptsSummaryMapper());
  }

  /**
   * Built over a new WorkManagerProvider on each call.
   */
  private TimelineSendEventWorkCommon timelineSendEventWorkCommon() {
    return new TimelineSendEventWorkCommon(workManagerProvider());
  }

  /**
   * Built over the session files directory, read at call time.
   */
  private UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository() {
    return new UpdateTrustWorkerDataRepository(sessionFilesDirectoryFile());
  }

  private UserAccountDataSyncHandler userAccountDataSyncHandler() {
    Monarchy monarchy = providesMonarchyProvider.get();
    String userId = providesUserIdProvider.get();
    DirectChatsHelper chatsHelper = directChatsHelper();
    Moshi moshi = matrixComponent.moshi();
    Preconditions.checkNotNullFromComponent(moshi);
    DefaultUpdateUserAccountDataTask updateTask = defaultUpdateUserAccountDataTask();
    return new UserAccountDataSyncHandler(monarchy, userId, chatsHelper, moshi, updateTask);
  }

  /**
   * A new provider per call from the parent's context, which is checked for null, and the cached
   * session id.
   */
  private WorkManagerProvider workManagerProvider() {
    Object companion = WorkManagerProvider.Companion;
    Context context = matrixComponent.context();
    Preconditions.checkNotNullFromComponent(context);
    String sessionId = providesSessionIdProvider.get();
    return new WorkManagerProvider(context, sessionId);
  }

  /**
   * Returns the parent's dispatchers at call time, after a null check.
   */
  @Override
  public MatrixCoroutineDispatchers coroutineDispatchers() {
    MatrixCoroutineDispatchers dispatchers = matrixComponent.matrixCoroutineDispatchers();
    Preconditions.checkNotNullFromComponent(dispatchers);
    return dispatchers;
  }

  /**
   * Each inject overload is picked by the argument's static type and forwards to the matching
   * private helper.
   */
  @Override
  public void inject(CancelGossipRequestWorker worker) {
    injectCancelGossipRequestWorker(worker);
  }

  @Override
  public void inject(SendGossipRequestWorker worker) {
    injectSendGossipRequestWorker(worker);
  }

  @Override
  public void inject(SendGossipWorker worker) {
    injectSendGossipWorker(worker);
  }

  @Override
  public void inject(UpdateTrustWorker worker) {
    injectUpdateTrustWorker(worker);
  }

  @Override
  public void inject(SendVerificationMessageWorker worker) {
    injectSendVerificationMessageWorker(worker);
  }

  @Override
  public void inject(UploadContentWorker worker) {
    injectUploadContentWorker(worker);
  }

  @Override
  public void inject(GetGroupDataWorker worker) {
    injectGetGroupDataWorker(worker);
  }

  @Override
  public void inject(AddHttpPusherWorker worker) {
    injectAddHttpPusherWorker(worker);
  }

  @Override
  public void inject(SendRelationWorker worker) {
    injectSendRelationWorker(worker);
  }

  @Override
  public void inject(MultipleEventSendingDispatcherWorker worker) {
    injectMultipleEventSendingDispatcherWorker(worker);
  }

  @Override
  public void inject(RedactEventWorker worker) {
    injectRedactEventWorker(worker);
  }

  @Override
  public void inject(SendEventWorker worker) {
    injectSendEventWorker(worker);
  }

  @Override
  public void inject(SyncWorker worker) {
    injectSyncWorker(worker);
  }

  /**
   * Returns the single cached checker that SyncWorker also receives.
   */
  @Override
  public NetworkConnectivityChecker networkConnectivityChecker() {
    return defaultNetworkConnectivityCheckerProvider.get();
  }

  /**
   * Returns the single cached DefaultSession; the first call builds it and every provider it
   * reads.
   */
  @Override
  public Session session() {
    return defaultSessionProvider.get();
  }

  /**
   * Builds a new sync task chain on each call rather than reading defaultSyncTaskProvider.
   */
  @Override
  public SyncTask syncTask() {
    return defaultSyncTask();
  }

  /**
   * A new store on each call, over the shared Monarchy.
   */
  @Override
  public SyncTokenStore syncTokenStore() {
    return new SyncTokenStore(providesMonarchyProvider.get());
  }

  /**
   * Returns whatever matrixComponent.taskExecutor() returns at call time, passed through
   * Preconditions.checkNotNullFromComponent first. This is the same steps as the taskExecutor provider class below.
   */
  @Override
  public TaskExecutor taskExecutor() {
    TaskExecutor executor = matrixComponent.taskExecutor();
    Preconditions.checkNotNullFromComponent(executor);
    return executor;
  }

  /**
   * Reached only through the static factory() method, because the constructor is private.
   */
  public static final class Factory implements SessionComponent.Factory {
    private Factory() {}

    /**
     * Both arguments go through Preconditions.checkNotNull before the component is constructed. Neither value
     * is stored in the factory.
     */
    @Override
    public SessionComponent create(MatrixComponent matrixComponent, SessionParams sessionParams) {
      // Checking both arguments here means the constructor and the initialize methods never see a
      // null parent or null params.
      Preconditions.checkNotNull(matrixComponent);
      Preconditions.checkNotNull(sessionParams);
      return new DaggerSessionComponent(matrixComponent, sessionParams);
    }
  }

  /**
   * Each nested provider keeps only the parent reference and asks it again on each get(), so
   * values come from the parent at call time.
   */
  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_context implements Provider<Context> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_context(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    /**
     * Result is passed through Preconditions.checkNotNullFromComponent before being returned. Every provider below follows
     * the same steps except testInterceptor.
     */
    @Override
    public Context get() {
      Context context = matrixComponent.context();
      Preconditions.checkNotNullFromComponent(context);
      return context;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor
      implements Provider<TaskExecutor> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public TaskExecutor get() {
      TaskExecutor executor = matrixComponent.taskExecutor();
      Preconditions.checkNotNullFromComponent(executor);
      return executor;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore
      implements Provider<SessionParamsStore> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public SessionParamsStore get() {
      SessionParamsStore store = matrixComponent.sessionParamsStore();
      Preconditions.checkNotNullFromComponent(store);
      return store;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers
      implements Provider<MatrixCoroutineDispatchers> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public MatrixCoroutineDispatchers get() {
      MatrixCoroutineDispatchers dispatchers = matrixComponent.matrixCoroutineDispatchers();
      Preconditions.checkNotNullFromComponent(dispatchers);
      return dispatchers;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_moshi implements Provider<Moshi> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public Moshi get() {
      Moshi moshi = matrixComponent.moshi();
      Preconditions.checkNotNullFromComponent(moshi);
      return moshi;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient implements Provider<OkHttpClient> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient client = matrixComponent.okHttpClient();
      Preconditions.checkNotNullFromComponent(client);
      return client;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor
      implements Provider<TestInterceptor> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    /**
     * Nullable: the value flows unchecked into the session client factory, which must handle a
     * missing interceptor.
     */
    @Nullable
    @Override
    public TestInterceptor get() {
      return matrixComponent.testInterceptor();
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration
      implements Provider<MatrixConfiguration> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public MatrixConfiguration get() {
      MatrixConfiguration configuration = matrixComponent.matrixConfiguration();
      Preconditions.checkNotNullFromComponent(configuration);
      return configuration;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_resources implements Provider<Resources> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_resources(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public Resources get() {
      Resources resources = matrixComponent.resources();
      Preconditions.checkNotNullFromComponent(resources);
      return resources;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager implements Provider<OlmManager> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public OlmManager get() {
      OlmManager manager = matrixComponent.olmManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager
      implements Provider<SessionManager> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public SessionManager get() {
      SessionManager manager = matrixComponent.sessionManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir implements Provider<File> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public File get() {
      File file = matrixComponent.cacheDir();
      Preconditions.checkNotNullFromComponent(file);
      return file;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver
      implements Provider<BackgroundDetectionObserver> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public BackgroundDetectionObserver get() {
      BackgroundDetectionObserver observer = matrixComponent.backgroundDetectionObserver();
      Preconditions.checkNotNullFromComponent(observer);
      return observer;
    }
  }
}
