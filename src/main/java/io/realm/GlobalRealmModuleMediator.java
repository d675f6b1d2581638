/*
 * Routes every call concerning KnownServerUrlEntity or RawCacheEntity to the matching generated
 * proxy, comparing the resolved class with each using equals. When neither matches, it throws the
 * exception from getMissingProxyClassException. Methods that accept managed or unmanaged objects
 * take a RealmObjectProxy's superclass as its model class and use a plain object's own class as it
 * is. The class set is created once at class load and shared. With no instance fields, each call
 * depends only on its arguments.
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
import io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy;
import io.realm.org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity;
import org.gallarel.android.sdk.internal.database.model.RawCacheEntity;

/**
 * Mediator routing Realm operations to the proxies of the global module's model classes.
 */
@RealmModule
public class GlobalRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped unmodifiable, so the set that b() hands out
     * cannot be altered through it.
     */
    public static final Set<Class<? extends RealmModel>> globalModelClasses;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(2);
        modelClasses.add(KnownServerUrlEntity.class);
        modelClasses.add(RawCacheEntity.class);
        globalModelClasses = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        // Each call builds a new two-entry map from the proxies' static b().
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(2);
        infoMap.put(KnownServerUrlEntity.class, org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.b());
        infoMap.put(RawCacheEntity.class, org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.b());
        return infoMap;
    }

    @Override
    public String b(Class<? extends RealmModel> clazz) {
        // Returns a fixed name for each class after checkClass; anything else throws.
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(KnownServerUrlEntity.class)) {
            return "KnownServerUrlEntity";
        } else if (clazz.equals(RawCacheEntity.class)) {
            return "RawCacheEntity";
        } else {
            // Thrown, not returned, so the method never yields null.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E a(E obj, int cacheVersion, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // No RealmObjectProxy test is made, so obj has to be a proxy. For a plain model object the
        // superclass equals neither class and the call throws.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) obj.getClass().getSuperclass();

        if (clazz.equals(KnownServerUrlEntity.class)) {
            // The literal 0 goes in as the proxy's first int argument, ahead of cacheVersion and
            // the cache map.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.a((KnownServerUrlEntity) obj, 0, cacheVersion, cache));
        } else if (clazz.equals(RawCacheEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.a((RawCacheEntity) obj, 0, cacheVersion, cache));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E a(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxies resolve to the model class they extend, and plain objects to their own class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(KnownServerUrlEntity.class)) {
            // Column info is fetched from the Realm's schema and cast to the proxy's column info
            // type.
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.KnownServerUrlEntityColumnInfo) realm.getSchema().getColumnInfo(KnownServerUrlEntity.class), (KnownServerUrlEntity) obj, update, cache, flags));
        } else if (clazz.equals(RawCacheEntity.class)) {
            return clazz.cast(org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.b(realm, (org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(RawCacheEntity.class), (RawCacheEntity) obj, update, cache, flags));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void a(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // No branch returns, so every call ends in an exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // None of these classes is embedded, so updating one as an embedded object is rejected
        if (clazz.equals(KnownServerUrlEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.KnownServerUrlEntity");
        } else if (clazz.equals(RawCacheEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("org.gallarel.android.sdk.internal.database.model.RawCacheEntity");
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public ColumnInfo a(Class<? extends RealmModel> clazz,
                                                OsSchemaInfo osSchemaInfo) {
        // checkClass runs first, then the matching proxy's static a builds the column info from
        // osSchemaInfo.
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(KnownServerUrlEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.a(osSchemaInfo);
        } else if (clazz.equals(RawCacheEntity.class)) {
            return org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.a(osSchemaInfo);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread-local context is filled before the proxy constructor runs. objectContext.a()
        // in finally runs whether a proxy was returned or an exception left the try.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast to BaseRealm happens inside the try, so an object of the wrong type throws
            // ClassCastException before checkClass, and finally still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(KnownServerUrlEntity.class)) {
                // clazz.cast verifies at run time that the new proxy is an E.
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy());
            } else if (clazz.equals(RawCacheEntity.class)) {
                return clazz.cast(new org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.a();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> b() {
        // Every call gets the same shared set.
        return globalModelClasses;
    }

    @Override
    public void a(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Passes one object, proxy or plain, and the caller's cache map to the proxy's static a.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals, so a plain subclass of a model class throws rather than being
        // routed.
        if (clazz.equals(KnownServerUrlEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.a(realm, (KnownServerUrlEntity) object, cache);
        } else if (clazz.equals(RawCacheEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.a(realm, (RawCacheEntity) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void a(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // With no elements nothing is called. The cache map is sized to the collection and shared
        // by the first element and the rest.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(KnownServerUrlEntity.class)) {
                // The first element goes to the proxy's static b; the rest go below to its a
                // together with the iterator.
                org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.b(realm, (KnownServerUrlEntity) object, cache);
            } else if (clazz.equals(RawCacheEntity.class)) {
                org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.b(realm, (RawCacheEntity) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // The rest are not checked one by one: the iterator as a whole goes to the proxy
            // picked by the first element's class.
            if (iterator.hasNext()) {
                // Reuse the clazz from the first element and continue with the insertion.
                if (clazz.equals(KnownServerUrlEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.a(realm, iterator, cache);
                } else if (clazz.equals(RawCacheEntity.class)) {
                    org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.a(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void b(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolves the class the same way as the single-object a, but routes to the proxy's static
        // b instead.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(KnownServerUrlEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxy.b(realm, (KnownServerUrlEntity) object, cache);
        } else if (clazz.equals(RawCacheEntity.class)) {
            org_gallarel_android_sdk_internal_database_model_RawCacheEntityRealmProxy.b(realm, (RawCacheEntity) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true for this module in every case.
     */
    @Override
    public boolean c() {
        return true;
    }

    @Override
    public <E extends RealmModel> boolean c(Class<E> clazz) {
        // Both classes give false. With no checkClass here, a null clazz throws
        // NullPointerException at equals.
        if (clazz.equals(KnownServerUrlEntity.class)) {
            return false;
        } else if (clazz.equals(RawCacheEntity.class)) {
            return false;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
