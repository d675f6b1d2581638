/*
 * This is the first chain step. It stores the application, package id and user agent in the shared
 * builder, then returns the chat-server step.
 */
package com.lib.turms.main.builder

import android.app.Application

class TurmsBuilderApplication(private val builder: TurmsBuilder) {

    fun application(
        application: Application, packageId: String,
        userAgent: String
    ): TurmsBuilderChatServer {
        builder.application = application
        builder.packageId = packageId
        builder.userAgent = userAgent

        return TurmsBuilderChatServer(builder)
    }
}
