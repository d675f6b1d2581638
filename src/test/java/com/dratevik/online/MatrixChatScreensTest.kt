package com.dratevik.online

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.chat.BaseMessage
import com.dratevik.online.chat.LoginCallback
import com.dratevik.online.chat.MatrixChatActivity
import com.dratevik.online.chat.MatrixChatAdapter
import com.dratevik.online.chat.MatrixInit
import com.dratevik.online.chat.RoomListActivity
import com.dratevik.online.chat.SessionHolder
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.utils.SpUtils
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * The Matrix-style chat through its own screens, under MyApplication and the stand-ins, signed in through the app's
 * form. Only the older generation's MainActivity/FindFragment lead there (README): as they do, the SDK is initialised
 * and MatrixInit.start signs the user in to the homeserver (registering on first use); the room list then shows the
 * directory's rooms, a tap joins one and opens its chat, and a message typed and sent there reaches another member.
 */
@RunWith(RobolectricTestRunner::class)
class MatrixChatScreensTest {

    /**
     * Polls up to 40 times with 500 ms of run time between checks, which is 20 s in all, then
     * checks once more and fails with "timed out".
     */
    private fun AppHost.waitFor(condition: () -> Boolean) {
        for (i in 0 until 40) {
            if (condition()) return
            run(Duration.ofMillis(500))
        }
        assertTrue("timed out", condition())
    }

