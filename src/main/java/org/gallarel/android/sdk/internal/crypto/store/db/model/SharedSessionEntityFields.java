/*
 * Holds the field names of a shared-session entity as string constants, so code can refer to each
 * field by one shared spelling.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

public final class SharedSessionEntityFields {
    public static final String ALGORITHM = "algorithm";
    public static final String CHAIN_INDEX = "chainIndex";
    public static final String DEVICE_ID = "deviceId";
    public static final String ROOM_ID = "roomId";
    public static final String SESSION_ID = "sessionId";
    public static final String USER_ID = "userId";
}
