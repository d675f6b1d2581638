/*
 * Keeps one encryptor per room id in a map, and every read and write locks on the map itself.
 */
package org.gallarel.android.sdk.internal.crypto

import javax.inject.Inject
import org.gallarel.android.sdk.internal.crypto.algorithms.IMXEncrypting
import org.gallarel.android.sdk.internal.session.SessionScope

/**
 * Thread safe wrapper for map of room Encryptors per roomId.
 */
@SessionScope
class RoomEncryptorsStore @Inject constructor() {

    private val roomEncryptors = mutableMapOf<String, IMXEncrypting>()

    fun get(roomId: String): IMXEncrypting? = synchronized(roomEncryptors) {
        roomEncryptors[roomId]
    }

    /**
     * A second put for the same room id replaces the earlier encryptor.
     */
    fun put(roomId: String, alg: IMXEncrypting) {
        synchronized(roomEncryptors) {
            roomEncryptors[roomId] = alg
        }
    }
}
