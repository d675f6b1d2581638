/*
 * Third URL step: stores the v4, v5 and arena URLs in the builder's demo fields, then hands off to
 * DataCallbackStep.
 */
package com.lib.socket.builder

class ThirdConfigStep internal constructor(private val builder: WebSocketLibBuilder) {

    fun addServerUrls(v4: String, v5: String, arena: String): DataCallbackStep {
        builder.demoV4LocalServer = v4
        builder.demoV5LocalServer = v5
        builder.demoArenaLocalServer = arena
        return DataCallbackStep(builder)
    }
}
