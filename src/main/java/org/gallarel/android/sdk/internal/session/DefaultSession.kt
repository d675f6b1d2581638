/*
 * Holds a logged-in user's rooms in memory and makes the homeserver calls done on that user's
 * behalf. SyncThread passes each /sync answer to handleSync, which updates each room's RoomData
 * (membership, state, timeline and counters). handleSync then wakes any thread waiting in
 * awaitJoined on syncLock, and only after that tells each changed room's timelines about the new
 * event ids. App calls run through TaskExecutor using the one MatrixHttp that carries the access
 * token. Sync, back pagination and local echoes all draw local ids from the same counter, so no
 * two events of a session share a local id.
 */
package org.gallarel.android.sdk.internal.session

import android.content.Context
import android.util.Log
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import org.gallarel.android.sdk.internal.network.MatrixHttp
import org.gallarel.android.sdk.internal.session.content.DefaultContentUrlResolver
import org.gallarel.android.sdk.internal.session.events.ContentMapper
import org.gallarel.android.sdk.internal.session.room.DefaultRoom
import org.gallarel.android.sdk.internal.session.room.RoomData
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A logged-in user: the rooms it is in, kept in memory and brought up to date by the /sync loop ([SyncThread]),
 * and the calls the app makes on its behalf.
 */
