/*
 * Second URL step: stores the v4, v5 and arena URLs in the builder's live fields, then hands off
 * to ThirdConfigStep.
 */
package com.lib.socket.builder

class SecondConfigStep internal constructor(private val builder: WebSocketLibBuilder) {

    fun addServerUrls(v4: String, v5: String, arena: String): ThirdConfigStep {
        builder.liveV4LocalServer = v4
        builder.liveV5LocalServer = v5
        builder.liveArenaLocalServer = arena
        return ThirdConfigStep(builder)
    }
}
