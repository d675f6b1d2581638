package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import j.b.a1;
import j.b.a2;
import j.b.a_2;
import j.b.b1;
import j.b.b2;
import j.b.c1;
import j.b.c2;
import j.b.d0.b;
import j.b.d0.h_2;
import j.b.d1;
import j.b.d2;
import j.b.e1;
import j.b.e2;
import j.b.f1;
import j.b.f2;
import j.b.g1;
import j.b.g2;
import j.b.h1;
import j.b.h2;
import j.b.i1;
import j.b.i2;
import j.b.j1;
import j.b.j2;
import j.b.k1;
import j.b.k2;
import j.b.l2;
import j.b.m1;
import j.b.n1;
import j.b.o1;
import j.b.p1;
import j.b.q1;
import j.b.r1;
import j.b.s1;
import j.b.t1;
import j.b.v1;
import j.b.w1;
import j.b.x1;
import j.b.y0;
import j.b.y1;
import j.b.z0;
import j.b.z1;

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
public class SessionRealmModuleMediator extends h_2 {

    /**
     * The 38 model classes this mediator handles. Every dispatch method below tests the same 38
     * classes by exact equality. A class added here also needs a branch in each of those methods
     * and an entry in the schema map, or it reaches the unknown-class exception at run time.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // Capacity 38 matches the entry count. HashSet rounds it up to a 64-slot table with a
        // resize threshold of 48 at the default 0.75 load factor, so all 38 adds finish without a
        // rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(38);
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
        modelClasses.add(ChunkEntity.class);
        // Wrapped read-only, so callers of b() cannot add or remove classes from the shared set.
        // The local backing set is not reachable after this assignment.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, mapping every model class to the schema info returned by the
     * static b() of its paired class. The key set must stay equal to MODEL_CLASSES. Unlike b(),
     * the result is a fresh mutable map, so changes made by a caller do not carry into later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        // Same sizing as the class set: 38 entries stay under the threshold of 48 in a 64-slot
        // table, so no rehash happens while filling it.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(38);
        map.put(GroupSummaryEntity.class, i1.b());
        map.put(EventAnnotationsSummaryEntity.class, d1.b());
        map.put(EditAggregatedSummaryEntity.class, c1.b());
        map.put(HomeServerCapabilitiesEntity.class, j1.b());
        map.put(EventEntity.class, e1.b());
        map.put(PreviewUrlCacheEntity.class, o1.b());
        map.put(GroupEntity.class, h1.b());
        map.put(RoomEntity.class, a2.b());
        map.put(UserAccountDataEntity.class, h2.b());
        map.put(ReferencesAggregatedSummaryEntity.class, z1.b());
        map.put(CurrentStateEventEntity.class, a1.b());
        map.put(UserThreePidEntity.class, k2.b());
        map.put(PusherEntity.class, t1.b());
        map.put(UserDraftsEntity.class, i2.b());
        map.put(FilterEntity.class, g1.b());
        map.put(RoomTagEntity.class, d2.b());
        map.put(PendingThreePidEntity.class, m1.b());
        map.put(DraftEntity.class, b1.b());
        map.put(EventInsertEntity.class, f1.b());
        map.put(TimelineEventEntity.class, g2.b());
        map.put(PushRuleEntity.class, q1.b());
        map.put(PollResponseAggregatedSummaryEntity.class, n1.b());
        map.put(PusherDataEntity.class, s1.b());
        map.put(UserEntity.class, j2.b());
        map.put(IgnoredUserEntity.class, k1.b());
        map.put(RoomMemberSummaryEntity.class, b2.b());
        map.put(BreadcrumbsEntity.class, y0.b());
        map.put(WellknownIntegrationManagerConfigEntity.class, l2.b());
        map.put(ReadMarkerEntity.class, w1.b());
        map.put(ReactionAggregatedSummaryEntity.class, v1.b());
        map.put(PushRulesEntity.class, r1.b());
        map.put(ReadReceiptsSummaryEntity.class, y1.b());
        map.put(ScalarTokenEntity.class, e2.b());
        map.put(RoomSummaryEntity.class, c2.b());
        map.put(SyncEntity.class, f2.b());
        map.put(ReadReceiptEntity.class, x1.b());
        map.put(PushConditionEntity.class, p1.b());
        map.put(ChunkEntity.class, z0.b());
        return map;
    }

    /**
     * Returns the shared read-only set itself, not a copy, so every call sees the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> b() {
        return MODEL_CLASSES;
    }

    @Override
    public boolean c() {

        return true;
    }

    /**
     * Copy dispatch for one object: calls the static b() of the class paired with the object's
     * model class. The update flag, the caller's cache map and the import flags are passed through
     * unchanged. The result is checked with clazz.cast against the model class, and the outer cast
     * to E is an unchecked generic cast.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object implementing RealmObjectProxy is an instance of a subclass of its model class,
        // so its superclass is used. Any other object is matched by its own class. Either way, the
        // resolved class must be exactly one of the 38, because every branch compares with equals.
        Class<?> clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        // The chain is linear. ChunkEntity, tested last, costs 38 equals calls per dispatch, and
        // an unknown class also costs 38 before the throw.
        if (clazz.equals(GroupSummaryEntity.class)) {
            // The same model class appears three times in each branch: in the lookup through
            // realm.l(), in the cast to the paired a_2 type, and in the cast of realmObject. If
            // one of them is changed without the others, the branch fails with ClassCastException
            // at run time.
            return (E) clazz.cast(i1.b(realm, (i1.a_2) realm.l().a(GroupSummaryEntity.class), (GroupSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return (E) clazz.cast(d1.b(realm, (d1.a_2) realm.l().a(EventAnnotationsSummaryEntity.class), (EventAnnotationsSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(c1.b(realm, (c1.a_2) realm.l().a(EditAggregatedSummaryEntity.class), (EditAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return (E) clazz.cast(j1.b(realm, (j1.a_2) realm.l().a(HomeServerCapabilitiesEntity.class), (HomeServerCapabilitiesEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EventEntity.class)) {
            return (E) clazz.cast(e1.b(realm, (e1.a_2) realm.l().a(EventEntity.class), (EventEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return (E) clazz.cast(o1.b(realm, (o1.a_2) realm.l().a(PreviewUrlCacheEntity.class), (PreviewUrlCacheEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(GroupEntity.class)) {
            return (E) clazz.cast(h1.b(realm, (h1.a_2) realm.l().a(GroupEntity.class), (GroupEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomEntity.class)) {
            return (E) clazz.cast(a2.b(realm, (a2.a_2) realm.l().a(RoomEntity.class), (RoomEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return (E) clazz.cast(h2.b(realm, (h2.a_2) realm.l().a(UserAccountDataEntity.class), (UserAccountDataEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(z1.b(realm, (z1.a_2) realm.l().a(ReferencesAggregatedSummaryEntity.class), (ReferencesAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return (E) clazz.cast(a1.b(realm, (a1.a_2) realm.l().a(CurrentStateEventEntity.class), (CurrentStateEventEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return (E) clazz.cast(k2.b(realm, (k2.a_2) realm.l().a(UserThreePidEntity.class), (UserThreePidEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PusherEntity.class)) {
            return (E) clazz.cast(t1.b(realm, (t1.a_2) realm.l().a(PusherEntity.class), (PusherEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return (E) clazz.cast(i2.b(realm, (i2.a_2) realm.l().a(UserDraftsEntity.class), (UserDraftsEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(FilterEntity.class)) {
            return (E) clazz.cast(g1.b(realm, (g1.a_2) realm.l().a(FilterEntity.class), (FilterEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomTagEntity.class)) {
            return (E) clazz.cast(d2.b(realm, (d2.a_2) realm.l().a(RoomTagEntity.class), (RoomTagEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return (E) clazz.cast(m1.b(realm, (m1.a_2) realm.l().a(PendingThreePidEntity.class), (PendingThreePidEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(DraftEntity.class)) {
            return (E) clazz.cast(b1.b(realm, (b1.a_2) realm.l().a(DraftEntity.class), (DraftEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(EventInsertEntity.class)) {
            return (E) clazz.cast(f1.b(realm, (f1.a_2) realm.l().a(EventInsertEntity.class), (EventInsertEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return (E) clazz.cast(g2.b(realm, (g2.a_2) realm.l().a(TimelineEventEntity.class), (TimelineEventEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PushRuleEntity.class)) {
            return (E) clazz.cast(q1.b(realm, (q1.a_2) realm.l().a(PushRuleEntity.class), (PushRuleEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(n1.b(realm, (n1.a_2) realm.l().a(PollResponseAggregatedSummaryEntity.class), (PollResponseAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PusherDataEntity.class)) {
            return (E) clazz.cast(s1.b(realm, (s1.a_2) realm.l().a(PusherDataEntity.class), (PusherDataEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(UserEntity.class)) {
            return (E) clazz.cast(j2.b(realm, (j2.a_2) realm.l().a(UserEntity.class), (UserEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return (E) clazz.cast(k1.b(realm, (k1.a_2) realm.l().a(IgnoredUserEntity.class), (IgnoredUserEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return (E) clazz.cast(b2.b(realm, (b2.a_2) realm.l().a(RoomMemberSummaryEntity.class), (RoomMemberSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return (E) clazz.cast(y0.b(realm, (y0.a_2) realm.l().a(BreadcrumbsEntity.class), (BreadcrumbsEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return (E) clazz.cast(l2.b(realm, (l2.a_2) realm.l().a(WellknownIntegrationManagerConfigEntity.class), (WellknownIntegrationManagerConfigEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return (E) clazz.cast(w1.b(realm, (w1.a_2) realm.l().a(ReadMarkerEntity.class), (ReadMarkerEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(v1.b(realm, (v1.a_2) realm.l().a(ReactionAggregatedSummaryEntity.class), (ReactionAggregatedSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PushRulesEntity.class)) {
            return (E) clazz.cast(r1.b(realm, (r1.a_2) realm.l().a(PushRulesEntity.class), (PushRulesEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return (E) clazz.cast(y1.b(realm, (y1.a_2) realm.l().a(ReadReceiptsSummaryEntity.class), (ReadReceiptsSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return (E) clazz.cast(e2.b(realm, (e2.a_2) realm.l().a(ScalarTokenEntity.class), (ScalarTokenEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return (E) clazz.cast(c2.b(realm, (c2.a_2) realm.l().a(RoomSummaryEntity.class), (RoomSummaryEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(SyncEntity.class)) {
            return (E) clazz.cast(f2.b(realm, (f2.a_2) realm.l().a(SyncEntity.class), (SyncEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return (E) clazz.cast(x1.b(realm, (x1.a_2) realm.l().a(ReadReceiptEntity.class), (ReadReceiptEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return (E) clazz.cast(p1.b(realm, (p1.a_2) realm.l().a(PushConditionEntity.class), (PushConditionEntity) realmObject, update, cache, flags));
        } else if (clazz.equals(ChunkEntity.class)) {
            return (E) clazz.cast(z0.b(realm, (z0.a_2) realm.l().a(ChunkEntity.class), (ChunkEntity) realmObject, update, cache, flags));
        } else {
            // A class outside MODEL_CLASSES is neither copied nor skipped. The exception built by
            // h_2.e is thrown instead.
            throw h_2.e(clazz);
        }
    }

    // None of the session's model classes is embedded, so every known class is rejected here.
    @Override
    public <E extends RealmModel> void a(Realm realm, E realmObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // getSuperclass is taken here without the RealmObjectProxy check used in the other
        // dispatch methods. managedObject is therefore expected to be a proxy instance; for a
        // plain model object, the lookup would use its parent class instead of its own.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            // h_2.a receives the fully qualified name here, for example
            // "org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity". b(Class)
            // further down returns the simple name "GroupSummaryEntity" for the same class, so the
            // two string forms differ.
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.GroupSummaryEntity");
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity");
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity");
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity");
        } else if (clazz.equals(EventEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.EventEntity");
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PreviewUrlCacheEntity");
        } else if (clazz.equals(GroupEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.GroupEntity");
        } else if (clazz.equals(RoomEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.RoomEntity");
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity");
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity");
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity");
        } else if (clazz.equals(UserThreePidEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.UserThreePidEntity");
        } else if (clazz.equals(PusherEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PusherEntity");
        } else if (clazz.equals(UserDraftsEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.UserDraftsEntity");
        } else if (clazz.equals(FilterEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.FilterEntity");
        } else if (clazz.equals(RoomTagEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.RoomTagEntity");
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity");
        } else if (clazz.equals(DraftEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.DraftEntity");
        } else if (clazz.equals(EventInsertEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.EventInsertEntity");
        } else if (clazz.equals(TimelineEventEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.TimelineEventEntity");
        } else if (clazz.equals(PushRuleEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PushRuleEntity");
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity");
        } else if (clazz.equals(PusherDataEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PusherDataEntity");
        } else if (clazz.equals(UserEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.UserEntity");
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity");
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity");
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity");
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity");
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity");
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity");
        } else if (clazz.equals(PushRulesEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PushRulesEntity");
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity");
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity");
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity");
        } else if (clazz.equals(SyncEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.SyncEntity");
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity");
        } else if (clazz.equals(PushConditionEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.PushConditionEntity");
        } else if (clazz.equals(ChunkEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.database.model.ChunkEntity");
        } else {
            // Reached only when the resolved class is outside the 38 handled above.
            throw h_2.e(clazz);
        }
    }

    /**
     * Single-object path that calls the static a(realm, object, cache) of the paired class. The
     * caller's cache map is passed on as is; this method neither creates, reads nor clears it.
     */
    @SuppressWarnings("cast")
    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same proxy-aware class resolution as in the copy dispatch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            // The other single-object method, b(Realm, RealmModel, Map), calls the b overload of
            // these same classes instead. The two methods differ only in that choice, so each must
            // keep its own overload.
            i1.a(realm, (GroupSummaryEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            d1.a(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            c1.a(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            j1.a(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            e1.a(realm, (EventEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            o1.a(realm, (PreviewUrlCacheEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            h1.a(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            a2.a(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            h2.a(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            z1.a(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            a1.a(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            k2.a(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            t1.a(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            i2.a(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            g1.a(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(RoomTagEntity.class)) {
            d2.a(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            m1.a(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            b1.a(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            f1.a(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            g2.a(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            q1.a(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            n1.a(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            s1.a(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            j2.a(realm, (UserEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            k1.a(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            b2.a(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            y0.a(realm, (BreadcrumbsEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            l2.a(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            w1.a(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            v1.a(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            r1.a(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            y1.a(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            e2.a(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            c2.a(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            f2.a(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            x1.a(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            p1.a(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            z0.a(realm, (ChunkEntity) object, cache);
        } else {
            throw h_2.e(clazz);
        }
    }

    /**
     * Bulk path. An empty collection returns without any call into the realm and without an
     * exception. Otherwise, the first element is dispatched on its own and the remaining elements
     * are handed over through the same live iterator. All of these calls share one cache map.
     */
    @SuppressWarnings("cast")
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count up front; for 100 objects, HashMap rounds up to 128 slots
        // with a threshold of 96. The same map instance goes to both the first element's call and
        // the iterator call, so entries made for the first object are still present for the rest.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // The first object's class decides which proxy handles the rest of the collection.
            object = iterator.next();
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(GroupSummaryEntity.class)) {
                // The first element goes through the same b(realm, object, cache) overload that
                // the single-object b method uses, not the a overload.
                i1.b(realm, (GroupSummaryEntity) object, cache);
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                d1.b(realm, (EventAnnotationsSummaryEntity) object, cache);
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                c1.b(realm, (EditAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                j1.b(realm, (HomeServerCapabilitiesEntity) object, cache);
            } else if (clazz.equals(EventEntity.class)) {
                e1.b(realm, (EventEntity) object, cache);
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                o1.b(realm, (PreviewUrlCacheEntity) object, cache);
            } else if (clazz.equals(GroupEntity.class)) {
                h1.b(realm, (GroupEntity) object, cache);
            } else if (clazz.equals(RoomEntity.class)) {
                a2.b(realm, (RoomEntity) object, cache);
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                h2.b(realm, (UserAccountDataEntity) object, cache);
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                z1.b(realm, (ReferencesAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                a1.b(realm, (CurrentStateEventEntity) object, cache);
            } else if (clazz.equals(UserThreePidEntity.class)) {
                k2.b(realm, (UserThreePidEntity) object, cache);
            } else if (clazz.equals(PusherEntity.class)) {
                t1.b(realm, (PusherEntity) object, cache);
            } else if (clazz.equals(UserDraftsEntity.class)) {
                i2.b(realm, (UserDraftsEntity) object, cache);
            } else if (clazz.equals(FilterEntity.class)) {
                g1.b(realm, (FilterEntity) object, cache);
            } else if (clazz.equals(RoomTagEntity.class)) {
                d2.b(realm, (RoomTagEntity) object, cache);
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                m1.b(realm, (PendingThreePidEntity) object, cache);
            } else if (clazz.equals(DraftEntity.class)) {
                b1.b(realm, (DraftEntity) object, cache);
            } else if (clazz.equals(EventInsertEntity.class)) {
                f1.b(realm, (EventInsertEntity) object, cache);
            } else if (clazz.equals(TimelineEventEntity.class)) {
                g2.b(realm, (TimelineEventEntity) object, cache);
            } else if (clazz.equals(PushRuleEntity.class)) {
                q1.b(realm, (PushRuleEntity) object, cache);
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                n1.b(realm, (PollResponseAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PusherDataEntity.class)) {
                s1.b(realm, (PusherDataEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                j2.b(realm, (UserEntity) object, cache);
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                k1.b(realm, (IgnoredUserEntity) object, cache);
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                b2.b(realm, (RoomMemberSummaryEntity) object, cache);
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                y0.b(realm, (BreadcrumbsEntity) object, cache);
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                l2.b(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                w1.b(realm, (ReadMarkerEntity) object, cache);
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                v1.b(realm, (ReactionAggregatedSummaryEntity) object, cache);
            } else if (clazz.equals(PushRulesEntity.class)) {
                r1.b(realm, (PushRulesEntity) object, cache);
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                y1.b(realm, (ReadReceiptsSummaryEntity) object, cache);
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                e2.b(realm, (ScalarTokenEntity) object, cache);
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                c2.b(realm, (RoomSummaryEntity) object, cache);
            } else if (clazz.equals(SyncEntity.class)) {
                f2.b(realm, (SyncEntity) object, cache);
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                x1.b(realm, (ReadReceiptEntity) object, cache);
            } else if (clazz.equals(PushConditionEntity.class)) {
                p1.b(realm, (PushConditionEntity) object, cache);
            } else if (clazz.equals(ChunkEntity.class)) {
                z0.b(realm, (ChunkEntity) object, cache);
            } else {
                // An unknown first class throws before any remaining element is touched.
                throw h_2.e(clazz);
            }
            // A single-element collection stops here. The remaining elements are not class-checked
            // by this method, so every element after the first must be of the same model class as
            // the first.
            if (iterator.hasNext()) {
                if (clazz.equals(GroupSummaryEntity.class)) {
                    // The iterator has already been advanced past the first element, so this call
                    // receives only the rest.
                    i1.a(realm, iterator, cache);
                } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                    d1.a(realm, iterator, cache);
                } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                    c1.a(realm, iterator, cache);
                } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                    j1.a(realm, iterator, cache);
                } else if (clazz.equals(EventEntity.class)) {
                    e1.a(realm, iterator, cache);
                } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                    o1.a(realm, iterator, cache);
                } else if (clazz.equals(GroupEntity.class)) {
                    h1.a(realm, iterator, cache);
                } else if (clazz.equals(RoomEntity.class)) {
                    a2.a(realm, iterator, cache);
                } else if (clazz.equals(UserAccountDataEntity.class)) {
                    h2.a(realm, iterator, cache);
                } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                    z1.a(realm, iterator, cache);
                } else if (clazz.equals(CurrentStateEventEntity.class)) {
                    a1.a(realm, iterator, cache);
                } else if (clazz.equals(UserThreePidEntity.class)) {
                    k2.a(realm, iterator, cache);
                } else if (clazz.equals(PusherEntity.class)) {
                    t1.a(realm, iterator, cache);
                } else if (clazz.equals(UserDraftsEntity.class)) {
                    i2.a(realm, iterator, cache);
                } else if (clazz.equals(FilterEntity.class)) {
                    g1.a(realm, iterator, cache);
                } else if (clazz.equals(RoomTagEntity.class)) {
                    d2.a(realm, iterator, cache);
                } else if (clazz.equals(PendingThreePidEntity.class)) {
                    m1.a(realm, iterator, cache);
                } else if (clazz.equals(DraftEntity.class)) {
                    b1.a(realm, iterator, cache);
                } else if (clazz.equals(EventInsertEntity.class)) {
                    f1.a(realm, iterator, cache);
                } else if (clazz.equals(TimelineEventEntity.class)) {
                    g2.a(realm, iterator, cache);
                } else if (clazz.equals(PushRuleEntity.class)) {
                    q1.a(realm, iterator, cache);
                } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                    n1.a(realm, iterator, cache);
                } else if (clazz.equals(PusherDataEntity.class)) {
                    s1.a(realm, iterator, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    j2.a(realm, iterator, cache);
                } else if (clazz.equals(IgnoredUserEntity.class)) {
                    k1.a(realm, iterator, cache);
                } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                    b2.a(realm, iterator, cache);
                } else if (clazz.equals(BreadcrumbsEntity.class)) {
                    y0.a(realm, iterator, cache);
                } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                    l2.a(realm, iterator, cache);
                } else if (clazz.equals(ReadMarkerEntity.class)) {
                    w1.a(realm, iterator, cache);
                } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                    v1.a(realm, iterator, cache);
                } else if (clazz.equals(PushRulesEntity.class)) {
                    r1.a(realm, iterator, cache);
                } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                    y1.a(realm, iterator, cache);
                } else if (clazz.equals(ScalarTokenEntity.class)) {
                    e2.a(realm, iterator, cache);
                } else if (clazz.equals(RoomSummaryEntity.class)) {
                    c2.a(realm, iterator, cache);
                } else if (clazz.equals(SyncEntity.class)) {
                    f2.a(realm, iterator, cache);
                } else if (clazz.equals(ReadReceiptEntity.class)) {
                    x1.a(realm, iterator, cache);
                } else if (clazz.equals(PushConditionEntity.class)) {
                    p1.a(realm, iterator, cache);
                } else if (clazz.equals(ChunkEntity.class)) {
                    z0.a(realm, iterator, cache);
                } else {
                    throw h_2.e(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of the bulk path's first step. It calls the static b(realm,
     * object, cache) of the paired class with the caller's cache map.
     */
    @SuppressWarnings("cast")
    @Override
    public void b(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            i1.b(realm, (GroupSummaryEntity) object, cache);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            d1.b(realm, (EventAnnotationsSummaryEntity) object, cache);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            c1.b(realm, (EditAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            j1.b(realm, (HomeServerCapabilitiesEntity) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            e1.b(realm, (EventEntity) object, cache);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            o1.b(realm, (PreviewUrlCacheEntity) object, cache);
        } else if (clazz.equals(GroupEntity.class)) {
            h1.b(realm, (GroupEntity) object, cache);
        } else if (clazz.equals(RoomEntity.class)) {
            a2.b(realm, (RoomEntity) object, cache);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            h2.b(realm, (UserAccountDataEntity) object, cache);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            z1.b(realm, (ReferencesAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            a1.b(realm, (CurrentStateEventEntity) object, cache);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            k2.b(realm, (UserThreePidEntity) object, cache);
        } else if (clazz.equals(PusherEntity.class)) {
            t1.b(realm, (PusherEntity) object, cache);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            i2.b(realm, (UserDraftsEntity) object, cache);
        } else if (clazz.equals(FilterEntity.class)) {
            g1.b(realm, (FilterEntity) object, cache);
        } else if (clazz.equals(RoomTagEntity.class)) {
            d2.b(realm, (RoomTagEntity) object, cache);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            m1.b(realm, (PendingThreePidEntity) object, cache);
        } else if (clazz.equals(DraftEntity.class)) {
            b1.b(realm, (DraftEntity) object, cache);
        } else if (clazz.equals(EventInsertEntity.class)) {
            f1.b(realm, (EventInsertEntity) object, cache);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            g2.b(realm, (TimelineEventEntity) object, cache);
        } else if (clazz.equals(PushRuleEntity.class)) {
            q1.b(realm, (PushRuleEntity) object, cache);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            n1.b(realm, (PollResponseAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PusherDataEntity.class)) {
            s1.b(realm, (PusherDataEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            j2.b(realm, (UserEntity) object, cache);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            k1.b(realm, (IgnoredUserEntity) object, cache);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            b2.b(realm, (RoomMemberSummaryEntity) object, cache);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            y0.b(realm, (BreadcrumbsEntity) object, cache);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            l2.b(realm, (WellknownIntegrationManagerConfigEntity) object, cache);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            w1.b(realm, (ReadMarkerEntity) object, cache);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            v1.b(realm, (ReactionAggregatedSummaryEntity) object, cache);
        } else if (clazz.equals(PushRulesEntity.class)) {
            r1.b(realm, (PushRulesEntity) object, cache);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            y1.b(realm, (ReadReceiptsSummaryEntity) object, cache);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            e2.b(realm, (ScalarTokenEntity) object, cache);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            c2.b(realm, (RoomSummaryEntity) object, cache);
        } else if (clazz.equals(SyncEntity.class)) {
            f2.b(realm, (SyncEntity) object, cache);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            x1.b(realm, (ReadReceiptEntity) object, cache);
        } else if (clazz.equals(PushConditionEntity.class)) {
            p1.b(realm, (PushConditionEntity) object, cache);
        } else if (clazz.equals(ChunkEntity.class)) {
            z0.b(realm, (ChunkEntity) object, cache);
        } else {
            throw h_2.e(clazz);
        }
    }

    /**
     * Creates a new instance of the class paired with clazz by its no-argument constructor. The
     * five inputs do not reach the constructor directly. They are first handed to
     * baseRealmGlobalRef, then the constructor runs, and then the paired no-argument a() is called
     * in the finally block.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, b schema, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try block, so if this get fails, the finally call below is not made.
        a_2.d_2 baseRealmGlobalRef = a_2.j_3.get();
        try {
            // baseRealm is declared as Object and cast here. A value of another type throws
            // ClassCastException inside the try, so the finally call still runs.
            baseRealmGlobalRef.a((a_2) baseRealm, row, schema, acceptDefaultValue, excludeFields);
            // Runs after the hand-off above and before any branch, so anything h_2.d throws still
            // passes through the finally block.
            h_2.d(clazz);

            if (clazz.equals(GroupSummaryEntity.class)) {
                // No argument is passed to the constructor. Within this method, row, schema,
                // acceptDefaultValue and excludeFields go only to baseRealmGlobalRef, before the
                // constructor runs.
                return clazz.cast(new i1());
            } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
                return clazz.cast(new d1());
            } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
                return clazz.cast(new c1());
            } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
                return clazz.cast(new j1());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new e1());
            } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
                return clazz.cast(new o1());
            } else if (clazz.equals(GroupEntity.class)) {
                return clazz.cast(new h1());
            } else if (clazz.equals(RoomEntity.class)) {
                return clazz.cast(new a2());
            } else if (clazz.equals(UserAccountDataEntity.class)) {
                return clazz.cast(new h2());
            } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
                return clazz.cast(new z1());
            } else if (clazz.equals(CurrentStateEventEntity.class)) {
                return clazz.cast(new a1());
            } else if (clazz.equals(UserThreePidEntity.class)) {
                return clazz.cast(new k2());
            } else if (clazz.equals(PusherEntity.class)) {
                return clazz.cast(new t1());
            } else if (clazz.equals(UserDraftsEntity.class)) {
                return clazz.cast(new i2());
            } else if (clazz.equals(FilterEntity.class)) {
                return clazz.cast(new g1());
            } else if (clazz.equals(RoomTagEntity.class)) {
                return clazz.cast(new d2());
            } else if (clazz.equals(PendingThreePidEntity.class)) {
                return clazz.cast(new m1());
            } else if (clazz.equals(DraftEntity.class)) {
                return clazz.cast(new b1());
            } else if (clazz.equals(EventInsertEntity.class)) {
                return clazz.cast(new f1());
            } else if (clazz.equals(TimelineEventEntity.class)) {
                return clazz.cast(new g2());
            } else if (clazz.equals(PushRuleEntity.class)) {
                return clazz.cast(new q1());
            } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
                return clazz.cast(new n1());
            } else if (clazz.equals(PusherDataEntity.class)) {
                return clazz.cast(new s1());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new j2());
            } else if (clazz.equals(IgnoredUserEntity.class)) {
                return clazz.cast(new k1());
            } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
                return clazz.cast(new b2());
            } else if (clazz.equals(BreadcrumbsEntity.class)) {
                return clazz.cast(new y0());
            } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
                return clazz.cast(new l2());
            } else if (clazz.equals(ReadMarkerEntity.class)) {
                return clazz.cast(new w1());
            } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
                return clazz.cast(new v1());
            } else if (clazz.equals(PushRulesEntity.class)) {
                return clazz.cast(new r1());
            } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
                return clazz.cast(new y1());
            } else if (clazz.equals(ScalarTokenEntity.class)) {
                return clazz.cast(new e2());
            } else if (clazz.equals(RoomSummaryEntity.class)) {
                return clazz.cast(new c2());
            } else if (clazz.equals(SyncEntity.class)) {
                return clazz.cast(new f2());
            } else if (clazz.equals(ReadReceiptEntity.class)) {
                return clazz.cast(new x1());
            } else if (clazz.equals(PushConditionEntity.class)) {
                return clazz.cast(new p1());
            } else if (clazz.equals(ChunkEntity.class)) {
                return clazz.cast(new z0());
            } else {
                // Thrown inside the try, so the finally call runs for an unknown class as well.
                throw h_2.e(clazz);
            }
        } finally {
            // Runs on every exit once the try has started: a normal return, the unknown-class
            // throw, a failed cast, or an exception from h_2.d or a constructor.
            baseRealmGlobalRef.a();
        }
    }

    /**
     * Dispatches to the static a of the paired class, passing obj, the literal 0, currentDepth and
     * the cache map in that order. Every branch uses the same argument order, and the 0 is fixed
     * here rather than taken from the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E a(E obj, int currentDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        // No RealmObjectProxy check here, so obj is expected to be a proxy instance. For a plain
        // model object, the lookup would use its parent class instead of its own.
        Class<?> clazz = obj.getClass().getSuperclass();

        if (clazz.equals(GroupSummaryEntity.class)) {
            return (E) clazz.cast(i1.a((GroupSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return (E) clazz.cast(d1.a((EventAnnotationsSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(c1.a((EditAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return (E) clazz.cast(j1.a((HomeServerCapabilitiesEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EventEntity.class)) {
            return (E) clazz.cast(e1.a((EventEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return (E) clazz.cast(o1.a((PreviewUrlCacheEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(GroupEntity.class)) {
            return (E) clazz.cast(h1.a((GroupEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomEntity.class)) {
            return (E) clazz.cast(a2.a((RoomEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return (E) clazz.cast(h2.a((UserAccountDataEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(z1.a((ReferencesAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return (E) clazz.cast(a1.a((CurrentStateEventEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return (E) clazz.cast(k2.a((UserThreePidEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PusherEntity.class)) {
            return (E) clazz.cast(t1.a((PusherEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return (E) clazz.cast(i2.a((UserDraftsEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(FilterEntity.class)) {
            return (E) clazz.cast(g1.a((FilterEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomTagEntity.class)) {
            return (E) clazz.cast(d2.a((RoomTagEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return (E) clazz.cast(m1.a((PendingThreePidEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(DraftEntity.class)) {
            return (E) clazz.cast(b1.a((DraftEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(EventInsertEntity.class)) {
            return (E) clazz.cast(f1.a((EventInsertEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return (E) clazz.cast(g2.a((TimelineEventEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PushRuleEntity.class)) {
            return (E) clazz.cast(q1.a((PushRuleEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(n1.a((PollResponseAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PusherDataEntity.class)) {
            return (E) clazz.cast(s1.a((PusherDataEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(UserEntity.class)) {
            return (E) clazz.cast(j2.a((UserEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return (E) clazz.cast(k1.a((IgnoredUserEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return (E) clazz.cast(b2.a((RoomMemberSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return (E) clazz.cast(y0.a((BreadcrumbsEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return (E) clazz.cast(l2.a((WellknownIntegrationManagerConfigEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return (E) clazz.cast(w1.a((ReadMarkerEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return (E) clazz.cast(v1.a((ReactionAggregatedSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PushRulesEntity.class)) {
            return (E) clazz.cast(r1.a((PushRulesEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return (E) clazz.cast(y1.a((ReadReceiptsSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return (E) clazz.cast(e2.a((ScalarTokenEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return (E) clazz.cast(c2.a((RoomSummaryEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(SyncEntity.class)) {
            return (E) clazz.cast(f2.a((SyncEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return (E) clazz.cast(x1.a((ReadReceiptEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(PushConditionEntity.class)) {
            return (E) clazz.cast(p1.a((PushConditionEntity) obj, 0, currentDepth, cache));
        } else if (clazz.equals(ChunkEntity.class)) {
            return (E) clazz.cast(z0.a((ChunkEntity) obj, 0, currentDepth, cache));
        } else {
            throw h_2.e(clazz);
        }
    }

    /**
     * Returns the b produced by the static a(osSchemaInfo) of the paired class. h_2.d runs on
     * clazz first, so anything it throws comes before the lookup and before the unknown-class
     * throw.
     */
    @Override
    public b a(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        h_2.d(clazz);

        if (clazz.equals(GroupSummaryEntity.class)) {
            return i1.a(osSchemaInfo);
        } else if (clazz.equals(EventAnnotationsSummaryEntity.class)) {
            return d1.a(osSchemaInfo);
        } else if (clazz.equals(EditAggregatedSummaryEntity.class)) {
            return c1.a(osSchemaInfo);
        } else if (clazz.equals(HomeServerCapabilitiesEntity.class)) {
            return j1.a(osSchemaInfo);
        } else if (clazz.equals(EventEntity.class)) {
            return e1.a(osSchemaInfo);
        } else if (clazz.equals(PreviewUrlCacheEntity.class)) {
            return o1.a(osSchemaInfo);
        } else if (clazz.equals(GroupEntity.class)) {
            return h1.a(osSchemaInfo);
        } else if (clazz.equals(RoomEntity.class)) {
            return a2.a(osSchemaInfo);
        } else if (clazz.equals(UserAccountDataEntity.class)) {
            return h2.a(osSchemaInfo);
        } else if (clazz.equals(ReferencesAggregatedSummaryEntity.class)) {
            return z1.a(osSchemaInfo);
        } else if (clazz.equals(CurrentStateEventEntity.class)) {
            return a1.a(osSchemaInfo);
        } else if (clazz.equals(UserThreePidEntity.class)) {
            return k2.a(osSchemaInfo);
        } else if (clazz.equals(PusherEntity.class)) {
            return t1.a(osSchemaInfo);
        } else if (clazz.equals(UserDraftsEntity.class)) {
            return i2.a(osSchemaInfo);
        } else if (clazz.equals(FilterEntity.class)) {
            return g1.a(osSchemaInfo);
        } else if (clazz.equals(RoomTagEntity.class)) {
            return d2.a(osSchemaInfo);
        } else if (clazz.equals(PendingThreePidEntity.class)) {
            return m1.a(osSchemaInfo);
        } else if (clazz.equals(DraftEntity.class)) {
            return b1.a(osSchemaInfo);
        } else if (clazz.equals(EventInsertEntity.class)) {
            return f1.a(osSchemaInfo);
        } else if (clazz.equals(TimelineEventEntity.class)) {
            return g2.a(osSchemaInfo);
        } else if (clazz.equals(PushRuleEntity.class)) {
            return q1.a(osSchemaInfo);
        } else if (clazz.equals(PollResponseAggregatedSummaryEntity.class)) {
            return n1.a(osSchemaInfo);
        } else if (clazz.equals(PusherDataEntity.class)) {
            return s1.a(osSchemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return j2.a(osSchemaInfo);
        } else if (clazz.equals(IgnoredUserEntity.class)) {
            return k1.a(osSchemaInfo);
        } else if (clazz.equals(RoomMemberSummaryEntity.class)) {
            return b2.a(osSchemaInfo);
        } else if (clazz.equals(BreadcrumbsEntity.class)) {
            return y0.a(osSchemaInfo);
        } else if (clazz.equals(WellknownIntegrationManagerConfigEntity.class)) {
            return l2.a(osSchemaInfo);
        } else if (clazz.equals(ReadMarkerEntity.class)) {
            return w1.a(osSchemaInfo);
        } else if (clazz.equals(ReactionAggregatedSummaryEntity.class)) {
            return v1.a(osSchemaInfo);
        } else if (clazz.equals(PushRulesEntity.class)) {
            return r1.a(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptsSummaryEntity.class)) {
            return y1.a(osSchemaInfo);
        } else if (clazz.equals(ScalarTokenEntity.class)) {
            return e2.a(osSchemaInfo);
        } else if (clazz.equals(RoomSummaryEntity.class)) {
            return c2.a(osSchemaInfo);
        } else if (clazz.equals(SyncEntity.class)) {
            return f2.a(osSchemaInfo);
        } else if (clazz.equals(ReadReceiptEntity.class)) {
            return x1.a(osSchemaInfo);
        } else if (clazz.equals(PushConditionEntity.class)) {
            return p1.a(osSchemaInfo);
        } else if (clazz.equals(ChunkEntity.class)) {
            return z0.a(osSchemaInfo);
        } else {
            throw h_2.e(clazz);
        }
    }

    /**
     * Returns a fixed simple-name string per class; for example, GroupSummaryEntity.class gives
     * "GroupSummaryEntity". The strings are literals, so renaming a model class leaves the
     * returned value unchanged until the literal is edited too.
     */
    @Override
    public String b(Class<? extends RealmModel> clazz) {
        // Same h_2.d call ahead of the branches as in the schema lookup above.
        h_2.d(clazz);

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
            return "ReadReceiptEntity";
        } else if (clazz.equals(PushConditionEntity.class)) {
            return "PushConditionEntity";
        } else if (clazz.equals(ChunkEntity.class)) {
            return "ChunkEntity";
        } else {
            throw h_2.e(clazz);
        }
    }

    /**
     * Every one of the 38 classes answers false. A class outside the set does not answer false; it
     * throws the exception from h_2.e. Unlike the name and schema lookups, no h_2.d call runs
     * before the branches here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> boolean c(Class<E> clazz) {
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
            return false;
        } else {
            throw h_2.e(clazz);
        }
    }
}
