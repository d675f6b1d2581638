/*
 * Drives one chat scenario on Robolectric through the SDK's callback API, and `call` turns each
 * callback into a blocking return by polling `waitFor` while the main looper is pumped. A new
 * account is registered and its session opened, then the first public room is joined. A timeline
 * on that room has a listener that copies every snapshot into the volatile `latest` field, and
 * later steps poll that field instead of waiting on callbacks. A second session made partway
 * through supplies the incoming messages, and the power-level changes are made directly on the
 * servers object. Both timelines and both syncs are ended inside `use`, before the servers close.
 */
package com.dratevik.online.chat

import android.app.Application
import android.net.Uri
import com.dratevik.online.StandIns
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper
import org.gallarel.android.sdk.api.session.room.powerlevels.Role
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.timeline.EventTypeFilter
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEventFilters
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The chat job against the stand-in homeserver (https://chat.example/), the way MatrixInit and MatrixChatActivity
 * go: login fails for a new user, so the login flow and registration (dummy stage) make the account; the session
 * syncs, joins a directory room and opens its timeline; a message sent shows at once and gets its server id, and
 * another member's message arrives through sync as unread until the room is marked read. A member muted by the
 * room admin (power level -1) is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatrixChatTest {
    /**
     * Parsed once into the connection config that both sessions use.
     */
    private val homeServer = "https://chat.example/"

    /**
     * Gets the callback's result as a return value. The callback stores success or failure into
     * `result`, `waitFor` pumps until one is stored, and `getOrThrow` rethrows a failure on the
     * test thread. A callback that never fires fails the test with "timed out" after 15 seconds.
     */
    private fun <T> call(block: (MatrixCallback<T>) -> Unit): T {
        // Null means no answer yet. A success carrying null data is still wrapped in a `Result`,
        // so it counts as an answer.
        var result: Result<T>? = null
        block(object : MatrixCallback<T> {
            override fun onSuccess(data: T) {
                result = Result.success(data)
            }

            override fun onFailure(failure: Throwable) {
                result = Result.failure(failure)
            }
        })
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    /**
     * Polls the condition and fails the test once 15 seconds have passed. Each round runs up to 20
     * ms of main-looper work, so callbacks posted there are delivered, then sleeps 20 ms so other
     * threads can progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun registerJoinSendAndReceiveThroughSync() {
        StandIns().use { servers ->
            val app = RuntimeEnvironment.getApplication()
            Matrix.initialize(app, MatrixConfiguration())
            val auth = Matrix.getInstance(app).authenticationService()
            val config = HomeServerConnectionConfig.Builder().withHomeServerUri(Uri.parse(homeServer)).build()

            // MatrixInit.login -> fetchLoginFlow -> register -> registerDummy
            val login = runCatching { call<Session> { auth.directAuthentication(config, "forex7", "pw7", "", it) } }
            // The user does not exist yet, so direct login must fail. `runCatching` keeps the
            // failure rethrown by `call` as a value.
            assertTrue(login.isFailure)
            // Only the call's success is checked here, because `call` throws on failure. The
            // result itself is not used.
            call<LoginFlowResult> { auth.getLoginFlow(config, it) }
            // `createAccount` answers with a `FlowResponse`, meaning stages remain. The dummy
            // stage below completes registration and yields the session.
            val flow = call<RegistrationResult> { auth.registrationWizard.createAccount("forex7", "pw7", "", it) }
            assertTrue(flow is RegistrationResult.FlowResponse)
            // The cast fails the test if the dummy stage returns anything other than `Success`.
            val session = (call<RegistrationResult> { auth.registrationWizard.dummy(it) } as RegistrationResult.Success).session
            assertEquals("@forex7:chatroom", session.myUserId)
            assertEquals(session, auth.lastAuthenticatedSession)
            // MatrixInit.openSession
            SessionHolder.session = session
            // The session and its key go into `SessionHolder` before the session is opened and
            // starts syncing.
            SessionHolder.sessionKey = "forex7"
            session.open()
            session.startSync(true)
            // This display name is what `toMessageList` later reports as `senderInfo` for this
            // user's messages.
            call<Unit> { session.setDisplayName(session.myUserId, "Ann=", it) }

            val roomId = servers.chat.publicRoomIds()[0]
            // `getRoom` is asked only after the join has returned, and the `!!` fails the test if
            // the room is still unknown.
            call<Unit> { session.joinRoom(roomId, "", emptyList(), it) }
            val room = session.getRoom(roomId)!!
            // Reads the room's power-levels state event. A member who has just joined is expected
            // to map to `Role.Default`.
            val powerLevels = PowerLevelsHelper(room.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.clearContent.toModel<PowerLevelsContent>()!!)
            assertEquals(Role.Default, powerLevels.getUserRole(session.myUserId))

            var snapshot = emptyList<TimelineEvent>()
            val arrived = mutableListOf<String>()
            // The timeline keeps 30 events and admits only the types in
            // `TimelineDisplayableEvents`, each wrapped in an `EventTypeFilter`.
            val timeline = room.createTimeline(null, TimelineSettings(30, TimelineEventFilters(filterTypes = true,
                allowedTypes = TimelineDisplayableEvents.eventTypes.map { EventTypeFilter(it, null) })))
            // The listener only records data. Each snapshot replaces `latest`, with the newest
            // event at index 0 as the checks below assume, and new event ids are collected in
            // `arrived`.
            timeline.addListener(object : Timeline.Listener {
                override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                    latest = snapshot
                }

                override fun onNewTimelineEvents(eventIds: List<String>) {
                    arrived += eventIds
                }
            })
            timeline.start()

            room.sendTextMessage("hi all")
            // The local echo appears first, with an id starting with `$local`. Waiting for it
            // shows the message is displayed before the server answers.
            waitFor { latest.firstOrNull()?.eventId?.startsWith("\$local") == true }
            // Then the head event must carry a server id and this user as sender, which means the
            // echo has been replaced by the synced event.
            waitFor { latest.firstOrNull()?.let { !it.eventId.startsWith("\$local") && it.root.senderId == session.myUserId } == true }
            snapshot = latest
            // as MatrixChatActivity.onTimelineUpdated shows them
            val shown = snapshot.toMessageList()
            assertEquals("hi all", shown[0].body)
            assertEquals("m.text", shown[0].msgType)
            assertEquals("Ann=", shown[0].senderInfo)

            // another member writes: it comes to this session by sync, unread until marked read
            servers.chat.registerUser("forex8", "pw8")
            // The second user is registered directly on the server, so plain direct login works
            // for it, unlike `forex7` at the start.
            val other = call<Session> { auth.directAuthentication(config, "forex8", "pw8", "", it) }
            other.startSync(true)
            call<Unit> { other.joinRoom(roomId, "", emptyList(), it) }
            val otherRoom = other.getRoom(roomId)!!
            otherRoom.sendTextMessage("hello from 8")
            // `forex7`'s timeline sees this message only through its own sync, so the test waits
            // until the head event comes from `forex8`.
            waitFor { latest.firstOrNull()?.root?.senderId == "@forex8:chatroom" }
            // The event must also have been reported through `onNewTimelineEvents`, not only in a
            // snapshot.
            assertTrue(latest[0].eventId in arrived)
            assertEquals(listOf("hello from 8", "hi all"), latest.toMessageList().map { it.body })
            // The unread count is waited for separately, because it may lag behind the timeline.
            waitFor { session.getRoomSummary(roomId)!!.notificationCount == 1 }
            call<Unit> { room.markAsRead(ReadService.MarkAsReadParams.READ_RECEIPT, it) }
            // Checked immediately after `markAsRead` returns, without waiting.
            assertEquals(0, session.getRoomSummary(roomId)!!.notificationCount)

            // the admin mutes forex8 (power level -1): the homeserver refuses its message, whose echo goes again
            servers.chat.setPowerLevel(roomId, "@admin:chatroom", "@forex8:chatroom", -1)
            // Waits until `forex8`'s own room state shows the new level as `Role.Custom(-1)`, so
            // the send below happens after that session sees the change.
            waitFor {
                otherRoom.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.clearContent.toModel<PowerLevelsContent>()
                    ?.let { PowerLevelsHelper(it).getUserRole("@forex8:chatroom") } == Role.Custom(-1)
            }
            // Each entry holds the message bodies of one snapshot of `forex8`'s 5-event timeline.
            val seen = mutableListOf<List<String>>()
            val otherTimeline = otherRoom.createTimeline(null, TimelineSettings(5))
            otherTimeline.addListener(object : Timeline.Listener {
                override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                    seen += snapshot.mapNotNull { it.root.content.toModel<MessageContent>()?.body }
                }
            })
            otherTimeline.start()
            otherRoom.sendTextMessage("muted?")
            // The refused message first shows as a local echo. The latest snapshot must then lack
            // it, so the echo was removed after the refusal.
            waitFor { seen.any { "muted?" in it } }
            waitFor { "muted?" !in seen.last() }
            otherTimeline.dispose()

            // made a moderator, forex7 gives the named room its address: the room is found by that alias too
            servers.chat.setPowerLevel(roomId, "@admin:chatroom", session.myUserId, 50)
            (session as DefaultSession).http.let { it.put(it.clientUrl("rooms", roomId, "state", EventType.STATE_ROOM_CANONICAL_ALIAS), JSONObject().put("alias", "#forexhot:chatroom")) }
            // The alias was put as a raw canonical-alias state event through the session's HTTP
            // client. This waits for that state to come back through sync.
            waitFor { room.getStateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS) != null }
            // `getRoomSummary` resolves the alias to the same room id.
            assertEquals(roomId, session.getRoomSummary("#forexhot:chatroom")?.roomId)
            timeline.dispose()
            session.stopSync()
            other.stopSync()
        }
    }

    /**
     * Volatile so that a snapshot stored by the listener on another thread is seen by the polling
     * loop.
     */
    @Volatile
    private var latest = emptyList<TimelineEvent>()
}
