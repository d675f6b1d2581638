/*
 * Stores the client version name and device id on the shared builder and advances to optional
 * settings.
 */
package com.lib.socket.builder

class AppInfoStep internal constructor(private val builder: WebSocketLibBuilder) {

    fun setClientInfo(versionName: String, deviceId: String): OptionalSettingsStep {
        builder.version = versionName
        builder.deviceId = deviceId
        return OptionalSettingsStep(builder)
    }
}
