package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Device keys object like DeviceKeys, but with the unsigned object still in it.
 */
@JsonClass(generateAdapter = true)
internal data class DeviceKeysWithUnsigned(
        /**
         * The user's id.
         */
        @Json(name = "user_id") val userId: String,

        /**
         * The device id.
         */
        @Json(name = "device_id") val deviceId: String,

        /**
         * The encryption algorithms supported by this device.
         */
        @Json(name = "algorithms") val algorithms: List<String>?,

        /**
         * The public keys of the device.
         */
        @Json(name = "keys") val keys: Map<String, String>?,

        /**
         * Signatures of these device keys.
         */
        @Json(name = "signatures") val signatures: Map<String, Map<String, String>>?,

        @Json(name = "unsigned") val unsigned: UnsignedDeviceInfo? = null
)
