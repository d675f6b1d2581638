/*
 * Wraps the address in TurmsServerBean, whose url adds a trailing slash when one is missing, then
 * returns the image-engine step.
 */
package com.lib.turms.main.builder

import com.lib.turms.main.bean.TurmsServerBean

class TurmsBuilderHttpServer(private val builder: TurmsBuilder) {

    fun httpServer(address: String): TurmsBuilderImageEngine {
        builder.serverBean = TurmsServerBean(address)

        return TurmsBuilderImageEngine(builder)
    }
}
