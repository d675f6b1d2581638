package com.dratevik.online

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.ui.chatroom.activity.ChatroomActivity
import com.dratevik.online.ui.chatroom.activity.PrivateChatroomActivity
import com.dratevik.online.ui.chatroom.activity.PrivateChatroomListAdminActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberDetailActivity
import com.dratevik.online.ui.chatroom.fragment.VipRoomListFragment
import com.dratevik.online.ui.live.activity.LiveActivity
import com.dratevik.online.ui.live.activity.LiveGroupActivity
import com.dratevik.online.ui.live.activity.LiveHistoryActivity
import com.dratevik.online.ui.live.activity.LiveReserveActivity
import com.dratevik.online.ui.live.activity.LiveRewardActivity
import com.dratevik.online.ui.calculator.activity.PriceActivity
import com.dratevik.online.widget.FollowButton
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.message.fragment.MessageCenterFragment
import backend.rest.LiveRoutes
import backend.rest.RestServer
import com.dratevik.online.utils.SpUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import im.turms.client.TurmsClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/** Live rooms, chat rooms and tasks from the start (StartApp's way) against the stand-ins, in one boot. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    @Test
    fun liveRoomsChatRoomsAndTasks() {
        StandIns().use { servers ->
            AppHost().use { host ->
                SpUtils.putSp("base_url", servers.rest.url())
                // the operator's shortcut in the personal centre to the list of private chats (its "Other" link)
                servers.rest.store.discoveries.add(com.google.gson.JsonObject().apply {
                    addProperty("discovery", "Private chats")
                    addProperty("androidUrl", "https://tradeapp.example/Other?activity=PrivateChatroomListAdminActivity")
                    addProperty("discover_type", 2)
                })
                host.start(Intent().setClassName(RuntimeEnvironment.getApplication(),
                        "com.dratevik.online.ui.splash.activity.SplashActivity"))
                val main = host.run(Duration.ofSeconds(8), MainActivity::class.java)
                main.findViewById<View>(R.id.menu_item_find).performClick()
                host.run(Duration.ofSeconds(3))
                liveRooms(host, main)
                servers.register("live@mail.example", "live1234")
                StartApp.signIn(host, main, "live@mail.example", "live1234")
                chatRoom(host, main, servers)
                // the user's phone, bound (as the account pages bind it): reserving and the strategy form need one
                servers.rest.store.users.values.filter { it.get("email").asString == "live@mail.example" }.forEach { it.addProperty("mobile", "7700900321") }
                privateChats(host, main, servers)
                tradeShare(host, main, servers)
                followHost(host, main, servers)
                rewardsAndStrategy(host, main, servers)
                rateShow(host, main, servers)
            }
        }
    }

    private fun center(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("NorFindFragment") as MessageCenterFragment

    /** The Find tab's live page lists the stand-in's shows (the one on air recommended, the one over as history); a
     * tap on the recommended one opens it and its player gets the show's address; one on the past show plays its replay. */
    private fun liveRooms(host: AppHost, main: MainActivity) {
        val page = center(main).childFragmentManager.fragments.first { it is LiveGroupActivity }.view!!
        host.runUntil({ page.findViewById<TextView>(R.id.tvPopularLiveContent).text.toString() == "Gold morning show"
                && (page.findViewById<RecyclerView>(R.id.rvHistoryLive).adapter as BaseQuickAdapter<*, *>).data.size == 1 }, Duration.ofSeconds(30))
        assertEquals("Gold morning show", page.findViewById<TextView>(R.id.tvPopularLiveContent).text.toString())
        assertEquals(1, (page.findViewById<RecyclerView>(R.id.rvHistoryLive).adapter as BaseQuickAdapter<*, *>).data.size)
        page.findViewById<View>(R.id.llRecommendLive).performClick()
        val room = host.run(Duration.ofSeconds(4), LiveActivity::class.java)
        val web = play(host, room)
        assertEquals("Gold morning show", room.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(Shadows.shadowOf(web).lastLoadedUrl, Shadows.shadowOf(web).lastLoadedUrl.contains("gold1"))
        AppHost.save(room, "live-room")
        room.onBackPressed()
        host.run(Duration.ofSeconds(1))

        // the show that is over, from the history list: its replay plays
        page.findViewById<RecyclerView>(R.id.rvHistoryLive).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val replay = host.runUntil({ host.shown.last() is LiveHistoryActivity }, Duration.ofSeconds(30)) as LiveHistoryActivity
        val replayed = play(host, replay)
        assertEquals("Forex basics", replay.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(Shadows.shadowOf(replayed).lastLoadedUrl, Shadows.shadowOf(replayed).lastLoadedUrl.contains("fx3"))
        replay.findViewById<View>(R.id.ivBack).performClick()
        host.run(Duration.ofSeconds(1))
    }

    /** The system reports the network (the player starts once it is up), then the YouTube page says it is ready, as
     * its script would; the player is then given the show's video. */
    private fun play(host: AppHost, screen: android.app.Activity): WebView {
        screen.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        host.run(Duration.ofMillis(500))
        host.runUntil({ find(screen.findViewById(R.id.youtubeView), WebView::class.java) != null }, Duration.ofSeconds(30))
        val web = find(screen.findViewById(R.id.youtubeView), WebView::class.java)!!
        val bridge = Shadows.shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")
        bridge.javaClass.getMethod("sendYouTubeIFrameAPIReady").invoke(bridge)
        host.run(Duration.ofMillis(300))
        val before = Shadows.shadowOf(web).lastLoadedUrl
        bridge.javaClass.getMethod("sendReady").invoke(bridge)
        host.runUntil({ Shadows.shadowOf(web).lastLoadedUrl != before }, Duration.ofSeconds(30))
        return web
    }

    /** Signed in, the chat-room page lists the VIP room; the user opens it, and the app signs in on the Turms
     * gateway and joins the room, beside another member's client. */
    private fun chatRoom(host: AppHost, main: MainActivity, servers: StandIns) = runBlocking {
        val roomId = servers.rest.store.vipRooms[0].get("room_id").asString.toLong()
        val other = TurmsClient("chat.example", StandIns.TURMS_PORT, requestTimeoutMillis = 5000)
        other.driver.connect()
        other.userService.login(77, "other77")
        other.groupService.createJoinRequest(roomId, "")

        main.findViewById<View>(R.id.menu_item_find).performClick()
        center(main).binding.viewPager.currentItem = 1
        host.run(Duration.ofSeconds(3))
        val page = center(main).childFragmentManager.fragments.first { it is VipRoomListFragment }.view!!
        page.findViewById<SmartRefreshLayout>(R.id.srlVipRoom).autoRefresh() // pulled down, now signed in
        val list = page.findViewById<RecyclerView>(R.id.rvLive)
        host.runUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 && list.findViewHolderForAdapterPosition(0) != null }, Duration.ofSeconds(30))
        AppHost.save(main, "find-chatrooms")
        assertEquals(1, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        // opened while the chat service fails the account request, the room says so; its retry, once the service is back, goes on
        val account = failRoute(servers, "/turms-service/users/info")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = host.run(Duration.ofSeconds(5), ChatroomActivity::class.java)
        val cover = chat.findViewById<ViewGroup>(R.id.pageCover)
        val netError = com.lib.turms.ui.i18n.string(com.lib.turms.R.string.chat_netError)
        host.runUntil({ cover.isShown && text(cover, netError)?.isShown == true }, Duration.ofSeconds(30))
        account()
        assertTrue(cover.isShown && text(cover, netError)?.isShown == true)
        cover.findViewById<View>(R.id.txtCode).performClick()
        AppHost.save(chat, "chatroom")
        // the app signed in on the gateway with the account the chat service gave it, and joined the room
        host.runUntil({ com.lib.turms.Turms.client.userService.isLoggedIn }, Duration.ofSeconds(30))
        assertTrue(com.lib.turms.Turms.client.userService.isLoggedIn)
        var members = other.groupService.queryGroupMembers(roomId).data.groupMembersList.map { it.userId }
        for (i in 0 until 30) {
            if (com.lib.turms.TurmsUser.account in members) break
            host.run(Duration.ofSeconds(1))
            members = other.groupService.queryGroupMembers(roomId).data.groupMembersList.map { it.userId }
        }
        assertTrue(members.toString(), com.lib.turms.TurmsUser.account in members)

        // typed and sent in the room's chat screen, the message reaches the other member's client
        val got = AtomicReference<String>()
        other.messageService.addMessageListener { m, _ -> if (m.groupId == roomId) got.set(m.text) }
        chat.findViewById<TextView>(R.id.editMessage).text = "Gold looks strong"
        chat.findViewById<View>(R.id.imgSend).performClick()
        host.runUntil({ got.get() != null }, Duration.ofSeconds(30))
        assertTrue(got.get(), got.get().contains("Gold looks strong"))

        // the other member's message shows in the room's chat screen
        val rows = chat.findViewById<RecyclerView>(R.id.rvList)
        other.messageService.sendMessage(true, roomId, text = "Silver too")
        host.runUntil({ text(rows, "Silver too") != null }, Duration.ofSeconds(30))
        AppHost.save(chat, "chatroom")
        assertTrue(text(rows, "Silver too") != null)

        // the user recalls the message sent (long press, the menu's recall, confirm): the other member is told, the row goes
        val recalled = AtomicReference<Long>()
        other.notificationService.addNotificationListener {
            if (it.hasUpdateMessageRequest() && it.updateMessageRequest.hasRecallDate()) recalled.set(it.updateMessageRequest.messageId)
        }
        val press = rows.findContainingViewHolder(text(rows, "Gold looks strong")!!)!!.itemView.findViewById<View>(R.id.viewMessage)
        assertTrue(press.height > 0) // it lies over the message, where a finger presses
        press.performLongClick()
        host.run(Duration.ofMillis(300))
        host.runUntil({ Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }, Duration.ofSeconds(30))
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.llRevoke).performClick()
        host.run(Duration.ofMillis(300))
        host.runUntil({ ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmBtn) != null }, Duration.ofSeconds(30))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        host.runUntil({ recalled.get() != null && text(rows, "Gold looks strong") == null }, Duration.ofSeconds(30))
        assertTrue(recalled.get() != null && text(rows, "Gold looks strong") == null)

        // the "+" panel's symbol: picked from the symbols page, its live quote is sent to the room (J37)
        val symbol = AtomicReference<String>()
        other.messageService.addMessageListener { m, _ -> if (m.groupId == roomId && m.text.contains("\"type\":101")) symbol.set(m.text) }
        chat.findViewById<View>(R.id.imgExtra).performClick()
        host.run(Duration.ofSeconds(1))
        chat.findViewById<View>(R.id.viewAddSymbol).performClick()
        val prices = host.runUntil({ host.shown.last() is PriceActivity }, Duration.ofSeconds(30))!!
        val picks = host.runUntil({ find(prices.window.decorView, RecyclerView::class.java)?.childCount ?: 0 > 0 }, Duration.ofSeconds(30))
            .let { find(prices.window.decorView, RecyclerView::class.java)!! }
        AppHost.save(prices, "chat-symbol-pick")
        picks.getChildAt(0).performClick()
        host.runUntil({ symbol.get() != null }, Duration.ofSeconds(30))
        assertTrue(symbol.get(), symbol.get()?.contains("\"contentString\":\"") == true)

        // another member's picture whose height its client did not know (0) shows in the room, its height raised to the least
        other.messageService.sendMessage(true, roomId, text = "{\"userName\":\"Other\",\"type\":10,\"partList\":[{\"type\":3," +
                "\"contentString\":\"https://asset.example/chart.png\",\"contentValue\":\"300\",\"contentValue2\":\"0\"}]}")
        host.runUntil({ rows.findViewById<View>(R.id.imgMessage) != null }, Duration.ofSeconds(30))
        assertTrue(rows.findViewById<View>(R.id.imgMessage).layoutParams.height > 0)
        other.close()

        // the host sends a red packet in the room; the user opens it from its message and grabs a packet
        val gift = LiveRoutes.sendGift(servers.rest.store, 0, "5", 3)
        val anna = TurmsClient("chat.example", StandIns.TURMS_PORT, requestTimeoutMillis = 5000)
        anna.driver.connect()
        anna.userService.login(StandIns.STUDIO, "anna900")
        anna.messageService.sendMessage(true, roomId, text = "{\"userName\":\"Anna\",\"type\":2001,\"partList\":[{\"type\":2001," +
                "\"contentValue\":\"0\",\"contentValue2\":\"${System.currentTimeMillis()}\",\"contentValue3\":\"$gift\"}]}")
        host.runUntil({ rows.findViewById<View>(R.id.txtPackagesName) != null }, Duration.ofSeconds(30))
        rows.findContainingViewHolder(rows.findViewById<View>(R.id.txtPackagesName))!!.itemView.findViewById<View>(R.id.clMessage).performClick()
        host.runUntil({ chat.findViewById<View>(R.id.tvRedPacketOpen) != null }, Duration.ofSeconds(30))
        chat.findViewById<View>(R.id.tvRedPacketOpen).performClick()
        host.runUntil({ chat.findViewById<View>(R.id.tvRedPacketMoney) != null }, Duration.ofSeconds(30))
        AppHost.save(chat, "red-packet")
        assertEquals("\$5", chat.findViewById<TextView>(R.id.tvRedPacketMoney).text.toString())
        assertEquals(2, servers.rest.store.gifts[0].get("left").asInt)
        privateChat(host, chat, rows, anna, roomId)
        anna.close()
    }

    /** The user opens the host's profile from her message in the room and starts a private chat with her there: the
     * message typed in the private chat reaches the host's client. */
    private fun privateChat(host: AppHost, chat: ChatroomActivity, rows: RecyclerView, anna: TurmsClient, roomId: Long) = runBlocking {
        anna.messageService.sendMessage(true, roomId, text = "Ask me in private")
        host.runUntil({ text(rows, "Ask me in private") != null }, Duration.ofSeconds(30))
        rows.findContainingViewHolder(text(rows, "Ask me in private")!!)!!.itemView.findViewById<View>(R.id.viewMessage).performLongClick()
        host.run(Duration.ofMillis(300))
        host.runUntil({ Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }, Duration.ofSeconds(30))
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.llUserInfo).performClick()
        val profile = host.runUntil({ host.shown.last() is RoomMemberDetailActivity }, Duration.ofSeconds(30))!!
        host.runUntil({ profile.findViewById<View>(R.id.flPrivateChat).isShown }, Duration.ofSeconds(30))
        profile.findViewById<View>(R.id.flPrivateChat).performClick()
        val private = host.runUntil({ host.shown.last() is PrivateChatroomActivity }, Duration.ofSeconds(30)) as PrivateChatroomActivity
        host.runUntil({ private.findViewById<View>(R.id.editMessage) != null }, Duration.ofSeconds(30))
        AppHost.save(private, "private-chat")
        val got = AtomicReference<String>()
        anna.messageService.addMessageListener { m, _ -> if (!m.hasGroupId()) got.set(m.text) }
        private.findViewById<TextView>(R.id.editMessage).text = "When does the gold show start?"
        private.findViewById<View>(R.id.imgSend).performClick()
        host.runUntil({ got.get() != null }, Duration.ofSeconds(30))
        assertTrue(got.get(), got.get()?.contains("When does the gold show start?") == true)
    }

    /** The list of private conversations (PrivateChatroomListAdminActivity, which the app opens by its "Other" link:
     * here the personal centre's shortcut that the operator set up) shows the one with the host; a tap opens it, with
     * the message sent. Opened while the chat service fails the account request, the list says so (56). With a second
     * chat, opening one clears only its unread count (80). */
    private fun privateChats(host: AppHost, main: MainActivity, servers: StandIns) {
        main.findViewById<View>(R.id.ivIcon).performClick()
        val centre = host.runUntil({ host.shown.last() is com.dratevik.online.ui.mine.activity.PersonalCenterActivity }, Duration.ofSeconds(30))!!
        host.runUntil({ centre.findViewById<RecyclerView>(R.id.jumpRvJump).childCount > 0 }, Duration.ofSeconds(30))
        val account = failRoute(servers, "/turms-service/users/info")
        val toasts = ShadowToast.shownToastCount()
        centre.findViewById<RecyclerView>(R.id.jumpRvJump).getChildAt(0).performClick()
        val failed = host.runUntil({ host.shown.last() is PrivateChatroomListAdminActivity }, Duration.ofSeconds(30))!!
        val netError = com.lib.turms.ui.i18n.string(com.lib.turms.R.string.chat_netError)
        host.runUntil({ ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == netError }, Duration.ofSeconds(30))
        account()
        assertTrue(ShadowToast.getTextOfLatestToast() ?: "", ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == netError)
        failed.finish()
        host.run(Duration.ofSeconds(1))
        centre.findViewById<RecyclerView>(R.id.jumpRvJump).getChildAt(0).performClick()
        val list = host.runUntil({ host.shown.last() is PrivateChatroomListAdminActivity && host.shown.last() != failed }, Duration.ofSeconds(30))!!
        val rows = list.findViewById<RecyclerView>(R.id.rvList)
        host.runUntil({ rows.childCount > 0 }, Duration.ofSeconds(30))
        AppHost.save(list, "private-chats")
        assertEquals(1, rows.adapter!!.itemCount)
        // the row shows the conversation's last message, fetched for the private chat's user (84)
        host.runUntil({ text(rows, "When does the gold show start?") != null }, Duration.ofSeconds(30))
        assertTrue(text(rows, "When does the gold show start?") != null)
        rows.getChildAt(0).performClick()
        val private = host.runUntil({ host.shown.last() is PrivateChatroomActivity && host.shown.last() != list }, Duration.ofSeconds(30))!!
        host.runUntil({ text(private.findViewById(R.id.rvList), "When does the gold show start?") != null }, Duration.ofSeconds(30))
        AppHost.save(private, "private-chat-again")
        assertTrue(text(private.findViewById(R.id.rvList), "When does the gold show start?") != null)

        // another member starts a second private chat; new messages in both, while the list shows, count unread in
        // each, and opening one clears its count only (80)
        host.shown.filterIsInstance<PrivateChatroomActivity>().forEach { it.finish() }
        list.finish()
        host.run(Duration.ofSeconds(1))
        val me = com.lib.turms.TurmsUser.account
        val anna = TurmsClient("chat.example", StandIns.TURMS_PORT, requestTimeoutMillis = 5000)
        val bob = TurmsClient("chat.example", StandIns.TURMS_PORT, requestTimeoutMillis = 5000)
        runBlocking {
            anna.driver.connect(); anna.userService.login(StandIns.STUDIO, "anna900")
            bob.driver.connect(); bob.userService.login(78, "bob78")
            bob.userService.createPrivateChat(me, servers.rest.store.vipRooms[0].get("room_id").asString.toLong())
            bob.messageService.sendMessage(false, me, text = "Hello from Bob")
        }
        centre.findViewById<RecyclerView>(R.id.jumpRvJump).getChildAt(0).performClick()
        val chats = host.runUntil({ host.shown.last() is PrivateChatroomListAdminActivity && host.shown.last() != list }, Duration.ofSeconds(30))!!
            .findViewById<RecyclerView>(R.id.rvList)
        host.runUntil({ text(chats, "Hello from Bob") != null && text(chats, "gold show start") != null }, Duration.ofSeconds(30))
        runBlocking {
            anna.messageService.sendMessage(false, me, text = "At nine")
            bob.messageService.sendMessage(false, me, text = "Are you there?")
        }
        val unread = { last: String -> text(chats, last)?.let { chats.findContainingViewHolder(it) }?.itemView?.findViewById<TextView>(R.id.txtExtra)?.text?.toString() }
        host.runUntil({ unread("At nine") == "1" && unread("Are you there?") == "1" }, Duration.ofSeconds(30))
        chats.findContainingViewHolder(text(chats, "Are you there?")!!)!!.itemView.performClick()
        val read = host.runUntil({ host.shown.last() is PrivateChatroomActivity }, Duration.ofSeconds(30))!!
        host.runUntil({ text(read.findViewById(R.id.rvList), "Are you there?") != null }, Duration.ofSeconds(30))
        read.finish()
        host.runUntil({ unread("Are you there?") == "" }, Duration.ofSeconds(30))
        assertEquals("" to "1", unread("Are you there?") to unread("At nine"))
        runBlocking { anna.close(); bob.close() }
    }

    /** The host makes the user a manager of the VIP room; in it the user's "+" panel has the trade card: a symbol picked
     * on the symbols page (J37), a comment, the card made and published reaches the host's client (80). */
    private fun tradeShare(host: AppHost, main: MainActivity, servers: StandIns) = runBlocking {
        val roomId = servers.rest.store.vipRooms[0].get("room_id").asString.toLong()
        val anna = TurmsClient("chat.example", StandIns.TURMS_PORT, requestTimeoutMillis = 5000)
        anna.driver.connect()
        anna.userService.login(StandIns.STUDIO, "anna900")
        anna.groupService.updateGroupMemberInfo(roomId, com.lib.turms.TurmsUser.account, role = im.turms.client.model.proto.constant.GroupMemberRole.MANAGER)
        val card = AtomicReference<String>()
        anna.messageService.addMessageListener { m, _ -> if (m.groupId == roomId && m.text.contains("\"type\":102")) card.set(m.text) }
        main.findViewById<View>(R.id.menu_item_find).performClick()
        center(main).binding.viewPager.currentItem = 1
        host.run(Duration.ofSeconds(1))
        val list = center(main).childFragmentManager.fragments.first { it is VipRoomListFragment }.view!!.findViewById<RecyclerView>(R.id.rvLive)
        host.runUntil({ list.findViewHolderForAdapterPosition(0) != null }, Duration.ofSeconds(30))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = host.runUntil({ host.shown.last() is ChatroomActivity && !host.shown.last().isFinishing }, Duration.ofSeconds(30))!!
        host.runUntil({ chat.findViewById<View>(R.id.viewAddTradeShare)?.visibility == View.VISIBLE }, Duration.ofSeconds(30))
        chat.findViewById<View>(R.id.imgExtra).performClick()
        host.run(Duration.ofSeconds(1))
        chat.findViewById<View>(R.id.viewAddTradeShare).performClick()
        val share = host.runUntil({ host.shown.last() is com.dratevik.online.ui.live.activity.TradeShareActivity }, Duration.ofSeconds(30))!!
        share.findViewById<View>(R.id.clSymbol).performClick()
        val prices = host.runUntil({ host.shown.last() is PriceActivity }, Duration.ofSeconds(30))!!
        host.runUntil({ find(prices.window.decorView, RecyclerView::class.java)?.childCount ?: 0 > 0 }, Duration.ofSeconds(30))
        find(prices.window.decorView, RecyclerView::class.java)!!.getChildAt(0).performClick()
        host.runUntil({ host.shown.last() == share }, Duration.ofSeconds(30))
        host.run(Duration.ofSeconds(1))
        val picked = share.findViewById<TextView>(R.id.tvSymbolName).text.toString()
        share.findViewById<TextView>(R.id.etContent).text = "Buying the dip"
        share.findViewById<View>(R.id.stvRefresh).performClick()
        host.run(Duration.ofSeconds(1))
        share.findViewById<View>(R.id.stvPublish).performClick()
        host.runUntil({ share.window.decorView.findViewById<View>(R.id.stvDoubleConfirm) != null }, Duration.ofSeconds(30))
        AppHost.save(share, "trade-share")
        share.window.decorView.findViewById<View>(R.id.stvDoubleConfirm).performClick()
        host.runUntil({ card.get() != null }, Duration.ofSeconds(30))
        anna.close()
        assertTrue(card.get(), card.get()?.contains("Buying the dip") == true && card.get()!!.contains("\"$picked\""))
        chat.finish()
        host.run(Duration.ofSeconds(1))
    }

    /** Signed in, the user opens the show to come from the live page's list and follows its host there; opened again,
     * the show's page shows the host followed. */
    private fun followHost(host: AppHost, main: MainActivity, servers: StandIns) {
        main.findViewById<View>(R.id.menu_item_find).performClick()
        center(main).binding.viewPager.currentItem = 0
        host.run(Duration.ofSeconds(2))
        val page = center(main).childFragmentManager.fragments.first { it is LiveGroupActivity }.view!!
        val shows = page.findViewById<RecyclerView>(R.id.rvRecommendLive)
        val open = {
            // the list sits below the fold: scrolled to, it lays its rows out
            host.runUntil({ (shows.adapter as BaseQuickAdapter<*, *>).data.size == 2 }, Duration.ofSeconds(30))
            shows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            shows.layout(0, 0, shows.measuredWidth, shows.measuredHeight)
            shows.findContainingViewHolder(text(shows, "Oil weekly outlook")!!)!!.itemView.performClick()
            val show = host.runUntil({ host.shown.last() is LiveReserveActivity && !host.shown.last().isFinishing }, Duration.ofSeconds(30)) as LiveReserveActivity
            host.runUntil({ show.findViewById<View>(R.id.stvLiveFollow).isShown }, Duration.ofSeconds(30))
            show
        }
        val show = open()
        val follow = show.findViewById<FollowButton>(R.id.stvLiveFollow)
        assertTrue(!follow.isFollowed())
        follow.performClick()
        host.runUntil({ follow.isFollowed() }, Duration.ofSeconds(30))
        AppHost.save(show, "live-follow")
        show.finish()
        host.run(Duration.ofSeconds(1))
        val again = open()
        assertTrue(again.findViewById<FollowButton>(R.id.stvLiveFollow).isFollowed())

        // reserved (the phone is bound): the stand-in counts the reservation, the button offers to cancel it
        again.findViewById<View>(R.id.llReserveNow).performClick()
        host.runUntil({ again.findViewById<TextView>(R.id.tvReserveCount).text.endsWith(" 1") }, Duration.ofSeconds(30))
        AppHost.save(again, "live-reserved")
        assertTrue(again.findViewById<TextView>(R.id.tvReserveCount).text.endsWith(" 1"))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reserve_cancel), again.findViewById<TextView>(R.id.stvReserveNow).text.toString())

        // shared to a messenger for the show's reward (73): the messenger gets the show's link, the stand-in grants it once
        LiveRoutes.rewardShares(servers.rest.store, 2, 5)
        val messenger = android.content.pm.PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = android.content.pm.ApplicationInfo().also { it.packageName = packageName }
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(messenger)
        again.findViewById<View>(R.id.ivShare).performClick()
        val targets = { again.window.decorView.findViewById<RecyclerView>(R.id.rv) }
        host.runUntil({ targets()?.adapter?.itemCount ?: 0 > 0 && targets()!!.childCount > 0 }, Duration.ofSeconds(30))
        val row = (0 until targets()!!.adapter!!.itemCount).first { (targets()!!.adapter as BaseQuickAdapter<*, *>).getItem(it).let { a -> (a as com.dratevik.online.utils.AppInfo).appPkgName == "com.whatsapp" } }
        targets()!!.scrollToPosition(row)
        host.runUntil({ targets()!!.findViewHolderForAdapterPosition(row) != null }, Duration.ofSeconds(30))
        targets()!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val shared = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.whatsapp", shared.`package`)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/share/live/2"))
        host.runUntil({ again.window.decorView.findViewById<TextView>(R.id.tvRedPacketTitle)?.text?.isNotEmpty() == true }, Duration.ofSeconds(30))
        AppHost.save(again, "live-share-reward")
        assertEquals("\$5 bonus", again.window.decorView.findViewById<TextView>(R.id.tvRedPacketTitle).text.toString())
        assertEquals(1, servers.rest.store.lives[1].getAsJsonArray("shareRewards").size())
    }

    /** In the show on air (whose operator rewards watching it), the treasure chest opens the watch rewards: the tier
     * reached is claimed (76). The host posts a strategy in the room's chat: its entry opens the application form with
     * the user's bound phone, which is submitted and kept by the stand-in (77). */
    private fun rewardsAndStrategy(host: AppHost, main: MainActivity, servers: StandIns) = runBlocking {
        LiveRoutes.rewardWatching(servers.rest.store, 1, 2, 10, 3600, 50)
        val room = openRecommended(host, main)
        host.runUntil({ room.findViewById<View>(R.id.flTreasureChest)?.isShown == true }, Duration.ofSeconds(30))
        host.run(Duration.ofSeconds(3)) // the first tier: two seconds watched
        AppHost.save(room, "live-chest")
        room.findViewById<View>(R.id.flTreasureChest).performClick()
        val rewards = host.runUntil({ host.shown.last() is LiveRewardActivity }, Duration.ofSeconds(30))!!
        val tiers = rewards.findViewById<RecyclerView>(R.id.rvLiveRewardDuration)
        val tier = { i: Int -> (tiers.adapter as BaseQuickAdapter<*, *>).data.getOrNull(i) as com.dratevik.online.entity.SingleList? }
        host.runUntil({ tier(0)?.status == 1 }, Duration.ofSeconds(30))
        assertEquals(0, tier(1)!!.status)
        // the list sits below the fold: scrolled to, it lays its tiers out
        tiers.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        tiers.layout(0, 0, tiers.measuredWidth, tiers.measuredHeight)
        tiers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.runUntil({ tier(0)?.status == 2 }, Duration.ofSeconds(30))
        AppHost.save(rewards, "live-rewards")
        assertEquals(1, servers.rest.store.lives[0].getAsJsonArray("watchClaims").size())
        rewards.findViewById<View>(R.id.ivBack).performClick()
        host.run(Duration.ofSeconds(1))

        val anna = TurmsClient("chat.example", StandIns.TURMS_PORT, requestTimeoutMillis = 5000)
        anna.driver.connect()
        anna.userService.login(StandIns.STUDIO, "anna900")
        anna.messageService.sendMessage(true, servers.rest.store.lives[0].get("roomId").asString.toLong(),
                text = "{\"userName\":\"Anna\",\"type\":2002,\"partList\":[{\"type\":2002,\"contentString\":\"\",\"contentValue\":\"300\",\"contentValue2\":\"200\",\"contentValue3\":\"Gold: buy on dips\"}]}")
        anna.close()
        host.runUntil({ room.findViewById<View>(R.id.flStrategyPopup).isShown }, Duration.ofSeconds(30))
        room.findViewById<View>(R.id.flStrategyPopup).performClick()
        val form = { room.window.decorView.findViewById<TextView>(R.id.etPhone) }
        host.runUntil({ form()?.text?.toString() == "7700900321" }, Duration.ofSeconds(30))
        AppHost.save(room, "live-strategy")
        var popup: View = form()!!
        while (popup !is com.dratevik.online.ui.live.popup.ChatroomStrategyPopup) popup = popup.parent as View
        popup.findViewById<View>(R.id.stvConfirm).performClick()
        host.runUntil({ servers.rest.store.lives[0].has("applications") }, Duration.ofSeconds(30))
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: "", servers.rest.store.lives[0].has("applications"))
        val application = servers.rest.store.lives[0].getAsJsonArray("applications")[0].asJsonObject
        assertTrue(application.toString(), application.get("mobile").asString.endsWith(" 7700900321"))
        room.onBackPressed()
        host.run(Duration.ofSeconds(1))
    }

    /** The show on air asks for a rating at once (its operator's setting): the user rates it low in the popup, and the
     * app opens the feedback screen for that rating; the stand-in keeps the score. */
    private fun rateShow(host: AppHost, main: MainActivity, servers: StandIns) {
        LiveRoutes.askRating(servers.rest.store, 1, 0)
        val room = openRecommended(host, main)
        host.runUntil({ room.window.decorView.findViewById<View>(R.id.stvLow) != null }, Duration.ofSeconds(30))
        room.window.decorView.findViewById<View>(R.id.stvLow).performClick()
        room.window.decorView.findViewById<View>(R.id.stvConfirm).performClick()
        val feedback = host.runUntil({ host.shown.last() is com.dratevik.online.ui.setting.activity.FeedbackActivity }, Duration.ofSeconds(30))!!
        assertEquals(1, feedback.intent.getIntExtra("liveId", 0))
        assertEquals(1, servers.rest.store.lives[0].getAsJsonArray("ratings")[0].asJsonObject.get("score").asInt)
    }

    /** The Find tab's live page: the recommended show opened, its player started. */
    private fun openRecommended(host: AppHost, main: MainActivity): LiveActivity {
        main.findViewById<View>(R.id.menu_item_find).performClick()
        host.run(Duration.ofSeconds(1))
        val page = center(main).childFragmentManager.fragments.first { it is LiveGroupActivity }.view!!
        page.findViewById<View>(R.id.llRecommendLive).performClick()
        val room = host.runUntil({ host.shown.last() is LiveActivity && !host.shown.last().isFinishing }, Duration.ofSeconds(30)) as LiveActivity
        play(host, room)
        return room
    }

    /** The stand-in's route fails (the service unavailable) until the function returned is called. */
    private fun failRoute(servers: StandIns, path: String): () -> Unit {
        @Suppress("UNCHECKED_CAST")
        val routes = RestServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(servers.rest) as MutableMap<String, RestServer.Route>
        val route = routes.getValue(path)
        routes[path] = RestServer.Route { throw RestServer.Fail(500, "Service unavailable") }
        return { routes[path] = route }
    }

    private fun text(view: View?, text: String): TextView? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) text(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun <T> find(view: View?, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
