/*
 * This is the second step. It records the chat host and port, then hands the builder to the HTTP
 * step.
 */
package com.lib.turms.main.builder

class TurmsBuilderChatServer(private val builder: TurmsBuilder) {

    fun chatServer(host: String, port: Int): TurmsBuilderHttpServer {
        builder.host = host
        builder.port = port

        return TurmsBuilderHttpServer(builder)
    }
}
