/*
 * First of three URL steps: stores the v4, v5 and arena URLs in the builder's market fields, then
 * hands off to SecondConfigStep.
 */
package com.lib.socket.builder

class FirstConfigStep internal constructor(private val builder: WebSocketLibBuilder) {

    fun addServerUrls(v4: String, v5: String, arena: String): SecondConfigStep {
        builder.marketV4LocalServer = v4
        builder.marketV5LocalServer = v5
        builder.marketArenaLocalServer = arena
        return SecondConfigStep(builder)
    }
}