class DefaultSession(
    context: Context,
    private val matrixConfiguration: MatrixConfiguration,
    homeServerUrl: String,
    override val myUserId: String,
    accessToken: String,
    val deviceId: String?
) : Session {

    internal val context: Context = context.applicationContext ?: context
    internal val http = MatrixHttp(homeServerUrl, accessToken)
    /**
     * Concurrent because the sync thread writes rooms while app threads read summaries and rooms.
     */
    private val rooms = ConcurrentHashMap<String, RoomData>()
    /**
     * Starts at 0, and nextLocalId increments before returning, so the first local id is 1.
     */
    private val localIds = AtomicLong()
    private val contentUrlResolver = DefaultContentUrlResolver(homeServerUrl)
    /**
     * Monitor shared by awaitJoined, which waits on it, and handleSync, which calls notifyAll on
     * it after every sync.
     */
    private val syncLock = Object()
    private var syncThread: SyncThread? = null
    /** The next_batch of the last sync handled: where the next one goes on from. */
    @Volatile internal var syncToken: String? = null
    /**
     * Only open() sets this, and the private setter keeps other classes from changing it.
     */
    @Volatile var isOpen = false
        private set

    override fun open() {
        isOpen = true
    }

    @Synchronized
    override fun startSync(fromForeground: Boolean) {
        // Only one sync thread runs at a time; a thread that has ended is replaced by a new one.
        if (syncThread?.isAlive == true) return
        syncThread = SyncThread(this, matrixConfiguration.syncTimeoutMillis).also { it.start() }
    }

    @Synchronized
    override fun stopSync() {
        // The reference is dropped after kill so that the next startSync creates a fresh thread.
        syncThread?.kill()
        syncThread = null
    }

    override fun setDisplayName(userId: String, newDisplayName: String, matrixCallback: MatrixCallback<Unit>) {
        TaskExecutor.run(matrixCallback) {
            // The answer body is ignored; the callback only learns whether the call succeeded.
            http.put(http.clientUrl("profile", userId, "displayname"), JSONObject().put("displayname", newDisplayName))
            Unit
        }
    }

    override fun joinRoom(roomIdOrAlias: String, reason: String?, viaServers: List<String>, callback: MatrixCallback<Unit>) {
        TaskExecutor.run(callback) {
            val body = JSONObject()
            if (!reason.isNullOrEmpty()) body.put("reason", reason)
            // Each via server becomes its own server_name parameter; ["a.org", "b.org"] gives
            // server_name=a.org&server_name=b.org.
            val url = http.clientUrl("join", roomIdOrAlias).newBuilder()
                .apply { viaServers.forEach { addQueryParameter("server_name", it) } }.build()
            val roomId = http.post(url, body).getString("room_id")
            // The callback succeeds once awaitJoined returns, whether the room arrived by sync or
            // the wait timed out.
            awaitJoined(roomId)
        }
    }

    /** Waits (a while) for sync to bring the joined room, so that it is there with its state when the join answers. */
    private fun awaitJoined(roomId: String) {
        // The deadline is fixed once, so repeated wake-ups never extend the total wait past 20 s.
        val deadline = System.currentTimeMillis() + JOIN_WAIT_MILLIS
        synchronized(syncLock) {
            // The condition is checked again after every wake-up, because notifyAll fires after
            // every sync and not only when this room is joined.
            while (rooms[roomId]?.membership != Membership.JOIN) {
                val left = deadline - System.currentTimeMillis()
                // When time runs out it returns without error, so the join still counts as done.
                if (left <= 0) return
                syncLock.wait(left)
            }
        }
    }

    override fun getPublicRooms(server: String?, publicRoomsParams: PublicRoomsParams, callback: MatrixCallback<PublicRoomsResponse>) {
        TaskExecutor.run(callback) {
            // include_all_networks is always sent; limit, since and the third-party id only when
            // they are set.
            val body = JSONObject().put("include_all_networks", publicRoomsParams.includeAllNetworks)
            publicRoomsParams.limit?.let { body.put("limit", it) }
            publicRoomsParams.since?.let { body.put("since", it) }
            publicRoomsParams.thirdPartyInstanceId?.let { body.put("third_party_instance_id", it) }
            // A filter without a search term is still sent, as an empty object.
            publicRoomsParams.filter?.let { filter ->
                body.put("filter", JSONObject().apply { filter.searchTerm?.let { put("generic_search_term", it) } })
            }
            // A null server is left out of the query by the URL builder.
            val json = http.post(http.clientUrl("publicRooms", query = mapOf("server" to server)), body)
            val chunk = json.optJSONArray("chunk")
            // A missing next_batch or prev_batch becomes null, so an absent next_batch means the
            // listing has no further page.
            PublicRoomsResponse(
                json.optString("next_batch").ifEmpty { null },
                json.optString("prev_batch").ifEmpty { null },
                (0 until (chunk?.length() ?: 0)).map { i ->
                    val r = chunk!!.getJSONObject(i)
                    // Missing optional fields become null; a missing member count becomes 0.
                    PublicRoom(
                        r.getString("room_id"), r.optString("name").ifEmpty { null }, r.optString("topic").ifEmpty { null },
                        r.optString("canonical_alias").ifEmpty { null }, r.optInt("num_joined_members"),
                        r.optBoolean("world_readable"), r.optBoolean("guest_can_join"), r.optString("avatar_url").ifEmpty { null }
                    )
                },
                if (json.has("total_room_count_estimate")) json.optInt("total_room_count_estimate") else null
            )
        }
    }

    override fun getRoomSummaries(queryParams: RoomSummaryQueryParams): List<RoomSummary> {
        // Summaries are built anew on every call and then filtered by the requested memberships.
        return rooms.values.map { it.summary() }.filter { it.membership in queryParams.memberships }
    }

    override fun getRoomSummary(roomIdOrAlias: String): RoomSummary? {
        // Looks up the room id first, then searches every room's canonical-alias state event
        // (empty state key) for a matching alias.
        return rooms[roomIdOrAlias]?.summary()
            ?: rooms.values.firstOrNull { it.stateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS, "")?.content?.get("alias") == roomIdOrAlias }?.summary()
    }

    /**
     * Each call makes a new DefaultRoom wrapper around the same shared RoomData.
     */
    override fun getRoom(roomId: String): Room? = rooms[roomId]?.let { DefaultRoom(this, it) }

    override fun contentUrlResolver(): ContentUrlResolver = contentUrlResolver

    internal fun nextLocalId(): Long = localIds.incrementAndGet()

    /** One /sync answer: joined, invited and left rooms; then the timelines of the changed rooms are told. */
    internal fun handleSync(json: JSONObject) {
        // Notifications are collected here and sent only after all rooms are updated and waiters
        // are woken.
        val changed = ArrayList<Pair<RoomData, List<String>>>()
        val roomsJson = json.optJSONObject("rooms")
        roomsJson?.optJSONObject("join")?.let { join ->
            for (roomId in join.keys()) {
                // A room seen for the first time is created here.
                val data = rooms.getOrPut(roomId) { RoomData(roomId) }
                data.membership = Membership.JOIN
                changed += data to handleRoom(data, join.getJSONObject(roomId))
            }
        }
        // For an invite only the membership is recorded; no state or timeline is read from it.
        roomsJson?.optJSONObject("invite")?.keys()?.forEach { roomId ->
            rooms.getOrPut(roomId) { RoomData(roomId) }.membership = Membership.INVITE
        }
        // Left rooms still get their state and timeline read, so the events that led to the leave
        // show up.
        roomsJson?.optJSONObject("leave")?.let { leave ->
            for (roomId in leave.keys()) {
                val data = rooms.getOrPut(roomId) { RoomData(roomId) }
                data.membership = Membership.LEAVE
                changed += data to handleRoom(data, leave.getJSONObject(roomId))
            }
        }
        // Wakes every thread in awaitJoined so each can check its own room again.
        synchronized(syncLock) { syncLock.notifyAll() }
        changed.forEach { (data, newIds) -> data.notifyTimelines(newIds) }
    }

    private fun handleRoom(data: RoomData, json: JSONObject): List<String> {
        // The state block is applied before the timeline, so state events that come in the
        // timeline overwrite it.
        json.optJSONObject("state")?.optJSONArray("events")?.let { events ->
            for (i in 0 until events.length()) data.setState(ContentMapper.toEvent(events.getJSONObject(i), data.roomId))
        }
        val newIds = ArrayList<String>()
        json.optJSONObject("timeline")?.let { timeline ->
            val prevBatch = timeline.optString("prev_batch").ifEmpty { null }
            // A limited timeline means events are missing between the old timeline and this one,
            // so it is reset and pagination continues from prev_batch. An empty room is reset the
            // same way.
            if (timeline.optBoolean("limited") || data.isEmpty()) data.resetTimeline(prevBatch)
            val events = timeline.optJSONArray("events")
            for (i in 0 until (events?.length() ?: 0)) {
                val event = ContentMapper.toEvent(events!!.getJSONObject(i), data.roomId)
                if (event.isStateEvent()) data.setState(event)
                // Only events that append reports as new (a non-null id) are passed on to
                // listeners.
                data.append(event, ::nextLocalId)?.let { newIds += it }
            }
        }
        json.optJSONObject("unread_notifications")?.let {
            // Counters the answer leaves out are read as 0.
            data.notificationCount = it.optInt("notification_count")
            data.highlightCount = it.optInt("highlight_count")
        }
        return newIds
    }

    /** GET /rooms/{roomId}/messages back from the room's pagination token. */
    internal fun paginateBackwards(data: RoomData, count: Int) {
        // Without a token there is nothing older to load, and no request is made.
        val from = data.prevBatch ?: return
        // Asks for up to count events going backwards (dir=b) from the stored token.
        val json = http.get(http.clientUrl("rooms", data.roomId, "messages", query = mapOf("from" to from, "dir" to "b", "limit" to count.toString())))
        val chunk = json.optJSONArray("chunk")
        val events = (0 until (chunk?.length() ?: 0)).map { ContentMapper.toEvent(chunk!!.getJSONObject(it), data.roomId) }
        data.prepend(events, ::nextLocalId)
        // An empty chunk ends back pagination by clearing the token; otherwise "end" becomes the
        // token for the next page.
        data.prevBatch = if (events.isEmpty()) null else json.optString("end").ifEmpty { null }
    }

    /**
     * Sends an event: its local echo shows at once; the homeserver's answer gives it its id, a refusal removes it.
     */
    internal fun sendEvent(data: RoomData, type: String, content: Content) {
        // "m" plus the 32 hex digits of a random UUID; the same id goes into the echo and into the
        // PUT path, which is how the homeserver's answer is matched to the echo.
        val txnId = "m" + UUID.randomUUID().toString().replace("-", "")
        // The echo gets the id "$local.<txnId>", the current time and this user as sender until
        // the homeserver gives it a real id.
        val echo = Event(type, "\$local.$txnId", content, null, System.currentTimeMillis(), myUserId, null, data.roomId, txnId)
        // The echo is added and shown before any network call, so the message appears at once.
        data.addLocalEcho(echo, txnId, nextLocalId())
        data.notifyTimelines(listOf(echo.eventId!!))
        TaskExecutor.background {
            try {
                val eventId = http.put(http.clientUrl("rooms", data.roomId, "send", type, txnId), ContentMapper.toJson(content))
                    .getString("event_id")
                // Swaps the echo's local id for the homeserver's event_id.
                data.echoSent(txnId, eventId)
            } catch (e: Exception) {
                Log.w("Matrix", "send to ${data.roomId} failed: $e")
                // Any failure, network or refusal, removes the echo.
                data.echoFailed(txnId)
            }
            // Sent in either case, so listeners redraw the changed or removed echo.
            data.notifyTimelines(emptyList())
        }
    }

    companion object {
        /**
         * Longest time a join waits for sync to bring the room, in milliseconds.
         */
        private const val JOIN_WAIT_MILLIS = 20_000L
    }
}
