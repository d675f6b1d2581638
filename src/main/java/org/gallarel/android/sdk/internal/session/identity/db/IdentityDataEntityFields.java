package org.gallarel.android.sdk.internal.session.identity.db;

/**
 * Describes the field names in the database for the Identity data model.
 */
public final class IdentityDataEntityFields {
    /**
     * Each value must equal the persisted field name exactly, because queries built from these
     * strings depend on it.
     */
    public final static String IDENTITY_SERVER_URL = "identityServerUrl";

    public final static String TOKEN = "token";

    public final static String USER_CONSENT = "userConsent";

    public final static String HASH_LOOKUP_PEPPER = "hashLookupPepper";

    public static final class HASH_LOOKUP_ALGORITHM {
        public final static String $ = "hashLookupAlgorithm";
    }
}
