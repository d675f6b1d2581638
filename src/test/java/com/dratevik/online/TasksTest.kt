/*
 * Drives the app's task centre and points mall end to end under Robolectric: the test servers'
 * store is seeded with two tasks, two goods, a hand-built BDC item and one discovery entry, then
 * the splash screen is started and the user registers and signs in. From the personal centre the
 * test walks through the daily sign-in popup, the task reward claim, the mall's coupon, BDC and
 * pen exchanges, the delivery address form and the points history. Each step waits on what the
 * screen shows, using `runUntil` loops rather than fixed delays. Small tree-walking helpers find
 * views in the newest dialog or popup, find a row by its text, or read the first task bean.
 */
package com.dratevik.online

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.rest.TasksRoutes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.entity.NewTaskBean
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.ui.task.activity.GiftDetailsActivity
import com.dratevik.online.ui.task.activity.PointsDetailsActivity
import com.dratevik.online.ui.task.activity.PointsMallActivity
import com.dratevik.online.ui.task.activity.ShopAddressActivity
import com.dratevik.online.ui.task.activity.TaskCenterActivity
import com.dratevik.online.ui.task.fragment.TaskCenterFragment
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Tasks and points from the start (StartApp's way) against the stand-ins, in one boot. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /** The personal centre's shortcut that the operator set up leads to the task centre (its link, through LinkActivity):
     * opening it signs the user in for the day (the popup shows the points won), the daily sign-in task's reward is
     * claimed; the points mall buys a coupon with points, and a pen sent to the delivery address the user enters; the
     * points history lists all of these, and a row opens the gift's detail. */
    @Test
    fun taskCentreAndPointsMall() {
        // Kotlin `use` closes the host before the servers, because the host is the inner block and
        // the app may still be talking to the servers.
        StandIns().use { servers ->
            AppHost().use { host ->
                val store = servers.rest.store
                // The store is seeded before the splash starts, so the app's first fetches already
                // see these tasks and goods.
                TasksRoutes.addTask(store, "sign", 18, 1, "Daily sign-in", "Sign in", 50)
                TasksRoutes.addTask(store, "deposit", 5, 0, "First deposit", "Deposit", 100)
                TasksRoutes.addGoods(store, "Coupon \$5", 20, false)
                TasksRoutes.addGoods(store, "Gold-plated pen", 40, true)
                // The id is one past the current count of goods. The exchangeRatio of 3 is what
                // the exchange dialog's hint is checked against further down.
                store.goods.add(JsonObject().apply {
                    addProperty("id", store.goods.size + 1); addProperty("title", "BDC"); addProperty("price", "1")
                    addProperty("amount", "10"); addProperty("typeUnit", "BDC"); addProperty("exchangeUnit", "points")
                    addProperty("exchangeRatio", "3"); addProperty("isBDC", true); addProperty("itemType", 1)
                })
                // This is the only discovery seeded, so the personal centre's jump list is
                // expected to show it as its first row.
                store.discoveries.add(JsonObject().apply {
                    addProperty("discovery", "Task centre")
                    addProperty("androidUrl", "https://tradeapp.example/TaskCenter")
                    addProperty("discover_type", 2)
                })
                // The base URL is stored before the splash runs, so every request the app builds
                // goes to the test server.
                SpUtils.putSp("base_url", servers.rest.url())
                host.start(Intent().setClassName(RuntimeEnvironment.getApplication(),
                        "com.dratevik.online.ui.splash.activity.SplashActivity"))
                // `host.run` runs the app for up to the given time and returns the activity of the
                // given class that it reached.
                val main = host.run(Duration.ofSeconds(8), MainActivity::class.java)
                // The account has to exist on the server before the sign-in form is used.
                servers.register("tasks@mail.example", "tasks123")
                StartApp.signIn(host, main, "tasks@mail.example", "tasks123")
                main.findViewById<View>(R.id.ivIcon).performClick()
                val centre = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.mine.activity.PersonalCenterActivity::class.java)
                // The jump list fills asynchronously, so the click waits until at least one row is
                // laid out.
                host.runUntil({ centre.findViewById<RecyclerView>(R.id.jumpRvJump).childCount > 0 }, Duration.ofSeconds(30))
                centre.findViewById<RecyclerView>(R.id.jumpRvJump).getChildAt(0).performClick()
                val tasks = host.run(Duration.ofSeconds(2), TaskCenterActivity::class.java)

                // opened, the task centre signs the user in for today: the popup shows the points of day 1
                host.runUntil({ text(tasks.window.decorView, "+10 points") != null }, Duration.ofSeconds(30))
                AppHost.save(tasks, "task-signed")
                // The assert follows the wait, so a wait that ran out fails here and not on a
                // later step.
                assertTrue(text(tasks.window.decorView, "+10 points") != null)

                // the daily tab's sign-in task, now done: its reward is claimed
                tasks.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
                // The half-second run lets the pager attach the selected tab's fragment before it
                // is looked up.
                host.run(Duration.ofMillis(500))
                // The activity holds several TaskCenterFragment instances, and only the one on the
                // selected tab is visible.
                val daily = tasks.supportFragmentManager.fragments.first { it is TaskCenterFragment && it.isVisible }.view!!
                val list = daily.findViewById<RecyclerView>(R.id.rvTask)
                // A refresh reloads the list, so the task done by today's sign-in comes back with
                // status 1, ready to claim.
                daily.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
                host.runUntil({ task(list)?.status == 1 }, Duration.ofSeconds(30))
                // The toast count is taken now, so only toasts raised by the claim are counted.
                val toastsBefore = ShadowToast.shownToastCount()
                list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.stvTaskFinish).performClick()
                host.runUntil({ task(list)?.status == 2 }, Duration.ofSeconds(30))
                AppHost.save(tasks, "task-claimed")
                assertEquals(2, task(list)?.status)
                // the claim is confirmed once
                assertEquals(1, ShadowToast.shownToastCount() - toastsBefore)
                assertEquals(ResourcesUtils.getLocalizedString(R.string.claim_success), ShadowToast.getTextOfLatestToast())

                // the points mall: 60 points; the coupon costs 20
                tasks.findViewById<View>(R.id.ivPointsMall).performClick()
                val mall = host.run(Duration.ofSeconds(2), PointsMallActivity::class.java)
                val points = mall.findViewById<TextView>(R.id.tvPointsNum)
                // 60 is the day's 10 sign-in points plus the 50 given with the sign-in task.
                host.runUntil({ points.text.toString() == "60" }, Duration.ofSeconds(30))
                assertEquals("60", points.text.toString())
                val goods = mall.findViewById<RecyclerView>(R.id.rvSign)
                // Waiting for position 1 makes sure at least the coupon and the pen rows are
                // bound.
                host.runUntil({ goods.findViewHolderForAdapterPosition(1) != null }, Duration.ofSeconds(30))
                goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                host.run(Duration.ofMillis(500))
                host.runUntil({ ShadowDialog.getShownDialogs().any { it.isShowing } }, Duration.ofSeconds(30))
                dialog(R.id.stvConfirm).performClick()
                // 60 − 20 for the coupon leaves 40.
                host.runUntil({ points.text.toString() == "40" }, Duration.ofSeconds(30))
                assertEquals("40", points.text.toString())
                host.runUntil({ last(mall.window.decorView, R.id.stv_popup_single) != null }, Duration.ofSeconds(30))
                // The single-button popup that confirms the exchange is tapped away before the
                // next item is opened.
                popup(mall, R.id.stv_popup_single).performClick()

                // the BDC item at 3 points a coin: its exchange dialog shows the rate, cut to 2 decimals
                goods.scrollToPosition(2)
                host.runUntil({ goods.findViewHolderForAdapterPosition(2) != null }, Duration.ofSeconds(30))
                goods.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
                host.runUntil({ ShadowDialog.getShownDialogs().any { it.isShowing } }, Duration.ofSeconds(30))
                // 100 points at 3 points a coin gives 33.333…, shown cut to 33.33.
                assertEquals("100points = 33.33 BDC", (dialog(R.id.tvBottomHint) as TextView).text.toString())
                dialog(R.id.tvCancel).performClick()
                // Scrolling back to the top rebinds position 1, so the pen's holder exists for the
                // next tap.
                goods.scrollToPosition(0)
                host.run(Duration.ofMillis(500))

                // the pen is sent: the user enters the delivery address, confirms it, and the pen is bought
                goods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                host.run(Duration.ofMillis(500))
                host.runUntil({ ShadowDialog.getShownDialogs().any { it.isShowing } }, Duration.ofSeconds(30))
                dialog(R.id.stvConfirm).performClick()
                // Confirming the pen's exchange opens the address screen instead of buying at
                // once.
                val address = host.run(Duration.ofSeconds(2), ShopAddressActivity::class.java)
                host.run(Duration.ofSeconds(2))
                // Each row opens a picker popup. The loop waits until the newest list in the
                // window shows the wanted name, then taps that row.
                for ((row, name) in listOf(R.id.flCountry to "Indonesia", R.id.flProvince to "Jakarta", R.id.flCity to "South Jakarta")) {
                    address.findViewById<View>(row).performClick()
                    host.run(Duration.ofMillis(800))
                    host.runUntil({ last(address.window.decorView, R.id.rv)?.let { text(it, name) } != null }, Duration.ofSeconds(30))
                    pick(popup(address, R.id.rv) as RecyclerView, name)
                    host.run(Duration.ofMillis(500))
                }
                StartApp.type(address.findViewById(R.id.etNumber), "81234567")
                StartApp.type(address.findViewById(R.id.etName), "Tasks Tester")
                StartApp.type(address.findViewById(R.id.etPostCode), "12190")
                StartApp.type(address.findViewById(R.id.etDetailedAddress), "Jl. Sudirman 1")
                address.findViewById<View>(R.id.stvConfirm).performClick()
                host.run(Duration.ofMillis(500))
                // The wait ends once the last shown stvConfirm in the window is a different view
                // than the screen's own, meaning a confirmation popup now lies over the form.
                host.runUntil({ last(address.window.decorView, R.id.stvConfirm) !== address.findViewById<View>(R.id.stvConfirm) }, Duration.ofSeconds(30))
                AppHost.save(address, "shop-address")
                popup(address, R.id.stvConfirm).performClick()
                host.runUntil({ last(address.window.decorView, R.id.stv_popup_single) != null }, Duration.ofSeconds(30))
                popup(address, R.id.stv_popup_single).performClick()
                // The address screen finishes after the purchase result is dismissed, which leaves
                // the mall on top.
                host.runUntil({ address.isFinishing }, Duration.ofSeconds(30))

                // the points history: the pen (under review), the coupon, the task's reward, the sign-in
                mall.findViewById<View>(R.id.ivDetail).performClick()
                val history = host.run(Duration.ofSeconds(2), PointsDetailsActivity::class.java)
                val rows = history.findViewById<RecyclerView>(R.id.rvPointsDetails)
                // Four records are expected: the pen, the coupon, the task reward and the sign-in.
                host.runUntil({ (rows.adapter as BaseQuickAdapter<*, *>).data.size == 4 }, Duration.ofSeconds(30))
                AppHost.save(history, "points-history")
                // The newest row is the pen, at its price of 40.
                assertEquals("-40 points", rows.findViewHolderForAdapterPosition(0)!!.itemView
                        .findViewById<TextView>(R.id.tv_item_points_details_integral).text.toString())
                rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                val gift = host.run(Duration.ofSeconds(2), GiftDetailsActivity::class.java)
                AppHost.save(gift, "gift-detail")
                assertEquals("Gold-plated pen", gift.findViewById<TextView>(R.id.tvName).text.toString())
            }
        }
    }

    /**
     * This reads the first bean in the task list's adapter, or null while the list is empty.
     */
    private fun task(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.firstOrNull() as NewTaskBean?

    /** Taps the row of a picker's list that shows the name. */
    private fun pick(list: RecyclerView, name: String) {
        // Only children that are laid out are searched, so a name below the visible part of the
        // list ends in the AssertionError.
        for (i in 0 until list.childCount) {
            if (text(list.getChildAt(i), name) != null) {
                list.getChildAt(i).performClick()
                return
            }
        }
        throw AssertionError("no $name in the list")
    }

    /** The view of the id in the dialog shown last. */
    private fun dialog(id: Int): View = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(id)

    /** The view of the id in the popup shown last on the screen (popups are added to the screen's window). */
    private fun popup(screen: Activity, id: Int): View = last(screen.window.decorView, id) ?: throw AssertionError("no popup")

    private fun last(view: View?, id: Int): View? {
        // Children are walked from last to first, so a view added later, such as a popup on the
        // window, wins over an earlier one with the same id.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) last(view.getChildAt(i), id)?.let { return it }
        // A parent is returned only when none of its children match, and only if it is shown.
        return if (view?.id == id && view.isShown) view else null
    }

    private fun text(view: View?, text: String): TextView? {
        // The match is on containment, not equality, so "+10 points" also finds a longer label.
        // The first hit in depth-first order is returned.
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) text(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
