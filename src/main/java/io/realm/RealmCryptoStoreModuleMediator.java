/*
 * Maps 17 entity classes to their paired RealmProxy companion classes and forwards each Realm call
 * on one of those classes to its companion. Every dispatcher works out the entity class of its
 * argument, tests it against one fixed equality chain, and calls the companion method for the
 * first match. A class outside the chain reaches RealmProxyMediator.getMissingProxyClassException,
 * and that exception is thrown. The only shared state is the unmodifiable modelClasses set. It is
 * built once in the static initializer and returned by b(). The object-creation method also fills
 * the context taken from BaseRealm.objectContext before the companion constructor runs, and calls
 * objectContext.a() after it.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy;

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
 * OutgoingGossipingRequestEntity with org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy and MyDeviceLastSeenInfoEntity with org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy. Adding an entity
 * means adding it to the set, to the map and to every chain. A chain that misses it ends in that
 * chain's final throw for the new class.
 */
@RealmModule
public class RealmCryptoStoreModuleMediator extends RealmProxyMediator {

    /**
     * Holds the same 17 classes that a() uses as map keys and that every equality chain below
     * tests. b() returns this exact instance, so all callers share it, and any add or remove made
     * through it throws UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // HashMap rounds the initial capacity of 17 up to a 32-slot table with a resize threshold
        // of 24. The 17 adds below therefore fit without a resize. The set stays a local variable
        // until it is wrapped, so no other reference can change its contents.
        Set<Class<? extends RealmModel>> set = new HashSet<>(17);
        // HashSet keeps no order, so the order of these adds has no effect. It matches the
        // sequence in which every chain below tests classes, which makes it easy to check that the
        // set and the chains cover the same classes.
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
        // This add brings the count to 17, matching the capacity hint and the 17 branches of each
        // chain. A repeated class here would leave the count at 16 and raise no error.
        set.add(MyDeviceLastSeenInfoEntity.class);
        // The wrapping happens only after all adds, so the field is never seen holding a partly
        // filled set. The static initializer runs once, when the class is initialized, before any
        // method here can read the field.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a new mutable map on every call, so a caller's changes to one result do not reach
     * later calls. Each value comes from the companion's no-argument b(), evaluated at the moment
     * of the call, not cached in this class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        // The same capacity reasoning applies as for the set: 17 rounds up to a 32-slot table with
        // threshold 24, so the 17 puts below need no rehashing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(17);
        // Each key is paired with the companion whose name embeds the same entity name. The keys
        // are exactly the classes in modelClasses, so a caller can look up schema info for any
        // class that b() reports.
        map.put(OutgoingGossipingRequestEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.b());
        map.put(IncomingGossipingRequestEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.b());
        map.put(OlmSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.b());
        map.put(CrossSigningInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.b());
        map.put(GossipingEventEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.b());
        map.put(CryptoRoomEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.b());
        map.put(CryptoMetadataEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.b());
        map.put(WithHeldSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.b());
        map.put(TrustLevelEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.b());
        map.put(KeysBackupDataEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.b());
        map.put(KeyInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.b());
        map.put(OutboundGroupSessionInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.b());
        map.put(DeviceInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.b());
        map.put(OlmInboundGroupSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.b());
        map.put(SharedSessionEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.b());
        map.put(UserEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.b());
        // After this put the map holds 17 entries. Every key is a distinct Class object, so no put
        // replaces an earlier one.
        map.put(MyDeviceLastSeenInfoEntity.class, org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.b());
        return map;
    }

    /**
     * Returns the shared field itself, not a copy. Repeated calls yield the same instance and
     * allocate nothing, and the unmodifiable wrapper keeps callers from altering it.
     */
    @Override
    public Set<Class<? extends RealmModel>> b() {
        return modelClasses;
    }

