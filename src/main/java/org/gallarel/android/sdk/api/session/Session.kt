package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse

/**
 * A logged-in user on a homeserver: the rooms it knows (kept up to date by the /sync loop once [startSync] runs),
 * the room directory, joining, the profile and media addresses. Callbacks arrive on the main thread.
 */
interface Session {
    val myUserId: String

    fun open()

    /** Starts the /sync long-poll loop on a background thread (once). */
    fun startSync(fromForeground: Boolean)

    fun stopSync()

    fun setDisplayName(userId: String, newDisplayName: String, matrixCallback: MatrixCallback<Unit>)

    /** Joins, then answers once the joined room has come in by sync (so [getRoom] has it with its state). */
    fun joinRoom(
        roomIdOrAlias: String,
        reason: String? = null,
        viaServers: List<String> = emptyList(),
        callback: MatrixCallback<Unit>
    )

    /** The room directory of [server] (null: the user's own homeserver). */
    fun getPublicRooms(
        server: String?,
        publicRoomsParams: PublicRoomsParams,
        callback: MatrixCallback<PublicRoomsResponse>
    )

    fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary>

    fun getRoomSummary(roomIdOrAlias: String): RoomSummary?

    fun getRoom(roomId: String): Room?

    fun contentUrlResolver(): ContentUrlResolver
}
