/*
 * Exposes one remote config key's value, with empty strings reported as null.
 */
package com.dratevik.online.utils.firebase

open class RemoteConfigInfo(
    val configKey: String
) : RemoteConfigInterface {
    override val value: String?
        get() = FireBaseUtil.getConfigString(configKey).takeIf { !it.isNullOrEmpty() }
}
