/*
 * Final step of the builder chain, holding settings that may be skipped. Each setter writes one
 * builder field and returns this same step, so the setters chain in any order and a later call
 * overwrites an earlier one. Nullable arguments are stored as given. build() only calls
 * builder.init(), so every value must be set before it is called.
 */
package com.lib.socket.builder

import com.lib.socket.base.serverTypeOfCode
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.socket.bean.other.VarietyParentInterface

class OptionalSettingsStep internal constructor(private val builder: WebSocketLibBuilder) {

    fun build() {
        builder.init()
    }

    fun setDemoAccount(account: SocketAccount?): OptionalSettingsStep {
        builder.demoAccount = account
        return this
    }

    fun setButlerType(flag: Int): OptionalSettingsStep {
        builder.serverType = flag.serverTypeOfCode()
        return this
    }

    fun setRealAccount(account: SocketAccount?): OptionalSettingsStep {
        builder.realAccount = account
        return this
    }

    fun setSocketServer(serverBean: SocketServerInterface?): OptionalSettingsStep {
        builder.serverBean = serverBean
        return this
    }

    fun setInterval(interval: Long): OptionalSettingsStep {
        builder.eventDelay = interval
        return this
    }

    fun setSocketBean(variety: VarietyParentInterface?): OptionalSettingsStep {
        builder.variety = variety
        return this
    }
}
