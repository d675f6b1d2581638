package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import j.b.a_2;
import j.b.d0.b;
import j.b.d0.h_2;
import j.b.h0;
import j.b.i0;
import j.b.j0;
import j.b.k0;
import j.b.l0;
import j.b.m0;
import j.b.n0;
import j.b.o0;
import j.b.p0;
import j.b.q0;
import j.b.r0;
import j.b.s0;
import j.b.t0;
import j.b.u0;
import j.b.v0;
import j.b.w0;
import j.b.x0;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity;
import org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity;

/**
 * Registers the 17 crypto store entity classes. Every method below repeats the same equality chain
 * in the same order and pairs each entity with the same companion class, for example
 * OutgoingGossipingRequestEntity with t0 and MyDeviceLastSeenInfoEntity with p0. Adding an entity
 * means adding it to the set, to the map and to every chain. A chain that misses it ends in that
 * chain's final throw for the new class.
 */
@RealmModule
public class RealmCryptoStoreModuleMediator extends h_2 {

    /**
     * Wrapped unmodifiable, so callers cannot add or remove classes. b() hands out this one shared
     * instance on every call.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // Capacity 17 matches the 17 classes. HashSet rounds it up to a table of 32 slots with a
        // resize threshold of 24, so all 17 entries fit without a resize.
        Set<Class<? extends RealmModel>> set = new HashSet<>(17);
        set.add(OutgoingGossipingRequestEntity.class);
        set.add(IncomingGossipingRequestEntity.class);
        set.add(OlmSessionEntity.class);
        set.add(CrossSigningInfoEntity.class);
        set.add(GossipingEventEntity.class);
        set.add(CryptoRoomEntity.class);
        set.add(CryptoMetadataEntity.class);
        set.add(WithHeldSessionEntity.class);
        set.add(TrustLevelEntity.class);
        set.add(KeysBackupDataEntity.class);
        set.add(KeyInfoEntity.class);
        set.add(OutboundGroupSessionInfoEntity.class);
        set.add(DeviceInfoEntity.class);
        set.add(OlmInboundGroupSessionEntity.class);
        set.add(SharedSessionEntity.class);
        set.add(UserEntity.class);
        set.add(MyDeviceLastSeenInfoEntity.class);
        // Only the unmodifiable view escapes. The backing set is reachable nowhere else, so the
        // registered classes stay fixed after class initialisation.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a new map on every call, so callers may change the result without touching any shared
     * state. Its keys must stay the same 17 classes as modelClasses.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        // Capacity 17 becomes a table of 32 slots with a threshold of 24, so the 17 puts never
        // trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(17);
        map.put(OutgoingGossipingRequestEntity.class, t0.b());
        map.put(IncomingGossipingRequestEntity.class, m0.b());
        map.put(OlmSessionEntity.class, r0.b());
        map.put(CrossSigningInfoEntity.class, h0.b());
        map.put(GossipingEventEntity.class, l0.b());
        map.put(CryptoRoomEntity.class, j0.b());
        map.put(CryptoMetadataEntity.class, i0.b());
        map.put(WithHeldSessionEntity.class, x0.b());
        map.put(TrustLevelEntity.class, v0.b());
        map.put(KeysBackupDataEntity.class, o0.b());
        map.put(KeyInfoEntity.class, n0.b());
        map.put(OutboundGroupSessionInfoEntity.class, s0.b());
        map.put(DeviceInfoEntity.class, k0.b());
        map.put(OlmInboundGroupSessionEntity.class, q0.b());
        map.put(SharedSessionEntity.class, u0.b());
        map.put(UserEntity.class, w0.b());
        map.put(MyDeviceLastSeenInfoEntity.class, p0.b());
        return map;
    }

    /**
     * Returns the same unmodifiable set on every call, never a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> b() {
        return modelClasses;
    }

    /**
     * Each returned string equals the entity's simple class name. Renaming or moving an entity
     * without updating its string here leaves the two apart.
     */
    @Override
    public String b(Class<? extends RealmModel> clazz) {
        h_2.d(clazz);
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            return "OutgoingGossipingRequestEntity";
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return "IncomingGossipingRequestEntity";
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return "OlmSessionEntity";
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return "CrossSigningInfoEntity";
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return "GossipingEventEntity";
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return "CryptoRoomEntity";
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return "CryptoMetadataEntity";
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return "WithHeldSessionEntity";
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return "TrustLevelEntity";
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return "KeysBackupDataEntity";
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return "KeyInfoEntity";
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return "OutboundGroupSessionInfoEntity";
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return "DeviceInfoEntity";
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return "OlmInboundGroupSessionEntity";
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return "SharedSessionEntity";
        } else if (clazz.equals(UserEntity.class)) {
            return "UserEntity";
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            return "MyDeviceLastSeenInfoEntity";
        }
        // Reached only by a class outside the 17 listed ones. A proxy subclass also lands here,
        // because equals() compares exact classes and this method does not unwrap proxies.
        throw h_2.e(clazz);
    }

    /**
     * Proxy instances are mapped back to their entity class through getSuperclass(), while plain
     * instances use their own class. A null obj fails with NullPointerException at getClass().
     * update, cache and flags pass through unchanged to the companion call.
     */
    @Override
    public <E extends RealmModel> E a(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The column info from realm.l().a(...) is cast to the a_2 type of the same companion
        // class. Pairing an entity with a different companion here fails with ClassCastException.
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            return clazz.cast(t0.b(realm, (t0.a_2) realm.l().a(OutgoingGossipingRequestEntity.class), (OutgoingGossipingRequestEntity) obj, update, cache, flags));
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return clazz.cast(m0.b(realm, (m0.a_2) realm.l().a(IncomingGossipingRequestEntity.class), (IncomingGossipingRequestEntity) obj, update, cache, flags));
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return clazz.cast(r0.b(realm, (r0.a_2) realm.l().a(OlmSessionEntity.class), (OlmSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return clazz.cast(h0.b(realm, (h0.a_2) realm.l().a(CrossSigningInfoEntity.class), (CrossSigningInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return clazz.cast(l0.b(realm, (l0.a_2) realm.l().a(GossipingEventEntity.class), (GossipingEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return clazz.cast(j0.b(realm, (j0.a_2) realm.l().a(CryptoRoomEntity.class), (CryptoRoomEntity) obj, update, cache, flags));
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return clazz.cast(i0.b(realm, (i0.a_2) realm.l().a(CryptoMetadataEntity.class), (CryptoMetadataEntity) obj, update, cache, flags));
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return clazz.cast(x0.b(realm, (x0.a_2) realm.l().a(WithHeldSessionEntity.class), (WithHeldSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return clazz.cast(v0.b(realm, (v0.a_2) realm.l().a(TrustLevelEntity.class), (TrustLevelEntity) obj, update, cache, flags));
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return clazz.cast(o0.b(realm, (o0.a_2) realm.l().a(KeysBackupDataEntity.class), (KeysBackupDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return clazz.cast(n0.b(realm, (n0.a_2) realm.l().a(KeyInfoEntity.class), (KeyInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return clazz.cast(s0.b(realm, (s0.a_2) realm.l().a(OutboundGroupSessionInfoEntity.class), (OutboundGroupSessionInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return clazz.cast(k0.b(realm, (k0.a_2) realm.l().a(DeviceInfoEntity.class), (DeviceInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return clazz.cast(q0.b(realm, (q0.a_2) realm.l().a(OlmInboundGroupSessionEntity.class), (OlmInboundGroupSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return clazz.cast(u0.b(realm, (u0.a_2) realm.l().a(SharedSessionEntity.class), (SharedSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(w0.b(realm, (w0.a_2) realm.l().a(UserEntity.class), (UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            return clazz.cast(p0.b(realm, (p0.a_2) realm.l().a(MyDeviceLastSeenInfoEntity.class), (MyDeviceLastSeenInfoEntity) obj, update, cache, flags));
        }
        // An unknown class is rejected before any companion call runs, so nothing is written for
        // it.
        throw h_2.e(clazz);
    }

    /**
     * Unlike the method above, this one takes getSuperclass() unconditionally, so realmObject must
     * be a proxy instance. A plain entity yields its own superclass, which matches no branch and
     * ends in the final throw.
     */
    @Override
    public <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The depth argument always starts at 0 here, and maxDepth and cache pass through
        // unchanged to the companion call.
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            return clazz.cast(t0.a((OutgoingGossipingRequestEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return clazz.cast(m0.a((IncomingGossipingRequestEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return clazz.cast(r0.a((OlmSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return clazz.cast(h0.a((CrossSigningInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return clazz.cast(l0.a((GossipingEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return clazz.cast(j0.a((CryptoRoomEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return clazz.cast(i0.a((CryptoMetadataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return clazz.cast(x0.a((WithHeldSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return clazz.cast(v0.a((TrustLevelEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return clazz.cast(o0.a((KeysBackupDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return clazz.cast(n0.a((KeyInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return clazz.cast(s0.a((OutboundGroupSessionInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return clazz.cast(k0.a((DeviceInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return clazz.cast(q0.a((OlmInboundGroupSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return clazz.cast(u0.a((SharedSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(w0.a((UserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            return clazz.cast(p0.a((MyDeviceLastSeenInfoEntity) realmObject, 0, maxDepth, cache));
        }
        throw h_2.e(clazz);
    }

    /**
     * The class is taken from managedObject, not unmanagedObject, and always through
     * getSuperclass(). A known class still never gets past its throw.
     */
    @Override
    public <E extends RealmModel> void a(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the crypto store classes is embedded, so a known class is always rejected here
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            // The message argument is the fully qualified entity name. It has to be updated by
            // hand if the entity's package or name changes.
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity");
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity");
        } else if (clazz.equals(OlmSessionEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity");
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity");
        } else if (clazz.equals(GossipingEventEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity");
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity");
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity");
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity");
        } else if (clazz.equals(TrustLevelEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity");
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity");
        } else if (clazz.equals(KeyInfoEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity");
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity");
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity");
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity");
        } else if (clazz.equals(SharedSessionEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity");
        } else if (clazz.equals(UserEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity");
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            throw h_2.a("org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity");
        }
        throw h_2.e(clazz);
    }

    /**
     * An empty collection does nothing and throws nothing. A null element fails with
     * NullPointerException at getClass().
     */
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iter = objects.iterator();
        RealmModel object = null;
        // Sized to the collection. For 100 objects that gives a table of 128 slots that resizes
        // after 96 entries.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iter.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iter.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // The first element goes through the same companion call that b(Realm, RealmModel,
            // Map) uses for a single object.
            if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                t0.b(realm, (OutgoingGossipingRequestEntity) object, cache);
            } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
                m0.b(realm, (IncomingGossipingRequestEntity) object, cache);
            } else if (clazz.equals(OlmSessionEntity.class)) {
                r0.b(realm, (OlmSessionEntity) object, cache);
            } else if (clazz.equals(CrossSigningInfoEntity.class)) {
                h0.b(realm, (CrossSigningInfoEntity) object, cache);
            } else if (clazz.equals(GossipingEventEntity.class)) {
                l0.b(realm, (GossipingEventEntity) object, cache);
            } else if (clazz.equals(CryptoRoomEntity.class)) {
                j0.b(realm, (CryptoRoomEntity) object, cache);
            } else if (clazz.equals(CryptoMetadataEntity.class)) {
                i0.b(realm, (CryptoMetadataEntity) object, cache);
            } else if (clazz.equals(WithHeldSessionEntity.class)) {
                x0.b(realm, (WithHeldSessionEntity) object, cache);
            } else if (clazz.equals(TrustLevelEntity.class)) {
                v0.b(realm, (TrustLevelEntity) object, cache);
            } else if (clazz.equals(KeysBackupDataEntity.class)) {
                o0.b(realm, (KeysBackupDataEntity) object, cache);
            } else if (clazz.equals(KeyInfoEntity.class)) {
                n0.b(realm, (KeyInfoEntity) object, cache);
            } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
                s0.b(realm, (OutboundGroupSessionInfoEntity) object, cache);
            } else if (clazz.equals(DeviceInfoEntity.class)) {
                k0.b(realm, (DeviceInfoEntity) object, cache);
            } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
                q0.b(realm, (OlmInboundGroupSessionEntity) object, cache);
            } else if (clazz.equals(SharedSessionEntity.class)) {
                u0.b(realm, (SharedSessionEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                w0.b(realm, (UserEntity) object, cache);
            } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
                p0.b(realm, (MyDeviceLastSeenInfoEntity) object, cache);
            } else {
                throw h_2.e(clazz);
            }
            // Skipped for a one-element collection. The iterator has already moved past the first
            // element, so that element is not handed on twice.
            if (iter.hasNext()) {
                // Every remaining element goes to the routine chosen from the first element's
                // class, so the collection is expected to hold one entity class only. The
                // remaining elements are not checked against that class here.
                if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                    t0.a(realm, iter, cache);
                } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
                    m0.a(realm, iter, cache);
                } else if (clazz.equals(OlmSessionEntity.class)) {
                    r0.a(realm, iter, cache);
                } else if (clazz.equals(CrossSigningInfoEntity.class)) {
                    h0.a(realm, iter, cache);
                } else if (clazz.equals(GossipingEventEntity.class)) {
                    l0.a(realm, iter, cache);
                } else if (clazz.equals(CryptoRoomEntity.class)) {
                    j0.a(realm, iter, cache);
                } else if (clazz.equals(CryptoMetadataEntity.class)) {
                    i0.a(realm, iter, cache);
                } else if (clazz.equals(WithHeldSessionEntity.class)) {
                    x0.a(realm, iter, cache);
                } else if (clazz.equals(TrustLevelEntity.class)) {
                    v0.a(realm, iter, cache);
                } else if (clazz.equals(KeysBackupDataEntity.class)) {
                    o0.a(realm, iter, cache);
                } else if (clazz.equals(KeyInfoEntity.class)) {
                    n0.a(realm, iter, cache);
                } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
                    s0.a(realm, iter, cache);
                } else if (clazz.equals(DeviceInfoEntity.class)) {
                    k0.a(realm, iter, cache);
                } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
                    q0.a(realm, iter, cache);
                } else if (clazz.equals(SharedSessionEntity.class)) {
                    u0.a(realm, iter, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    w0.a(realm, iter, cache);
                } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
                    p0.a(realm, iter, cache);
                } else {
                    throw h_2.e(clazz);
                }
            }
        }
    }

    /**
     * Dispatches to the companion's a(realm, object, cache) variant. b(Realm, RealmModel, Map)
     * below uses the b variant for the same class, so the two are not interchangeable.
     */
    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            t0.a(realm, (OutgoingGossipingRequestEntity) object, cache);
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            m0.a(realm, (IncomingGossipingRequestEntity) object, cache);
        } else if (clazz.equals(OlmSessionEntity.class)) {
            r0.a(realm, (OlmSessionEntity) object, cache);
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            h0.a(realm, (CrossSigningInfoEntity) object, cache);
        } else if (clazz.equals(GossipingEventEntity.class)) {
            l0.a(realm, (GossipingEventEntity) object, cache);
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            j0.a(realm, (CryptoRoomEntity) object, cache);
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            i0.a(realm, (CryptoMetadataEntity) object, cache);
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            x0.a(realm, (WithHeldSessionEntity) object, cache);
        } else if (clazz.equals(TrustLevelEntity.class)) {
            v0.a(realm, (TrustLevelEntity) object, cache);
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            o0.a(realm, (KeysBackupDataEntity) object, cache);
        } else if (clazz.equals(KeyInfoEntity.class)) {
            n0.a(realm, (KeyInfoEntity) object, cache);
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            s0.a(realm, (OutboundGroupSessionInfoEntity) object, cache);
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            k0.a(realm, (DeviceInfoEntity) object, cache);
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            q0.a(realm, (OlmInboundGroupSessionEntity) object, cache);
        } else if (clazz.equals(SharedSessionEntity.class)) {
            u0.a(realm, (SharedSessionEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            w0.a(realm, (UserEntity) object, cache);
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            p0.a(realm, (MyDeviceLastSeenInfoEntity) object, cache);
        } else {
            throw h_2.e(clazz);
        }
    }

    /**
     * Uses the same calls as the first-element branch of the collection method. An unknown class
     * throws before cache is touched here.
     */
    @Override
    public void b(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            t0.b(realm, (OutgoingGossipingRequestEntity) obj, cache);
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            m0.b(realm, (IncomingGossipingRequestEntity) obj, cache);
        } else if (clazz.equals(OlmSessionEntity.class)) {
            r0.b(realm, (OlmSessionEntity) obj, cache);
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            h0.b(realm, (CrossSigningInfoEntity) obj, cache);
        } else if (clazz.equals(GossipingEventEntity.class)) {
            l0.b(realm, (GossipingEventEntity) obj, cache);
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            j0.b(realm, (CryptoRoomEntity) obj, cache);
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            i0.b(realm, (CryptoMetadataEntity) obj, cache);
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            x0.b(realm, (WithHeldSessionEntity) obj, cache);
        } else if (clazz.equals(TrustLevelEntity.class)) {
            v0.b(realm, (TrustLevelEntity) obj, cache);
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            o0.b(realm, (KeysBackupDataEntity) obj, cache);
        } else if (clazz.equals(KeyInfoEntity.class)) {
            n0.b(realm, (KeyInfoEntity) obj, cache);
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            s0.b(realm, (OutboundGroupSessionInfoEntity) obj, cache);
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            k0.b(realm, (DeviceInfoEntity) obj, cache);
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            q0.b(realm, (OlmInboundGroupSessionEntity) obj, cache);
        } else if (clazz.equals(SharedSessionEntity.class)) {
            u0.b(realm, (SharedSessionEntity) obj, cache);
        } else if (clazz.equals(UserEntity.class)) {
            w0.b(realm, (UserEntity) obj, cache);
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            p0.b(realm, (MyDeviceLastSeenInfoEntity) obj, cache);
        } else {
            throw h_2.e(clazz);
        }
    }

    /**
     * The context is filled before h_2.d(clazz) and before any constructor runs. The finally pairs
     * that with objectContext.a(), even when the class is unknown or a constructor throws.
     */
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, b columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext is fetched once, so the call in the finally acts on the same object that
        // was filled above.
        final a_2.d_2 objectContext = a_2.j_3.get();
        try {
            // baseRealm arrives as Object and is cast to a_2 here. Any other type fails with
            // ClassCastException before a constructor runs.
            objectContext.a((a_2) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            h_2.d(clazz);
            if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                return clazz.cast(new t0());
            } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
                return clazz.cast(new m0());
            } else if (clazz.equals(OlmSessionEntity.class)) {
                return clazz.cast(new r0());
            } else if (clazz.equals(CrossSigningInfoEntity.class)) {
                return clazz.cast(new h0());
            } else if (clazz.equals(GossipingEventEntity.class)) {
                return clazz.cast(new l0());
            } else if (clazz.equals(CryptoRoomEntity.class)) {
                return clazz.cast(new j0());
            } else if (clazz.equals(CryptoMetadataEntity.class)) {
                return clazz.cast(new i0());
            } else if (clazz.equals(WithHeldSessionEntity.class)) {
                return clazz.cast(new x0());
            } else if (clazz.equals(TrustLevelEntity.class)) {
                return clazz.cast(new v0());
            } else if (clazz.equals(KeysBackupDataEntity.class)) {
                return clazz.cast(new o0());
            } else if (clazz.equals(KeyInfoEntity.class)) {
                return clazz.cast(new n0());
            } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
                return clazz.cast(new s0());
            } else if (clazz.equals(DeviceInfoEntity.class)) {
                return clazz.cast(new k0());
            } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
                return clazz.cast(new q0());
            } else if (clazz.equals(SharedSessionEntity.class)) {
                return clazz.cast(new u0());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new w0());
            } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
                return clazz.cast(new p0());
            }
            // Still inside the try, so the finally runs before this exception leaves the method.
            throw h_2.e(clazz);
        } finally {
            objectContext.a();
        }
    }

    /**
     * Checks clazz through h_2.d before the chain, as b(Class) and the object-creation method do.
     * Each branch passes schemaInfo unchanged to its companion.
     */
    @Override
    public b a(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        h_2.d(clazz);
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            return t0.a(schemaInfo);
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return m0.a(schemaInfo);
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return r0.a(schemaInfo);
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return h0.a(schemaInfo);
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return l0.a(schemaInfo);
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return j0.a(schemaInfo);
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return i0.a(schemaInfo);
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return x0.a(schemaInfo);
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return v0.a(schemaInfo);
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return o0.a(schemaInfo);
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return n0.a(schemaInfo);
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return s0.a(schemaInfo);
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return k0.a(schemaInfo);
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return q0.a(schemaInfo);
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return u0.a(schemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return w0.a(schemaInfo);
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            return p0.a(schemaInfo);
        }
        throw h_2.e(clazz);
    }

    /**
     * Returns true unconditionally, independent of which classes are listed.
     */
    @Override
    public boolean c() {
        return true;
    }

    /**
     * Every listed entity answers false. A class outside the list, including a proxy subclass that
     * is not unwrapped here, reaches the final throw instead of returning false. A null clazz
     * fails with NullPointerException on equals().
     */
    @Override
    public <E extends RealmModel> boolean c(Class<E> clazz) {
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            return false;
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return false;
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return false;
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return false;
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return false;
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return false;
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return false;
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return false;
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return false;
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return false;
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return false;
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return false;
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return false;
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return false;
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return false;
        } else if (clazz.equals(UserEntity.class)) {
            return false;
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            return false;
        }
        // An unknown class raises an exception rather than defaulting to false, so callers cannot
        // mistake it for a listed entity.
        throw h_2.e(clazz);
    }
}
