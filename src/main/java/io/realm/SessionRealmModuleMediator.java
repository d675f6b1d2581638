/*
 * Routes Realm's per-class work for a fixed set of 38 session model classes to the proxy class
 * paired with each one. Each dispatching method works from a model Class, which it takes from the
 * superclass when handed a proxy instance. It then walks an if/else chain of exact Class.equals
 * tests, in the order the static initializer adds the classes, and forwards its arguments to a
 * static method or constructor of the matching proxy. A class that no chain knows ends in the
 * exception built by getMissingProxyClassException. The only shared state is the MODEL_CLASSES
 * set, which is filled once during class initialization and is read-only afterwards.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy;
import io.realm.BaseRealm;
import io.realm.org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;
import org.gallarel.android.sdk.internal.database.model.ChunkEntity;
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;
import org.gallarel.android.sdk.internal.database.model.FilterEntity;
import org.gallarel.android.sdk.internal.database.model.GroupEntity;
import org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity;
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;
import org.gallarel.android.sdk.internal.database.model.SyncEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;

/**
 * Mediates between Realm and the session's model classes.
 */
@RealmModule
public class SessionRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set behind this view is referenced only by a local variable of the static initializer,
     * so once class initialization ends, no code can change its contents. Any add or remove called
     * through this field throws UnsupportedOperationException, as Collections.unmodifiableSet does
     * for every mutator. The field is static, so reading it needs no instance, and reading it is
     * enough to run the static initializer below, which happens once per loaded class.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // An initial capacity of 38 makes the backing HashMap round up to 64 buckets, with a
        // resize threshold of 64 × 0.75 = 48. The 38 adds below therefore never rehash. Only a
        // 49th distinct class would trigger a resize, which costs time but changes no result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(38);
        // Naming a class literal such as GroupSummaryEntity.class does not initialize that class,
        // so filling this set runs none of the model classes' static code. A duplicate add is
        // harmless, because HashSet.add returns false and leaves the size unchanged.
        modelClasses.add(GroupSummaryEntity.class);
        modelClasses.add(EventAnnotationsSummaryEntity.class);
        modelClasses.add(EditAggregatedSummaryEntity.class);
        modelClasses.add(HomeServerCapabilitiesEntity.class);
        modelClasses.add(EventEntity.class);
        modelClasses.add(PreviewUrlCacheEntity.class);
        modelClasses.add(GroupEntity.class);
        modelClasses.add(RoomEntity.class);
        modelClasses.add(UserAccountDataEntity.class);
        modelClasses.add(ReferencesAggregatedSummaryEntity.class);
        modelClasses.add(CurrentStateEventEntity.class);
        modelClasses.add(UserThreePidEntity.class);
        modelClasses.add(PusherEntity.class);
        modelClasses.add(UserDraftsEntity.class);
        modelClasses.add(FilterEntity.class);
        modelClasses.add(RoomTagEntity.class);
        modelClasses.add(PendingThreePidEntity.class);
        modelClasses.add(DraftEntity.class);
        // EventInsertEntity, EventEntity and TimelineEventEntity are three distinct Class objects
        // with three distinct proxies, even though their names overlap. Class.equals compares
        // identity, so look-alike names can never match each other in any chain.
        modelClasses.add(EventInsertEntity.class);
        modelClasses.add(TimelineEventEntity.class);
        modelClasses.add(PushRuleEntity.class);
        modelClasses.add(PollResponseAggregatedSummaryEntity.class);
        modelClasses.add(PusherDataEntity.class);
        modelClasses.add(UserEntity.class);
        modelClasses.add(IgnoredUserEntity.class);
        modelClasses.add(RoomMemberSummaryEntity.class);
        modelClasses.add(BreadcrumbsEntity.class);
        modelClasses.add(WellknownIntegrationManagerConfigEntity.class);
        modelClasses.add(ReadMarkerEntity.class);
        modelClasses.add(ReactionAggregatedSummaryEntity.class);
        modelClasses.add(PushRulesEntity.class);
        modelClasses.add(ReadReceiptsSummaryEntity.class);
        modelClasses.add(ScalarTokenEntity.class);
        modelClasses.add(RoomSummaryEntity.class);
        modelClasses.add(SyncEntity.class);
        modelClasses.add(ReadReceiptEntity.class);
        modelClasses.add(PushConditionEntity.class);
        // ChunkEntity is added last, matching its place as the final branch of every chain in this
        // class. Registering a new class here alone does not make it usable. Each chain below
        // tests its own hard-coded list, so a class present only in this set still reaches the
        // getMissingProxyClassException throw in every dispatching method.
        modelClasses.add(ChunkEntity.class);
        // The field is final, so this is its single permitted assignment, and it happens only
        // after all 38 adds have run.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, keyed by the same 38 classes. Each key maps to the
     * OsObjectSchemaInfo returned by the paired proxy's static no-arg b(). Nothing is cached here,
     * so every call repeats all 38 b() calls, and the first call initializes every proxy class
     * that was not yet initialized. A caller may modify the returned map without affecting later
     * calls or MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        // Sized like the set in the static initializer: 38 requested, 64 buckets, threshold 48, so
        // filling it below causes no rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(38);
        // HashMap.put replaces silently, so a class listed twice keeps only its later value. A
        // class left out gets no entry at all, and map.get for it returns null instead of throwing
        // as the dispatch chains do.
        map.put(GroupSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.b());
        map.put(EventAnnotationsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.b());
        map.put(EditAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.b());
        map.put(HomeServerCapabilitiesEntity.class, org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.b());
        map.put(EventEntity.class, org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.b());
        map.put(PreviewUrlCacheEntity.class, org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.b());
        map.put(GroupEntity.class, org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.b());
        map.put(RoomEntity.class, org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.b());
        map.put(UserAccountDataEntity.class, org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.b());
        map.put(ReferencesAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.b());
        map.put(CurrentStateEventEntity.class, org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.b());
        map.put(UserThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.b());
        map.put(PusherEntity.class, org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.b());
        map.put(UserDraftsEntity.class, org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.b());
        map.put(FilterEntity.class, org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.b());
        map.put(RoomTagEntity.class, org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.b());
        map.put(PendingThreePidEntity.class, org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.b());
        map.put(DraftEntity.class, org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.b());
        map.put(EventInsertEntity.class, org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.b());
        // The compiler cannot tell these entries apart, because every value has the same declared
        // type. A line that changes the key but not the proxy name would pair TimelineEventEntity
        // with another class's schema value and still compile.
        map.put(TimelineEventEntity.class, org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.b());
        map.put(PushRuleEntity.class, org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.b());
        map.put(PollResponseAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.b());
        map.put(PusherDataEntity.class, org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.b());
        map.put(UserEntity.class, org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.b());
        map.put(IgnoredUserEntity.class, org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.b());
        map.put(RoomMemberSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.b());
        map.put(BreadcrumbsEntity.class, org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.b());
        map.put(WellknownIntegrationManagerConfigEntity.class, org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.b());
        map.put(ReadMarkerEntity.class, org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.b());
        map.put(ReactionAggregatedSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.b());
        map.put(PushRulesEntity.class, org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.b());
        map.put(ReadReceiptsSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.b());
        map.put(ScalarTokenEntity.class, org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.b());
        map.put(RoomSummaryEntity.class, org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.b());
        map.put(SyncEntity.class, org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.b());
        map.put(ReadReceiptEntity.class, org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.b());
        map.put(PushConditionEntity.class, org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.b());
        // After this last put, the map holds one entry per distinct key, which is 38 when this
        // list matches MODEL_CLASSES one for one.
        map.put(ChunkEntity.class, org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.b());
        // The map is returned without wrapping, unlike MODEL_CLASSES, so the caller receives a
        // mutable HashMap it alone references.
        return map;
    }

    /**
     * Returns the shared MODEL_CLASSES instance itself, not a copy. Repeated calls give identical
     * references, and callers cannot change the set through them.
     */
    @Override
    public Set<Class<? extends RealmModel>> b() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the constant true without looking at any state. The answer is the same for every
     * instance and every call.
     */
    @Override
    public boolean c() {

        return true;
    }

    /**
     * Hands realmObject to the paired proxy's static b, together with the realm, the ColumnInfo
     * for its class taken from realm.getSchema(), and the caller's update flag, cache and flags.
     * It returns what the proxy returns, typed as E. The caller owns cache and flags, and this
     * method only passes them on.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Worked cases: an object built with new RoomEntity() is no RealmObjectProxy, so clazz is
        // RoomEntity.class. An instance of a proxy that is a RealmObjectProxy gives its
        // superclass, which is RoomEntity when the proxy directly extends it. A null realmObject
        // fails at getClass() with NullPointerException, since instanceof on null is simply false.
        // Because each branch uses equals, not isAssignableFrom, a non-proxy subclass of
        // RoomEntity matches no branch.
        Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        // Branches run top to bottom, so the cost of dispatch grows with position.
        // GroupSummaryEntity matches on the first equals call, while ChunkEntity at the end needs
        // 38, and the order is the same in every chain of this class.
        if (clazz.equals(GroupSummaryEntity.class)) {
            // The same model class appears three times in each branch: in the lookup through
            // realm.l(), in the cast to the paired BaseRealm type, and in the cast of realmObject. If
            // one of them is changed without the others, the branch fails with ClassCastException
            // at run time.
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.GroupSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(GroupSummaryEntity.class), (GroupSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // Column information is fetched from the realm passed in on each call, not held by
            // this mediator. A realm whose schema lacks this class therefore fails inside that
            // lookup or the cast that follows, before the proxy is called.
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.EventAnnotationsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EventAnnotationsSummaryEntity.class), (EventAnnotationsSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.EditAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(EditAggregatedSummaryEntity.class), (EditAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class), (HomeServerCapabilitiesEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EventEntity.class)) {
            // Class.cast lets null through, so if the proxy's b returns null, this method returns
            // null rather than throwing. A non-null result that is not an EventEntity throws
            // ClassCastException here.
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), (EventEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.PreviewUrlCacheEntityColumnInfo) realm.getSchema().getColumnInfo(PreviewUrlCacheEntity.class), (PreviewUrlCacheEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(GroupEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.GroupEntityColumnInfo) realm.getSchema().getColumnInfo(GroupEntity.class), (GroupEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomEntity.class)) {
            // The cast to E is unchecked and erased, so if a caller's E disagrees with the
            // object's real class, the ClassCastException appears where the caller uses the
            // result, not inside this method.
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class), (RoomEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.UserAccountDataEntityColumnInfo) realm.getSchema().getColumnInfo(UserAccountDataEntity.class), (UserAccountDataEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.ReferencesAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReferencesAggregatedSummaryEntity.class), (ReferencesAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) realm.getSchema().getColumnInfo(CurrentStateEventEntity.class), (CurrentStateEventEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.UserThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(UserThreePidEntity.class), (UserThreePidEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PusherEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class), (PusherEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(UserDraftsEntity.class), (UserDraftsEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(FilterEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class), (FilterEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomTagEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(RoomTagEntity.class), (RoomTagEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.PendingThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(PendingThreePidEntity.class), (PendingThreePidEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(DraftEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class), (DraftEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EventInsertEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.EventInsertEntityColumnInfo) realm.getSchema().getColumnInfo(EventInsertEntity.class), (EventInsertEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(TimelineEventEntity.class), (TimelineEventEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PushRuleEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class), (PushRuleEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.PollResponseAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(PollResponseAggregatedSummaryEntity.class), (PollResponseAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PusherDataEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class), (PusherDataEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class), (UserEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.IgnoredUserEntityColumnInfo) realm.getSchema().getColumnInfo(IgnoredUserEntity.class), (IgnoredUserEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.RoomMemberSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomMemberSummaryEntity.class), (RoomMemberSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.BreadcrumbsEntityColumnInfo) realm.getSchema().getColumnInfo(BreadcrumbsEntity.class), (BreadcrumbsEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class), (WellknownIntegrationManagerConfigEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.ReadMarkerEntityColumnInfo) realm.getSchema().getColumnInfo(ReadMarkerEntity.class), (ReadMarkerEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.ReactionAggregatedSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReactionAggregatedSummaryEntity.class), (ReactionAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PushRulesEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class), (PushRulesEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.ReadReceiptsSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptsSummaryEntity.class), (ReadReceiptsSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.ScalarTokenEntityColumnInfo) realm.getSchema().getColumnInfo(ScalarTokenEntity.class), (ScalarTokenEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class), (RoomSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(SyncEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.SyncEntityColumnInfo) realm.getSchema().getColumnInfo(SyncEntity.class), (SyncEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.ReadReceiptEntityColumnInfo) realm.getSchema().getColumnInfo(ReadReceiptEntity.class), (ReadReceiptEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class), (PushConditionEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ChunkEntity.class)) {
            // Reached only after 37 failed equals calls. The else below is the only path left for
            // any class outside the chain.
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.ChunkEntityColumnInfo) realm.getSchema().getColumnInfo(ChunkEntity.class), (ChunkEntity) realmObject, update, cache, flags));
        } else {
            // A class outside MODEL_CLASSES is neither copied nor skipped. The exception built by
            // RealmProxyMediator.e is thrown instead.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    // None of the session's model classes is embedded, so every known class is rejected here.
    @Override
    public <E extends RealmModel> void a(Realm realm, E realmObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedObject alone and always through getSuperclass(), with no
        // RealmObjectProxy test. For a managed proxy instance this is the model class, while a
        // plain model object is judged by its parent class instead. Every path, known class or
        // not, ends in a throw, so a call never returns normally. A null managedObject throws
        // NullPointerException before any branch.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            // RealmProxyMediator.a receives the fully qualified name here, for example
            // "org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity". b(Class)
            // further down returns the simple name "GroupSummaryEntity" for the same class, so the
            // two string forms differ.
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity");
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            // The class names are string literals rather than values from clazz.getName(). Moving
            // or renaming a model class therefore leaves the old text in this message until the
            // literal is edited to match.
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity");
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity");
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity");
        } else if (clazz.equals(EventEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventEntity");
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity");
        } else if (clazz.equals(GroupEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.GroupEntity");
        } else if (clazz.equals(RoomEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomEntity");
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity");
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity");
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity");
        } else if (clazz.equals(UserThreePidEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserThreePidEntity");
        } else if (clazz.equals(PusherEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherEntity");
        } else if (clazz.equals(UserDraftsEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserDraftsEntity");
        } else if (clazz.equals(FilterEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.FilterEntity");
        } else if (clazz.equals(RoomTagEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomTagEntity");
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity");
        } else if (clazz.equals(DraftEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.DraftEntity");
        } else if (clazz.equals(EventInsertEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.EventInsertEntity");
        } else if (clazz.equals(TimelineEventEntity.class)) {
            // TimelineEventEntity and EventEntity report separate literals; each literal has to
            // stay with the branch whose equals test names the same class.
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.TimelineEventEntity");
        } else if (clazz.equals(PushRuleEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRuleEntity");
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity");
        } else if (clazz.equals(PusherDataEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PusherDataEntity");
        } else if (clazz.equals(UserEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.UserEntity");
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity");
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity");
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity");
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity");
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity");
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity");
        } else if (clazz.equals(PushRulesEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushRulesEntity");
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity");
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity");
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity");
        } else if (clazz.equals(SyncEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.SyncEntity");
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity");
        } else if (clazz.equals(PushConditionEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.PushConditionEntity");
        } else if (clazz.equals(ChunkEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.ChunkEntity");
        } else {
            // Two factories are used by this method: a known class gets the exception from
            // getNotEmbeddedClassException built from its name, and an unknown class gets the one
            // from getMissingProxyClassException built from the Class object. For a plain model
            // object, that Class is the parent class taken above.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Forwards one object to the paired proxy's static a(realm, object, cache) and returns
     * nothing. The caller owns cache, a map from RealmModel to Long. This method neither creates
     * nor clears it, so one map passed to several calls reaches each proxy call in turn. A null
     * object fails at getClass() with NullPointerException.
     */
    @SuppressWarnings("cast")
    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The class is resolved exactly as in the copy method: the superclass for a
        // RealmObjectProxy and the object's own class otherwise.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            // The downcast cannot fail, because clazz is either exactly this class or, for a proxy
            // instance, its superclass, and in both cases object is a GroupSummaryEntity.
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.a(realm, (GroupSummaryEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.a(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.a(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.a(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.a(realm, (EventEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.a(realm, (PreviewUrlCacheEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.a(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.a(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.a(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.a(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.a(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.a(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.a(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.a(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.a(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(RoomTagEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.a(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.a(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.a(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.a(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.a(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.a(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.a(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.a(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.a(realm, (UserEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.a(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.a(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.a(realm, (BreadcrumbsEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.a(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.a(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.a(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.a(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.a(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.a(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.a(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.a(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.a(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.a(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.a(realm, (ChunkEntity) object, cache);
        } else {
            // An unknown class throws before any proxy call, so nothing is passed on for it and
            // cache is left as the caller gave it.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Sends a whole collection through one proxy class. A fresh cache, presized to objects.size(),
     * is shared by the call for the first element and the call for the rest. The cache is dropped
     * when the method returns, so nothing in it reaches later calls. An empty collection creates
     * the map, skips both chains and returns with no proxy call and no exception.
     */
    @SuppressWarnings("cast")
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves the whole method. The first element is taken from it below, and the
        // same iterator, already past that element, is handed to the proxy for the remaining ones.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Holds only the first element. It stays null for an empty collection, where it is never
        // read.
        RealmModel object = null;
        // HashMap(objects.size()) only presizes. For a size of 0, the map is still created and
        // simply stays empty.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // This single guard is what turns an empty collection into a no-op; both chains sit inside
        // it.
        if (iterator.hasNext()) {
            // The first object's class decides which proxy handles the rest of the collection.
            object = iterator.next();
            // Later elements are never inspected here. In a collection like [RoomEntity,
            // UserEntity], the UserEntity reaches the RoomEntity proxy through the iterator, and
            // what happens then is up to that proxy.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(GroupSummaryEntity.class)) {
                // The first element goes to the proxy's static b(realm, object, cache), the same
                // call the mediator's own b(realm, object, cache) makes for a single object.
                org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.b(realm, (GroupSummaryEntity) object, cache);
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.b(realm, (EventAnnotationsSummaryEntity) object, cache);
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.b(realm, (EditAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.b(realm, (HomeServerCapabilitiesEntity) object, cache);
            } else if (clazz.equals(EventEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.b(realm, (EventEntity) object, cache);
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.b(realm, (PreviewUrlCacheEntity) object, cache);
            } else if (clazz.equals(GroupEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.b(realm, (GroupEntity) object, cache);
            } else if (clazz.equals(RoomEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.b(realm, (RoomEntity) object, cache);
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.b(realm, (UserAccountDataEntity) object, cache);
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.b(realm, (ReferencesAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.b(realm, (CurrentStateEventEntity) object, cache);
            } else if (clazz.equals(UserThreePidEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.b(realm, (UserThreePidEntity) object, cache);
            } else if (clazz.equals(PusherEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.b(realm, (PusherEntity) object, cache);
            } else if (clazz.equals(UserDraftsEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.b(realm, (UserDraftsEntity) object, cache);
            } else if (clazz.equals(FilterEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.b(realm, (FilterEntity) object, cache);
            } else if (clazz.equals(RoomTagEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.b(realm, (RoomTagEntity) object, cache);
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.b(realm, (PendingThreePidEntity) object, cache);
            } else if (clazz.equals(DraftEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.b(realm, (DraftEntity) object, cache);
            } else if (clazz.equals(EventInsertEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.b(realm, (EventInsertEntity) object, cache);
            } else if (clazz.equals(TimelineEventEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.b(realm, (TimelineEventEntity) object, cache);
            } else if (clazz.equals(PushRuleEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.b(realm, (PushRuleEntity) object, cache);
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.b(realm, (PollResponseAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PusherDataEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.b(realm, (PusherDataEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.b(realm, (UserEntity) object, cache);
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.b(realm, (IgnoredUserEntity) object, cache);
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.b(realm, (RoomMemberSummaryEntity) object, cache);
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.b(realm, (BreadcrumbsEntity) object, cache);
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.b(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.b(realm, (ReadMarkerEntity) object, cache);
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.b(realm, (ReactionAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PushRulesEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.b(realm, (PushRulesEntity) object, cache);
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.b(realm, (ReadReceiptsSummaryEntity) object, cache);
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.b(realm, (ScalarTokenEntity) object, cache);
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.b(realm, (RoomSummaryEntity) object, cache);
            } else if (clazz.equals(SyncEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.b(realm, (SyncEntity) object, cache);
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.b(realm, (ReadReceiptEntity) object, cache);
            } else if (clazz.equals(PushConditionEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.b(realm, (PushConditionEntity) object, cache);
            } else if (clazz.equals(ChunkEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.b(realm, (ChunkEntity) object, cache);
            } else {
                // An unknown first class throws before anything is sent to a proxy, so no element
                // of that collection reaches one, and the local cache is discarded.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // With exactly one element, this test fails and the method ends after a single proxy
            // call. For [x, y, z] of RoomEntity, x goes to b above, and the iterator positioned at
            // y goes to a below.
            if (iterator.hasNext()) {
                // The chain runs a second time on the same clazz. The first chain already matched,
                // so this else can throw only if the two lists of classes disagree. Both chains
                // must be edited together.
                if (clazz.equals(GroupSummaryEntity.class)) {
                    // The proxy receives the iterator, not a collection, so how far it advances is
                    // up to the proxy. The mediator does not touch the iterator again after this
                    // call.
                    org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(EventEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(GroupEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RoomEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(UserAccountDataEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(CurrentStateEventEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(UserThreePidEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PusherEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(UserDraftsEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(FilterEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RoomTagEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PendingThreePidEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(DraftEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(EventInsertEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(TimelineEventEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PushRuleEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PusherDataEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(IgnoredUserEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(BreadcrumbsEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ReadMarkerEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PushRulesEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ScalarTokenEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RoomSummaryEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(SyncEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ReadReceiptEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(PushConditionEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(ChunkEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.a(realm, iterator, cache);
                } else {
                    // Any throw here comes after the first element has already been sent to a
                    // proxy, so that element's call is not undone by this method.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object a(realm, object, cache), but forwarding to each proxy's
     * static b instead of a. The collection method makes this same proxy call for its first
     * element. The caller's cache is passed on as given, and a null object fails at getClass().
     */
    @SuppressWarnings("cast")
    @Override
    public void b(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolved exactly as in the single-object a, so the same object goes to the same proxy
        // class in both methods; only the static method called differs.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.b(realm, (GroupSummaryEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.b(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.b(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.b(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.b(realm, (EventEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.b(realm, (PreviewUrlCacheEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.b(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.b(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.b(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.b(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.b(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.b(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.b(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.b(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.b(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(RoomTagEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.b(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.b(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.b(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.b(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.b(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.b(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.b(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.b(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.b(realm, (UserEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.b(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.b(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.b(realm, (BreadcrumbsEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.b(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.b(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.b(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.b(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.b(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.b(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.b(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.b(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.b(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.b(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.b(realm, (ChunkEntity) object, cache);
        } else {
            // As in the single-object a, an unknown class throws before any proxy call.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy instance for clazz with a no-arg constructor, between two calls on the
     * context from BaseRealm.objectContext. First comes a(...) with baseRealm, row, schema,
     * acceptDefaultValue and excludeFields, and then, in the finally block, a() with no arguments.
     * The constructor takes none of those values as arguments. Each call builds a fresh instance,
     * and none is reused.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, ColumnInfo schema, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try. If get() fails, nothing has been handed over and
        // the finally block is not entered.
        BaseRealm.RealmObjectContext baseRealmGlobalRef = BaseRealm.objectContext.get();
        try {
            // baseRealm is declared as Object and cast here. A value that is not a BaseRealm
            // throws ClassCastException inside the try, so the finally block still calls a() even
            // though a(...) never received the arguments.
            baseRealmGlobalRef.a((BaseRealm) baseRealm, row, schema, acceptDefaultValue, excludeFields);
            // Runs after the hand-off above and before any branch, so anything RealmProxyMediator.d throws still
            // passes through the finally block.
            RealmProxyMediator.checkClass(clazz);

            if (clazz.equals(GroupSummaryEntity.class)) {
                // Class.cast succeeds here only because the new proxy is an instance of clazz. The
                // first use of the constructor also initializes that proxy class, so static setup
                // of the proxy runs between the two context calls.
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy());
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy());
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy());
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy());
            } else if (clazz.equals(GroupEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy());
            } else if (clazz.equals(RoomEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy());
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy());
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy());
            } else if (clazz.equals(UserThreePidEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy());
            } else if (clazz.equals(PusherEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy());
            } else if (clazz.equals(UserDraftsEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy());
            } else if (clazz.equals(FilterEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy());
            } else if (clazz.equals(RoomTagEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy());
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy());
            } else if (clazz.equals(DraftEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy());
            } else if (clazz.equals(EventInsertEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy());
            } else if (clazz.equals(TimelineEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy());
            } else if (clazz.equals(PushRuleEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy());
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PusherDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy());
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy());
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy());
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy());
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy());
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy());
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy());
            } else if (clazz.equals(PushRulesEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy());
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy());
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy());
            } else if (clazz.equals(SyncEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy());
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy());
            } else if (clazz.equals(PushConditionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy());
            } else if (clazz.equals(ChunkEntity.class)) {
                // ChunkEntity is again the last branch, so creating one costs 38 equals calls
                // after checkClass.
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy());
            } else {
                // Reached only after checkClass has returned. The throw leaves through the finally
                // block just as a normal return does.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit once the try has started: a normal return, the unknown-class
            // throw, a failed cast, or an exception from RealmProxyMediator.d or a constructor.
            baseRealmGlobalRef.a();
        }
    }

    /**
     * Returns what the paired proxy's static a(obj, 0, currentDepth, cache) produces from obj.
     * clazz is obj's superclass with no RealmObjectProxy test, so obj is expected to be a proxy
     * instance. A RoomEntity proxy that directly extends RoomEntity gives RoomEntity, while a
     * plain new RoomEntity() is resolved to its parent class and matches a branch only if that
     * parent is one of the 38. A null obj throws NullPointerException.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(E obj, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<?> clazz = obj.getClass().getSuperclass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            // Every branch passes the literal 0 as the second argument and the caller's
            // currentDepth as the third, in that order. Both are ints, so the compiler would not
            // catch the two being swapped. The cache map is passed on as given.
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.a((GroupSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.a((EventAnnotationsSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.a((EditAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.a((HomeServerCapabilitiesEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EventEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.a((EventEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.a((PreviewUrlCacheEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(GroupEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.a((GroupEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.a((RoomEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.a((UserAccountDataEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.a((ReferencesAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.a((CurrentStateEventEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.a((UserThreePidEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PusherEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.a((PusherEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.a((UserDraftsEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(FilterEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.a((FilterEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomTagEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.a((RoomTagEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.a((PendingThreePidEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(DraftEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.a((DraftEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EventInsertEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.a((EventInsertEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(TimelineEventEntity.class)) {
            // The downcast is safe for the same reason as in the insert methods: obj's superclass
            // equals TimelineEventEntity, so obj is a TimelineEventEntity.
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.a((TimelineEventEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PushRuleEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.a((PushRuleEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.a((PollResponseAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PusherDataEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.a((PusherDataEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.a((UserEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.a((IgnoredUserEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.a((RoomMemberSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.a((BreadcrumbsEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.a((WellknownIntegrationManagerConfigEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.a((ReadMarkerEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.a((ReactionAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PushRulesEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.a((PushRulesEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.a((ReadReceiptsSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.a((ScalarTokenEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.a((RoomSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(SyncEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.a((SyncEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.a((ReadReceiptEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.a((PushConditionEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ChunkEntity.class)) {
            return (E) clazz.cast(org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.a((ChunkEntity) obj, 0, currentDepth, cache));
        } else {
            // The class named in the exception is obj's superclass, not obj's own class, so a
            // failure for a plain model object reports its parent class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the b produced by the static a(osSchemaInfo) of the paired class. RealmProxyMediator.d runs on
     * clazz first, so anything it throws comes before the lookup and before the unknown-class
     * throw.
     */
    @Override
    public ColumnInfo a(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // osSchemaInfo is handed unchanged to exactly one proxy's static a(osSchemaInfo). The
        // ColumnInfo returned therefore belongs to clazz's proxy alone, and this mediator keeps no
        // copy, so each call asks the proxy again.
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(GroupSummaryEntity.class)) {
            // Only the exact Class object matches. A clazz that extends a model class without
            // being it passes checkClass, if that check lets it through, and then falls to the
            // throw below.
            return org_gallarel_android_sdk_internal_database_model_GroupSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventAnnotationsSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EditAggregatedSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(EventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PreviewUrlCacheEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(GroupEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_GroupEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(RoomEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserAccountDataEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReferencesAggregatedSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserThreePidEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PusherEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserDraftsEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(FilterEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_FilterEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PendingThreePidEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(DraftEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_DraftEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_EventInsertEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushRuleEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PollResponseAggregatedSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_UserEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_WellknownIntegrationManagerConfigEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReactionAggregatedSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PushRulesEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushRulesEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ScalarTokenEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RoomSummaryEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(SyncEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_PushConditionEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(ChunkEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxy.a(osSchemaInfo);
        } else {
            // The exception is built from clazz as given, because no object resolution happens in
            // this method.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a string literal equal to its simple class name, for example
     * RoomEntity.class to "RoomEntity". The literals are typed out rather than taken from
     * clazz.getSimpleName(), so renaming a model class leaves the old string here until it is
     * edited.
     */
    @Override
    public String b(Class<? extends RealmModel> clazz) {
        // Same RealmProxyMediator.d call ahead of the branches as in the schema lookup above.
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(GroupSummaryEntity.class)) {
            return "GroupSummaryEntity";
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return "EventAnnotationsSummaryEntity";
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return "EditAggregatedSummaryEntity";
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return "HomeServerCapabilitiesEntity";
        } else if (clazz.equals(EventEntity.class)) {
            return "EventEntity";
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return "PreviewUrlCacheEntity";
        } else if (clazz.equals(GroupEntity.class)) {
            return "GroupEntity";
        } else if (clazz.equals(RoomEntity.class)) {
            // "RoomEntity", "RoomSummaryEntity", "RoomTagEntity" and "RoomMemberSummaryEntity" are
            // four separate literals in four branches. Copying a neighbouring branch without
            // editing both the class and the literal reports the wrong name with no compile error.
            return "RoomEntity";
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return "UserAccountDataEntity";
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return "ReferencesAggregatedSummaryEntity";
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return "CurrentStateEventEntity";
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return "UserThreePidEntity";
        } else if (clazz.equals(PusherEntity.class)) {
            return "PusherEntity";
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return "UserDraftsEntity";
        } else if (clazz.equals(FilterEntity.class)) {
            return "FilterEntity";
        } else if (clazz.equals(RoomTagEntity.class)) {
            return "RoomTagEntity";
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return "PendingThreePidEntity";
        } else if (clazz.equals(DraftEntity.class)) {
            return "DraftEntity";
        } else if (clazz.equals(EventInsertEntity.class)) {
            return "EventInsertEntity";
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return "TimelineEventEntity";
        } else if (clazz.equals(PushRuleEntity.class)) {
            // "PushRuleEntity" here and "PushRulesEntity" below differ by one letter, as do their
            // classes. Swapping the two literals would report each class under the other's name,
            // and nothing would fail at compile time.
            return "PushRuleEntity";
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return "PollResponseAggregatedSummaryEntity";
        } else if (clazz.equals(PusherDataEntity.class)) {
            return "PusherDataEntity";
        } else if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return "IgnoredUserEntity";
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return "RoomMemberSummaryEntity";
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return "BreadcrumbsEntity";
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return "WellknownIntegrationManagerConfigEntity";
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return "ReadMarkerEntity";
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return "ReactionAggregatedSummaryEntity";
        } else if (clazz.equals(PushRulesEntity.class)) {
            return "PushRulesEntity";
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return "ReadReceiptsSummaryEntity";
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return "ScalarTokenEntity";
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return "RoomSummaryEntity";
        } else if (clazz.equals(SyncEntity.class)) {
            return "SyncEntity";
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            // "ReadReceiptEntity" and "ReadReceiptsSummaryEntity" name separate classes, and the
            // same care applies to "PusherEntity" and "PusherDataEntity".
            return "ReadReceiptEntity";
        } else if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        } else if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        } else {
            // A class outside the chain gets no fallback name from the Class object; it throws
            // even when it implements RealmModel.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every one of the 38 classes answers false. A class outside the set does not answer false; it
     * throws the exception from RealmProxyMediator.e. Unlike the name and schema lookups, no RealmProxyMediator.d call runs
     * before the branches here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> boolean c(Class<E> clazz) {
        // A null clazz fails at this first equals call with NullPointerException, since nothing
        // checks it beforehand. Because unknown classes throw, this method cannot serve as a
        // membership test. MODEL_CLASSES.contains(clazz) answers that question without an
        // exception.
        if (clazz.equals(GroupSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return false;
        } else if (clazz.equals(EventEntity.class)) {
            return false;
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return false;
        } else if (clazz.equals(GroupEntity.class)) {
            return false;
        } else if (clazz.equals(RoomEntity.class)) {
            return false;
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return false;
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return false;
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return false;
        } else if (clazz.equals(PusherEntity.class)) {
            return false;
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return false;
        } else if (clazz.equals(FilterEntity.class)) {
            return false;
        } else if (clazz.equals(RoomTagEntity.class)) {
            return false;
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return false;
        } else if (clazz.equals(DraftEntity.class)) {
            return false;
        } else if (clazz.equals(EventInsertEntity.class)) {
            return false;
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return false;
        } else if (clazz.equals(PushRuleEntity.class)) {
            return false;
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(PusherDataEntity.class)) {
            return false;
        } else if (clazz.equals(UserEntity.class)) {
            return false;
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return false;
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return false;
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return false;
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return false;
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(PushRulesEntity.class)) {
            return false;
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return false;
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return false;
        } else if (clazz.equals(SyncEntity.class)) {
            return false;
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return false;
        } else if (clazz.equals(PushConditionEntity.class)) {
            return false;
        } else if (clazz.equals(ChunkEntity.class)) {
            // ChunkEntity, the 38th test, is the last class that gets a plain false; everything
            // after it throws.
            return false;
        } else {
            // The exception comes from the same factory as in the other chains, so a class absent
            // here fails the same way whichever method is asked.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
