/*
 * Starts a `TurmsGateway`, creates two rooms in it, and points Turms at it through the builder
 * with an image engine that draws nothing. Every `TurmsRequest` call is a suspend call made inside
 * `runBlocking`. User 2 joins only the first room, so the second checks the refusal path. The
 * gateway is closed by `use` after logout.
 */
package com.dratevik.online.turms

import android.app.Application
import android.content.Context
import android.view.View
import backend.turms.TurmsGateway
import com.lib.turms.Turms
import com.lib.turms.TurmsRequest
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.ImageEngine
import im.turms.client.model.ResponseStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The chat room through the app's own request layer (Turms set up by its builder, TurmsRequest): connect, log in,
 * join a room, send a message as the chat screen builds it and read it back from the room's history; a message to a
 * room the user has not joined is refused with the server's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomRequestTest {
    /**
     * The builder needs an image engine. This one makes plain views and loads nothing, since no
     * image is shown here.
     */
    private val images = object : ImageEngine<View> {
        override fun activityUrl() = ""
        override fun generateImageView(context: Context) = View(context)
        override fun load(view: View, url: String?, placeHolder: Int?, defaultError: Int?, scaleType: Int) {}
        override fun loadCircle(view: View, url: String?, placeHolder: Int?, defaultError: Int?, scaleType: Int) {}
        override fun loadRound(view: View, url: String?, radius: Int, placeHolder: Int?, defaultError: Int?, scaleType: Int) {}
    }

    @Test
    fun joinSendAndReadHistory() = runBlocking<Unit> {
        TurmsGateway(0).use { gateway ->
            val room = gateway.createRoom("Gold traders", 1)
            // A room that user 2 never joins.
            val closed = gateway.createRoom("Staff", 1)
            Turms.builder().application(RuntimeEnvironment.getApplication(), "test", "test-android")
                .chatServer("localhost", gateway.port()).httpServer("http://localhost/").imageEngine(images).build()

            // Each step must return non-null before the next is tried: connect, login, then join.
            assertNotNull(TurmsRequest.connect())
            assertNotNull(TurmsRequest.login(2, "secret2", null))
            assertNotNull(TurmsRequest.roomJoinRequest(room))
            // With no filters, `joinedRoom` lists exactly the one joined room.
            assertEquals(listOf(room), TurmsRequest.joinedRoom(null, null)!!.map { it.id })

            // Built as the chat screen builds a message: a sender name, the text type and a single
            // text part, sent as JSON.
            val content = MessageContentBean("Ann", null, null, MessageType.Text.type, listOf(MessagePart.text("hi all")))
            assertNotNull(TurmsRequest.sendMessage(room, content.toJson(), Date()))
            val history: List<MessageBean> = TurmsRequest.messageList(room, 20, null)!!
            // `plainMsg` and `userName` come back out of that JSON content.
            assertEquals(listOf("hi all"), history.map { it.plainMsg })
            assertEquals(listOf("Ann"), history.map { it.userName })

            var refused: Int? = null
            // The refused send returns null and hands its status code to the trailing callback,
            // which stores it.
            assertNull(TurmsRequest.sendMessage(closed, content.toJson(), Date()) { code, _ -> refused = code })
            assertEquals(ResponseStatusCode.NOT_GROUP_MEMBER, refused)
            TurmsRequest.logout(true)
        }
    }
}
