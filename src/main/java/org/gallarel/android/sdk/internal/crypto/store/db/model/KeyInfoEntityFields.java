/*
 * Holds the stored field names of a key-info entity as string constants. Each nested class's $ is
 * that field's own name, and the other entries in TRUST_LEVEL_ENTITY are dotted paths into the
 * nested trustLevelEntity object.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

public final class KeyInfoEntityFields {
    public static final String PUBLIC_KEY_BASE64 = "publicKeyBase64";
    public static final String SIGNATURES = "signatures";

    public static final class USAGES {
        public static final String $ = "usages";
    }

    public static final class TRUST_LEVEL_ENTITY {
        public static final String CROSS_SIGNED_VERIFIED = "trustLevelEntity.crossSignedVerified";
        public static final String LOCALLY_VERIFIED = "trustLevelEntity.locallyVerified";
        public static final String $ = "trustLevelEntity";
    }
}