    /**
     * Returns a string equal to the class's simple name; for example, DeviceInfoEntity.class gives
     * "DeviceInfoEntity". The caller must pass the entity class itself: a proxy subclass fails
     * every equals test and reaches the final throw.
     */
    @Override
    public String b(Class<? extends RealmModel> clazz) {
        // Runs before the chain, as in the object-creation and column-info methods. The other
        // dispatchers skip this call and go straight to equals.
        RealmProxyMediator.checkClass(clazz);
        // Class.equals compares identity, so only the exact entity class matches. A subclass never
        // matches, nor does a class of the same name loaded by another class loader.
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
            // The returned literals are written by hand, not taken from clazz.getSimpleName().
            // Renaming an entity without editing its literal changes this method's result without
            // any error.
            return "MyDeviceLastSeenInfoEntity";
        }
        // Reached only for a class outside the 17 above, including a proxy subclass of a known
        // entity. The base class builds the exception, and it is thrown here.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Works out the entity class from obj. It then passes the companion's b the realm, that
     * class's column info from realm's schema, obj, update, cache and flags, and casts the result
     * back to E. With a null obj, instanceof is false, so obj.getClass() throws
     * NullPointerException before any branch runs.
     */
    @Override
    public <E extends RealmModel> E a(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The column info from realm.getSchema().getColumnInfo(...) is cast to the BaseRealm type of the same companion
        // class. Pairing an entity with a different companion here fails with ClassCastException.
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            // clazz.cast checks the companion's result at run time. A result that is not an
            // OutgoingGossipingRequestEntity throws ClassCastException instead of coming back as a
            // mistyped E. The column info is looked up by the entity class, never by the proxy
            // class.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.OutgoingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(OutgoingGossipingRequestEntity.class), (OutgoingGossipingRequestEntity) obj, update, cache, flags));
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            // The mediator does not read update, cache or flags. Every branch passes them to its
            // companion unchanged, in the same argument positions.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.IncomingGossipingRequestEntityColumnInfo) realm.getSchema().getColumnInfo(IncomingGossipingRequestEntity.class), (IncomingGossipingRequestEntity) obj, update, cache, flags));
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.OlmSessionEntityColumnInfo) realm.getSchema().getColumnInfo(OlmSessionEntity.class), (OlmSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.CrossSigningInfoEntityColumnInfo) realm.getSchema().getColumnInfo(CrossSigningInfoEntity.class), (CrossSigningInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.GossipingEventEntityColumnInfo) realm.getSchema().getColumnInfo(GossipingEventEntity.class), (GossipingEventEntity) obj, update, cache, flags));
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.CryptoRoomEntityColumnInfo) realm.getSchema().getColumnInfo(CryptoRoomEntity.class), (CryptoRoomEntity) obj, update, cache, flags));
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.CryptoMetadataEntityColumnInfo) realm.getSchema().getColumnInfo(CryptoMetadataEntity.class), (CryptoMetadataEntity) obj, update, cache, flags));
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.WithHeldSessionEntityColumnInfo) realm.getSchema().getColumnInfo(WithHeldSessionEntity.class), (WithHeldSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.TrustLevelEntityColumnInfo) realm.getSchema().getColumnInfo(TrustLevelEntity.class), (TrustLevelEntity) obj, update, cache, flags));
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.KeysBackupDataEntityColumnInfo) realm.getSchema().getColumnInfo(KeysBackupDataEntity.class), (KeysBackupDataEntity) obj, update, cache, flags));
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(KeyInfoEntity.class), (KeyInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.OutboundGroupSessionInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OutboundGroupSessionInfoEntity.class), (OutboundGroupSessionInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.DeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceInfoEntity.class), (DeviceInfoEntity) obj, update, cache, flags));
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.OlmInboundGroupSessionEntityColumnInfo) realm.getSchema().getColumnInfo(OlmInboundGroupSessionEntity.class), (OlmInboundGroupSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.SharedSessionEntityColumnInfo) realm.getSchema().getColumnInfo(SharedSessionEntity.class), (SharedSessionEntity) obj, update, cache, flags));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.UserEntityColumnInfo) realm.getSchema().getColumnInfo(UserEntity.class), (UserEntity) obj, update, cache, flags));
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            // This branch is tested last. Reaching it takes 17 equality comparisons, and each
            // earlier branch takes fewer. Each branch calls realm.getSchema() anew for the one
            // class it handles, and nothing is cached in this mediator.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.MyDeviceLastSeenInfoEntityColumnInfo) realm.getSchema().getColumnInfo(MyDeviceLastSeenInfoEntity.class), (MyDeviceLastSeenInfoEntity) obj, update, cache, flags));
        }
        // Reached when the resolved class is none of the 17. In that case the companion is never
        // called, and update, cache and flags go unused.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Works out the class with getSuperclass() every time, without the instanceof test the method
     * above uses, so realmObject must be a proxy instance. For a plain entity object, the
     * superclass is whatever the entity extends; that matches no branch and ends at the final
     * throw.
     */
    @Override
    public <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            // Each branch passes a literal 0 ahead of maxDepth and hands the caller's cache map
            // through unchanged. clazz.cast then checks the returned object against the entity
            // class at run time.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.a((OutgoingGossipingRequestEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.a((IncomingGossipingRequestEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.a((OlmSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.a((CrossSigningInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.a((GossipingEventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.a((CryptoRoomEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.a((CryptoMetadataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.a((WithHeldSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.a((TrustLevelEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.a((KeysBackupDataEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.a((KeyInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.a((OutboundGroupSessionInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.a((DeviceInfoEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.a((OlmInboundGroupSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.a((SharedSessionEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.a((UserEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            // maxDepth goes through without any range check in this method, so a zero or negative
            // value reaches the companion unchanged.
            return clazz.cast(org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.a((MyDeviceLastSeenInfoEntity) realmObject, 0, maxDepth, cache));
        }
        // Reached for any object whose superclass is not one of the 17 entity classes. maxDepth
        // and cache are then never passed on.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Every path through this method throws. A known class gets the not-embedded exception and any
     * other class gets the missing-proxy exception, so realm, unmanagedObject, cache and flags are
     * never read. A null managedObject throws NullPointerException at getClass() before any
     * branch.
     */
    @Override
    public <E extends RealmModel> void a(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the crypto store classes is embedded, so a known class is always rejected here
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Only managedObject decides the branch and unmanagedObject is never inspected, so a
        // mismatched pair still ends in the exception chosen by managedObject's class.
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            // The fully qualified name is a hand-written literal, not clazz.getName(). A change to
            // the package or class name must be copied into every literal in this chain.
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OutgoingGossipingRequestEntity");
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.IncomingGossipingRequestEntity");
        } else if (clazz.equals(OlmSessionEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmSessionEntity");
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CrossSigningInfoEntity");
        } else if (clazz.equals(GossipingEventEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.GossipingEventEntity");
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoRoomEntity");
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.CryptoMetadataEntity");
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.WithHeldSessionEntity");
        } else if (clazz.equals(TrustLevelEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.TrustLevelEntity");
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.KeysBackupDataEntity");
        } else if (clazz.equals(KeyInfoEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.KeyInfoEntity");
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OutboundGroupSessionInfoEntity");
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.DeviceInfoEntity");
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.OlmInboundGroupSessionEntity");
        } else if (clazz.equals(SharedSessionEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.SharedSessionEntity");
        } else if (clazz.equals(UserEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.UserEntity");
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            // The last of the 17 not-embedded branches. All of them throw, so none lets execution
            // continue past the chain.
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.crypto.store.db.model.MyDeviceLastSeenInfoEntity");
        }
        // Reached when managedObject's superclass is none of the 17, for example a plain entity
        // instance whose superclass is not itself an entity.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Routes the whole collection by the class of its first element. That element goes to the
     * companion's three-argument b. If more elements remain, the iterator, already past the first,
     * goes to the companion's a. An empty collection does nothing and throws nothing.
     */
    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared with the companion, which receives it positioned
        // after the first element, not at the start.
        Iterator<? extends RealmModel> iter = objects.iterator();
        RealmModel object = null;
        // One map serves both the first-element call and the rest-of-collection call, so both
        // companion calls receive the same instance. objects.size() only sizes the starting table;
        // a size of 0 is allowed.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // This test makes an empty collection a no-op. Without it, iter.next() would throw
        // NoSuchElementException.
        if (iter.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iter.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // clazz is fixed from the first element and reused by both chains below. It is not
            // worked out again for later elements.
            if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                // The first element gets the same companion call, b(realm, object, cache), that
                // the single-object method b below makes. A one-element collection therefore
                // behaves like that method called with a fresh, empty cache.
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.b(realm, (OutgoingGossipingRequestEntity) object, cache);
            } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.b(realm, (IncomingGossipingRequestEntity) object, cache);
            } else if (clazz.equals(OlmSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.b(realm, (OlmSessionEntity) object, cache);
            } else if (clazz.equals(CrossSigningInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.b(realm, (CrossSigningInfoEntity) object, cache);
            } else if (clazz.equals(GossipingEventEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.b(realm, (GossipingEventEntity) object, cache);
            } else if (clazz.equals(CryptoRoomEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.b(realm, (CryptoRoomEntity) object, cache);
            } else if (clazz.equals(CryptoMetadataEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.b(realm, (CryptoMetadataEntity) object, cache);
            } else if (clazz.equals(WithHeldSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.b(realm, (WithHeldSessionEntity) object, cache);
            } else if (clazz.equals(TrustLevelEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.b(realm, (TrustLevelEntity) object, cache);
            } else if (clazz.equals(KeysBackupDataEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.b(realm, (KeysBackupDataEntity) object, cache);
            } else if (clazz.equals(KeyInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.b(realm, (KeyInfoEntity) object, cache);
            } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.b(realm, (OutboundGroupSessionInfoEntity) object, cache);
            } else if (clazz.equals(DeviceInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.b(realm, (DeviceInfoEntity) object, cache);
            } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.b(realm, (OlmInboundGroupSessionEntity) object, cache);
            } else if (clazz.equals(SharedSessionEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.b(realm, (SharedSessionEntity) object, cache);
            } else if (clazz.equals(UserEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.b(realm, (UserEntity) object, cache);
            } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
                org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.b(realm, (MyDeviceLastSeenInfoEntity) object, cache);
            } else {
                // An unknown first class throws here, before the second chain. The remaining
                // elements are then never handed to any companion.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // Checked after the first element has been handled. With exactly one element the
            // second chain is skipped. With three elements, the iterator passed on still holds
            // two.
            if (iter.hasNext()) {
                // Tests the same clazz in the same order as the chain above, so it picks the
                // companion that chain picked for the first element.
                if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                    // Only the companion for the first element's class sees the remaining
                    // elements. A collection with one OlmSessionEntity followed by two UserEntity
                    // objects sends both UserEntity objects to the OlmSessionEntity companion.
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(OlmSessionEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(CrossSigningInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(GossipingEventEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(CryptoRoomEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(CryptoMetadataEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(WithHeldSessionEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(TrustLevelEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(KeysBackupDataEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(KeyInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(DeviceInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(SharedSessionEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(UserEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.a(realm, iter, cache);
                } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
                    org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.a(realm, iter, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Forwards one object to its companion's three-argument a, together with the caller's cache
     * map. The class comes from the object, so a proxy and a plain entity instance of the same
     * entity take the same branch. A null object throws NullPointerException at getClass() before
     * any branch.
     */
    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each class matches exactly one equals test, so the order of the chain only sets how many
        // comparisons run: one for OutgoingGossipingRequestEntity, up to 17 for
        // MyDeviceLastSeenInfoEntity.
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            // The caller's cache map is passed on as received. This mediator neither creates,
            // clears nor reads it in this method.
            org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.a(realm, (OutgoingGossipingRequestEntity) object, cache);
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.a(realm, (IncomingGossipingRequestEntity) object, cache);
        } else if (clazz.equals(OlmSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.a(realm, (OlmSessionEntity) object, cache);
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.a(realm, (CrossSigningInfoEntity) object, cache);
        } else if (clazz.equals(GossipingEventEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.a(realm, (GossipingEventEntity) object, cache);
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.a(realm, (CryptoRoomEntity) object, cache);
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.a(realm, (CryptoMetadataEntity) object, cache);
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.a(realm, (WithHeldSessionEntity) object, cache);
        } else if (clazz.equals(TrustLevelEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.a(realm, (TrustLevelEntity) object, cache);
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.a(realm, (KeysBackupDataEntity) object, cache);
        } else if (clazz.equals(KeyInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.a(realm, (KeyInfoEntity) object, cache);
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.a(realm, (OutboundGroupSessionInfoEntity) object, cache);
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.a(realm, (DeviceInfoEntity) object, cache);
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.a(realm, (OlmInboundGroupSessionEntity) object, cache);
        } else if (clazz.equals(SharedSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.a(realm, (SharedSessionEntity) object, cache);
        } else if (clazz.equals(UserEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.a(realm, (UserEntity) object, cache);
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.a(realm, (MyDeviceLastSeenInfoEntity) object, cache);
        } else {
            // Reached only for a non-null object whose resolved class is outside the 17. No
            // companion is called, and cache is left as the caller passed it.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes exactly like the method above, except that each branch calls the companion's b
     * instead of a. The collection method uses this same b for a collection's first element.
     */
    @Override
    public void b(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // obj is cast to the entity type only inside the branch whose equals test matched. obj's
        // class is then that entity or a subclass of it, so the cast succeeds.
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.b(realm, (OutgoingGossipingRequestEntity) obj, cache);
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.b(realm, (IncomingGossipingRequestEntity) obj, cache);
        } else if (clazz.equals(OlmSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.b(realm, (OlmSessionEntity) obj, cache);
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.b(realm, (CrossSigningInfoEntity) obj, cache);
        } else if (clazz.equals(GossipingEventEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.b(realm, (GossipingEventEntity) obj, cache);
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.b(realm, (CryptoRoomEntity) obj, cache);
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.b(realm, (CryptoMetadataEntity) obj, cache);
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.b(realm, (WithHeldSessionEntity) obj, cache);
        } else if (clazz.equals(TrustLevelEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.b(realm, (TrustLevelEntity) obj, cache);
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.b(realm, (KeysBackupDataEntity) obj, cache);
        } else if (clazz.equals(KeyInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.b(realm, (KeyInfoEntity) obj, cache);
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.b(realm, (OutboundGroupSessionInfoEntity) obj, cache);
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.b(realm, (DeviceInfoEntity) obj, cache);
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.b(realm, (OlmInboundGroupSessionEntity) obj, cache);
        } else if (clazz.equals(SharedSessionEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.b(realm, (SharedSessionEntity) obj, cache);
        } else if (clazz.equals(UserEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.b(realm, (UserEntity) obj, cache);
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.b(realm, (MyDeviceLastSeenInfoEntity) obj, cache);
        } else {
            // Reached for a class outside the 17 before any companion runs, so cache is untouched
            // on this path.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * The context is filled before RealmProxyMediator.checkClass(clazz) and before any constructor runs. The finally pairs
     * that with objectContext.a(), even when the class is unknown or a constructor throws.
     */
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try, so the instance filled inside is the same one passed to
        // objectContext.a() in the finally block. If this lookup itself throws, nothing has been
        // set and the finally block does not run.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. Any other type fails with
            // ClassCastException before a constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The constructors below take no arguments. The realm, row, column info,
            // acceptDefaultValue and excludeFields reach this call only through the
            // objectContext.set above.
            RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
                // The return expression, including the constructor, is fully evaluated before the
                // finally block runs. The new object is therefore built while the context still
                // holds this call's values.
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy());
            } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy());
            } else if (clazz.equals(OlmSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy());
            } else if (clazz.equals(CrossSigningInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy());
            } else if (clazz.equals(GossipingEventEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy());
            } else if (clazz.equals(CryptoRoomEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy());
            } else if (clazz.equals(CryptoMetadataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy());
            } else if (clazz.equals(WithHeldSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy());
            } else if (clazz.equals(TrustLevelEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy());
            } else if (clazz.equals(KeysBackupDataEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy());
            } else if (clazz.equals(KeyInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy());
            } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy());
            } else if (clazz.equals(DeviceInfoEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy());
            } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy());
            } else if (clazz.equals(SharedSessionEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy());
            } else if (clazz.equals(UserEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy());
            } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
                // clazz.cast checks at run time that the new companion is an instance of the
                // requested entity class, and throws ClassCastException otherwise. The finally
                // block runs in that case too.
                return clazz.cast(new org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy());
            }
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        } finally {
            // Runs on a normal return and on every exception. That includes a ClassCastException
            // from the BaseRealm cast, which leaves objectContext.set uncalled, so this call then
            // follows a context that this method never filled.
            objectContext.a();
        }
    }

    /**
     * Checks clazz through RealmProxyMediator.d before the chain, as b(Class) and the object-creation method do.
     * Each branch passes schemaInfo unchanged to its companion.
     */
    @Override
    public ColumnInfo a(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(OutgoingGossipingRequestEntity.class)) {
            // schemaInfo is not checked in this method. It reaches the companion exactly as
            // received, null included.
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingGossipingRequestEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(IncomingGossipingRequestEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_IncomingGossipingRequestEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(OlmSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmSessionEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CrossSigningInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CrossSigningInfoEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(GossipingEventEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_GossipingEventEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CryptoRoomEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoRoomEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(CryptoMetadataEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_CryptoMetadataEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(WithHeldSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_WithHeldSessionEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(TrustLevelEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_TrustLevelEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(KeysBackupDataEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeysBackupDataEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(KeyInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(OutboundGroupSessionInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(DeviceInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(OlmInboundGroupSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_OlmInboundGroupSessionEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(SharedSessionEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_SharedSessionEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(UserEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_UserEntityRealmProxy.a(schemaInfo);
        } else if (clazz.equals(MyDeviceLastSeenInfoEntity.class)) {
            return org_gallarel_android_sdk_internal_crypto_store_db_model_MyDeviceLastSeenInfoEntityRealmProxy.a(schemaInfo);
        }
        // Reached for any class outside the 17, after checkClass. schemaInfo is then never passed
        // on.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Returns a constant and takes no class argument. Unlike c(Class), it never throws and never
     * varies between calls.
     */
    @Override
    public boolean c() {
        return true;
    }

    /**
     * Gives false for each of the 17 classes, which fits the earlier method that throws the
     * not-embedded exception for each of them. There is no checkClass call first, so a null clazz
     * throws NullPointerException at the first equals.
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
            // The last of 17 branches that all return false. No known class makes this method
            // return true.
            return false;
        }
        // Any class outside the 17 throws instead of returning a value, so a false result always
        // means the class was one of the known entities.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }
}
