package com.dratevik.online.utils.firebase

/**
 * Extends RemoteConfigInterface, so group membership comes from a remote config entry.
 */
interface ABTestInterface : RemoteConfigInterface {
    /**
     * Check if the user is in AB Test
     *
     * @return true if user is in AB Test, else false
     */
    fun isInABTest(): Boolean

    /**
     * Check if the user is in group A
     *
     * @return true if user is in group A, else false
     */
    fun isGroupA(): Boolean

    /**
     * Check if the user is in group B
     *
     * @return true if user is in group B, else false
     */
    fun isGroupB(): Boolean
}
