/*
 * Stores the image engine in the shared builder and moves the chain on to TurmsBuilderOther.
 */
package com.lib.turms.main.builder

import com.lib.turms.ui.util.ImageEngine

class TurmsBuilderImageEngine(private val builder: TurmsBuilder) {

    fun imageEngine(engine: ImageEngine<*>): TurmsBuilderOther {
        builder.engine = engine

        return TurmsBuilderOther(builder)
    }
}
