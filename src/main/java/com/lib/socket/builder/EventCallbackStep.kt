/*
 * Publishes the event adapter to SocketContext.event at once, before build() runs, stores it on
 * the builder, then moves to the client-info step.
 */
package com.lib.socket.builder

import com.lib.socket.callback.SocketEventInterface
import com.lib.socket.data.SocketContext

class EventCallbackStep internal constructor(private val builder: WebSocketLibBuilder) {

    fun setEventAdapter(eventCallback: SocketEventInterface): AppInfoStep {
        SocketContext.event = eventCallback
        builder.eventAdapter = eventCallback
        return AppInfoStep(builder)
    }
}