    /**
     * Walks the view tree depth-first, in child order, collecting the text of every TextView,
     * EditTexts included; any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun roomListOpensARoomWhoseMessageReachesTheHomeserver() {
        // The nested use blocks close the servers before the host.
        AppHost().use { host ->
            StandIns().use { servers ->
                val app = RuntimeEnvironment.getApplication()
                SpUtils.putSp("base_url", servers.rest.url())
                servers.register("chatter@mail.example", "chat123")
                host.start(Intent().setClassName(app, "com.dratevik.online.ui.splash.activity.SplashActivity"))
                val main = host.run(Duration.ofSeconds(8), MainActivity::class.java)
                StartApp.signIn(host, main, "chatter@mail.example", "chat123")

                // old MainActivity.initMatrix, old FindFragment.getChatRoomInitConfigure
                Matrix.initialize(app, MatrixConfiguration())
                MatrixInit.start(app, false)
                // The session is set asynchronously, so it is polled for rather than read at once.
                host.waitFor { SessionHolder.session != null }
                assertTrue(SessionHolder.session!!.myUserId.startsWith("@forex"))

                val list = host.start(Intent(app, RoomListActivity::class.java))
                val rooms = list.findViewById<RecyclerView>(R.id.rv_room_list)
                // childCount counts laid-out row views rather than adapter items, so this waits
                // until all three rooms are actually on screen.
                host.waitFor { rooms.childCount == 3 }
                AppHost.save(list)
                val names = texts(rooms).joinToString()
                // The joined names are passed as the message, so a failure shows what the list did
                // hold.
                assertTrue(names, listOf("Forex Hot", "Gold & Oil", "Asia").all { it in names })
                rooms.getChildAt(0).performClick()
                host.waitFor { host.shown.last() is MatrixChatActivity }
                val chat = host.shown.last() as MatrixChatActivity
                // The room id is read from the chat's extra and reused for the reader's join and
                // for the final chat launch.
                val roomId = chat.intent.getStringExtra("matrixRoomId")!!
                // The chat resolves its room asynchronously; sending before this could find no
                // room.
                host.waitFor { chat.room != null }

                // another member of the room, on its own client
                servers.chat.registerUser("reader", "pw")
                // Uses the same Matrix instance the app's own session was built from.
                val auth = Matrix.getInstance(app).authenticationService()
                val config = HomeServerConnectionConfig.Builder().withHomeServerUri(Uri.parse("https://chat.example/")).build()
                var reader: Session? = null
                // Only onSuccess assigns reader, so a failed login leaves it null and the wait
                // below times out.
                auth.directAuthentication(config, "reader", "pw", "", object : MatrixCallback<Session> {
                    override fun onSuccess(data: Session) {
                        reader = data
                    }
                })
                host.waitFor { reader != null }
                var joined = false
                // Syncing starts before the join, so the reader's timeline can receive the room's
                // new events.
                reader!!.startSync(true)
                reader!!.joinRoom(roomId, "", emptyList(), object : MatrixCallback<Unit> {
                    override fun onSuccess(data: Unit) {
                        joined = true
                    }
                })
                host.waitFor { joined }
                var seen = emptyList<String>()
                // getRoom must see the joined room; if it does not, the !! fails here.
                val timeline = reader!!.getRoom(roomId)!!.createTimeline(null, TimelineSettings(10))
                timeline.addListener(object : Timeline.Listener {
                    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                        // Each snapshot replaces seen completely; events whose content has no
                        // MessageContent body are dropped by mapNotNull.
                        seen = snapshot.mapNotNull { it.root.content.toModel<MessageContent>()?.body }
                    }
                })
                // The listener is added before start, so the first snapshot is not missed.
                timeline.start()

                val composer = chat.findViewById<TextView>(R.id.composerEditText)
                composer.text = "hello traders"
                chat.findViewById<View>(R.id.sendButton).performClick()
                host.waitFor { "hello traders" in seen }
                val messages = chat.findViewById<RecyclerView>(R.id.rv_chat)
                // The second check is on the sender's own list, read through the texts helper.
                host.waitFor { "hello traders" in texts(messages) }
                // The composer must be emptied after a send.
                assertEquals("", composer.text.toString())
                // a message with colons in it is shown whole after its first ": "
                composer.text = "gold: up 2%: watch 1950"
                chat.findViewById<View>(R.id.sendButton).performClick()
                host.waitFor { "gold: up 2%: watch 1950" in seen }
                // Only the first ": " is used as the split, so "gold: up 2%: watch 1950" shows as
                // "up 2%: watch 1950" with its later colon kept.
                host.waitFor { "up 2%: watch 1950" in texts(messages) }
                AppHost.save(chat)

                // a row's time label stays when the list is bound again, as after a new message
                val noon = 1_699_963_200_000L
                // Three rows with timestamps at noon and at 15 and 16 minutes before it (minutes ×
                // 60 000 ms), with ids "$row0" to "$row2"; the backslash keeps Kotlin from reading
                // $row as a template.
                val rows = listOf(0L, 15L, 16L).mapIndexed { i, minutes ->
                    BaseMessage("\$row$i", 0, "m.room.message", "@someone:chat.example", "Ann=", null,
                        noon - minutes * 60_000, "m.text", "row $i")
                }
                // Reuses the live adapter's sendrId, so the hand-made rows are judged against the
                // same user as the real chat.
                val timeAdapter = MatrixChatAdapter(chat, rows, (messages.adapter as MatrixChatAdapter).sendrId,
                    object : MatrixChatAdapter.OnItemClickLister {
                        override fun onItemLongClick(view: View, message: BaseMessage) {}
                        override fun onSenderClick(message: BaseMessage) {}
                        override fun onTextClick(content: String) {}
                        override fun onImageClick(url: String?) {}
                    })
                timeAdapter.updateMessages(rows)
                // Creates and binds a fresh holder on each call, with the real chat list as
                // parent, and returns that row's date label.
                fun timeLabel(position: Int): View {
                    val holder = timeAdapter.createViewHolder(messages, timeAdapter.getItemViewType(position))
                    timeAdapter.bindViewHolder(holder, position)
                    return holder.itemView.findViewById(R.id.tv_chat_date)
                }
                (0..2).forEach { timeLabel(it) }
                timeAdapter.updateMessages(rows)
                assertEquals(View.VISIBLE, timeLabel(1).visibility)
                assertEquals(View.GONE, timeLabel(0).visibility)

                // The reader's timeline and sync and the app session's sync are all stopped before
                // SessionHolder is replaced below.
                timeline.dispose()
                reader!!.stopSync()
                SessionHolder.session!!.stopSync()

                // a failed login on the room list registers the account the room fragments log in to
                val roomList = list as RoomListActivity
                roomList.authService = auth
                roomList.config = config
                // onFailure is invoked directly, with no real login attempt behind it.
                LoginCallback().apply { activity = roomList }.onFailure(Exception("login"))
                // Waiting on the key shows the failure path has finished and stored its new
                // session.
                host.waitFor { SessionHolder.sessionKey == "chatter=mail.example" }
                assertTrue(SessionHolder.session!!.myUserId.startsWith("@chatter=mail.example"))
                SessionHolder.session!!.stopSync()

                // with no session open, a chat screen logs in to the account MatrixInit registered
                SessionHolder.session = null
                // The chat is started with only a room id, no session.
                host.start(Intent(app, MatrixChatActivity::class.java).putExtra("matrixRoomId", roomId))
                // The safe calls keep the check false, rather than throwing, while the session is
                // still null.
                host.waitFor { SessionHolder.session?.myUserId?.startsWith("@forex") == true }
                SessionHolder.session!!.stopSync()
            }
        }
    }
}
