package org.gallarel.android.sdk.api.session.room.read

import org.gallarel.android.sdk.api.MatrixCallback

/**
 * Read receipts and the read marker of a room.
 */
interface ReadService {
    enum class MarkAsReadParams {
        READ_RECEIPT,
        READ_MARKER,
        BOTH
    }

    /** Marks the room read up to its latest event; the room's notification count goes back to 0. */
    fun markAsRead(params: MarkAsReadParams = MarkAsReadParams.BOTH, callback: MatrixCallback<Unit>)
}
