/*
 * Sends a room state event through RoomAPI, wrapped in a Request that reports errors to the
 * GlobalErrorReceiver.
 */
package org.gallarel.android.sdk.internal.session.room.state

import javax.inject.Inject
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.Request
import org.gallarel.android.sdk.internal.session.room.RoomAPI

internal class DefaultSendStateTask @Inject constructor(
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver
) : SendStateTask {

    override suspend fun execute(params: SendStateTask.Params) {
        return Request<Unit>(globalErrorReceiver)
                .apply {
                    // A null stateKey selects the call without a state key; otherwise the key is
                    // passed as an extra argument. apiCall must be set before execute() runs the
                    // request.
                    apiCall = if (params.stateKey == null) {
                        roomAPI.sendStateEvent(params.roomId, params.eventType, params.body)
                    } else {
                        roomAPI.sendStateEvent(params.roomId, params.eventType, params.stateKey, params.body)
                    }
                }
                .execute()
    }
}
