/*
 * Publishes the data adapter to SocketContext.info at once, before build() runs, stores it on the
 * builder, then moves to the event step.
 */
package com.lib.socket.builder

import com.lib.socket.callback.SocketDataInterface
import com.lib.socket.data.SocketContext

class DataCallbackStep internal constructor(private val builder: WebSocketLibBuilder) {

    fun setDataAdapter(dataCallback: SocketDataInterface): EventCallbackStep {
        SocketContext.info = dataCallback
        builder.dataAdapter = dataCallback
        return EventCallbackStep(builder)
    }
}
