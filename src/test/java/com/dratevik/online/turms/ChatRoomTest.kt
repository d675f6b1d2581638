/*
 * Drives two Turms clients against a TurmsGateway made for each test; login records every client
 * so stop can close them before the gateway. The test runs in order: the owner's listener is set
 * before the member joins, the member's message must reach that listener and the room's history,
 * then a one-minute mute must refuse the next send while the member stays logged in.
 */
package com.dratevik.online.turms

import backend.turms.TurmsGateway
import im.turms.client.TurmsClient
import im.turms.client.exception.ResponseException
import im.turms.client.model.ResponseStatusCode
import im.turms.client.model.proto.model.message.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chat room over the Turms client and the stand-in gateway: join a room, send a message, the other member
 * gets it relayed and it is in the room's history; a muted member is refused.
 */
class ChatRoomTest {
    private lateinit var gateway: TurmsGateway
    private val clients = mutableListOf<TurmsClient>()

    @Before
    fun start() {
        gateway = TurmsGateway(0)
    }

    @After
    fun stop() = runBlocking {
        clients.forEach { it.close() }
        gateway.close()
    }

    private suspend fun login(userId: Long): TurmsClient {
        val client = TurmsClient("localhost", gateway.port(), requestTimeoutMillis = 5000)
        clients += client
        client.driver.connect()
        // The password follows from the id, so user 2 logs in with secret2.
        client.userService.login(userId, "secret$userId")
        return client
    }

    @Test
    fun joinRoomSendMessageAndSeeItDelivered() = runBlocking {
        val room = gateway.createRoom("Gold traders", 1)
        val owner = login(1)
        // Holds what the owner's listener hears, so the test can wait on it with a timeout.
        val received = LinkedBlockingQueue<Message>()
        owner.messageService.addMessageListener { message, _ -> received.add(message) }

        val member = login(2)
        member.groupService.createJoinRequest(room, "")
        val joined = member.groupService.queryJoinedGroupInfos().data.groupsList
        // Joining must show exactly this one room.
        assertEquals(listOf(room), joined.map { it.id })

        val id = member.messageService.sendMessage(true, room, Date(), "{\"type\":0,\"text\":\"hi all\"}").data
        // Waits up to five seconds; if nothing is relayed, poll gives null and !! fails the test.
        val relayed = received.poll(5, TimeUnit.SECONDS)!!
        assertEquals(id, relayed.id)
        assertEquals(2L, relayed.senderId)
        assertEquals(room, relayed.groupId)

        val history = owner.messageService.queryMessages(null, true, false, setOf(room), null, null, 20).data
        assertEquals(listOf("{\"type\":0,\"text\":\"hi all\"}"), history.map { it.text })

        owner.groupService.muteGroupMember(room, 2, Date(System.currentTimeMillis() + 60_000))
        try {
            member.messageService.sendMessage(true, room, Date(), "again")
            fail("a muted member can't speak")
        } catch (e: ResponseException) {
            assertEquals(ResponseStatusCode.MEMBER_IS_MUTED, e.code)
        }
        // The refusal is a per-request error; the member's session survives it.
        assertTrue(member.userService.isLoggedIn)
    }
}
