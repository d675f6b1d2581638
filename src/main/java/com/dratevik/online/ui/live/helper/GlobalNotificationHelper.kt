/*
 * Inflates a banner into the current activity's decor view and fills it with avatar, title, text,
 * unread badge and time, then slides it down under the status bar and back up. At most one banner
 * is tracked: notificationView holds it and isShowing marks it as attached, so each show first
 * detaches the previous one through removeNotification. The slide-out leaves the banner attached;
 * a click or the next show detaches it.
 */
package com.dratevik.online.ui.live.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.ui.chatroom.activity.PrivateChatroomActivity
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.createIntentWithParams
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.floatOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.util.SmartUtil
import java.lang.ref.WeakReference

/**
 * 全局通知助手類
 *
 * 此類負責管理對話框等頂部位置的全局通知的顯示和隱藏動畫。
 * 它提供了顯示私聊聊天室通知和消息通知的方法。
 */
object GlobalNotificationHelper {

    /**
     * Held weakly, so this singleton does not itself keep the banner, and through its context the
     * activity, reachable.
     */
    private var notificationView: WeakReference<View>? = null

    // 標記是否正在顯示通知
    private var isShowing = false

    // 要忽略的 Activity 類名
    private val ignoredActivities = setOf("PrivateChatroomActivity", "MessageCenterActivity")


    /**
     * 動畫：滑入
     */
    private fun createSlideInAnimator(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(
            view, "translationY",
            -SmartUtil.dp2px(150f).toFloat(),
            StatusBarUtil.getStatusBarHeight(MyApplication.getAppContext())
                .floatOrDefault() + 10.dpToPx()
        ).setDuration(500)

    /**
     * 動畫：滑出
     */
    private fun createSlideOutAnimator(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(
            view, "translationY",
            StatusBarUtil.getStatusBarHeight(MyApplication.getAppContext())
                .floatOrDefault() + 10.dpToPx(),
            -SmartUtil.dp2px(150f).toFloat(),
        ).setDuration(500)


    /**
     * 移除通知視圖
     *
     * @param view 要移除的通知視圖
     */
    private fun removeNotification(view: View?) {
        if (!isShowing) return
        // Searches the activity that is current now, which may differ from the one the banner was
        // added to. A null view, or one that is not a direct child of that decor view, is left
        // alone.
        val activity = ActivityCollector.currentActivity()
        if (activity?.isFinishing == false) {
            val decorView = activity.window.decorView
            if (decorView is ViewGroup && decorView.indexOfChild(view) != -1) {
                decorView.removeView(view)
            }
        }
        isShowing = false
    }

    /**
     * 顯示通知
     *
     * @param icon 用戶圖標
     * @param name 用戶名
     * @param msg 消息內容
     * @param chatId 聊天ID
     * @param roomId 房間ID
     * @param count 消息數量
     * @param isNotifyMessage 是否為通知消息，默認為false
     * @param listener 點擊事件監聽器，默認為null
     */
    fun show(
        icon: String,
        name: String,
        msg: String,
        chatId: String,
        roomId: String,
        count: Int,
        isNotifyMessage: Boolean = false,
        listener: View.OnClickListener? = null
    ) {
        // Runs before the checks below, so an ignored or finishing activity still clears the
        // previous banner.
        removeNotification(notificationView?.get())
        val activity = ActivityCollector.currentActivity() ?: return
        if (activity.isFinishing) return
        // Matched by simple name, so same-named classes in any package are skipped too.
        val activityName = activity::class.java.simpleName
        if (activityName in ignoredActivities) return

        val decorView = activity.window.decorView
        if (decorView !is ViewGroup) return

        // 載入通知佈局
        notificationView = WeakReference(
            LayoutInflater.from(decorView.context).inflate(
                if (isNotifyMessage) R.layout.layout_global_notify_message
                else R.layout.layout_global_message, decorView, false
            )
        )

        // This strong local keeps the banner alive through setup and inside the click lambda.
        val view = notificationView?.get() ?: return
        view.isClickable = true
        view.visibility = View.GONE
        val imgUserIcon = view.findViewById<RoundedImageView>(R.id.imgUserIcon)
        // An empty URL falls back to a bundled image: the launcher icon for notify messages, the
        // default head otherwise.
        if (icon.isEmpty()) {
            val resId = if (isNotifyMessage) R.mipmap.ic_launcher else R.drawable.ic_head_pro
            GlideUtils.loadLocalImage(view.context, resId, imgUserIcon)
        } else {
            GlideUtils.loadImage(MyApplication.getAppContext(), icon, imgUserIcon)
        }
        // With no message text, the title becomes the message-center label and name is shown as
        // the message line.
        if (msg.isEmpty()) {
            view.findViewById<TextView>(R.id.userName).text =
                getResString(R.string.message_center)
            view.findViewById<TextView>(R.id.message).text = name
        } else {
            view.findViewById<TextView>(R.id.userName).text = name
            view.findViewById<TextView>(R.id.message).text = msg
        }

        val badge = view.findViewById<SuperTextView>(R.id.stvBadge)
        // The badge shows only for two or more: count 5 reads "5", 9 or more reads "9+", and 0 or
        // 1 hides it.
        badge.isVisible = count > 1
        if (count > 1) {
            badge.text = if (count >= 9) "9+" else count.toString()
        }

        // 設置時間
        view.findViewById<TextView>(R.id.time).apply {
            text = TimeUtils.formatTime(System.currentTimeMillis())
        }

        // 點擊事件
        view.setOnSafeClick { val rootView = this
            // A caller's listener replaces the refresh, logging and navigation entirely; the
            // detach below runs in both cases.
            if (listener != null) {
                listener.onClick(view)
            } else {
                // 刷新
                ChatroomNotificationHelper.requestRefresh()
                // 日誌
                AnalyticsHelper.logPrivateChatroomFrom("notification")
                // 頁面跳轉
                rootView.context.startActivity(
                    rootView.context.createIntentWithParams(
                        PrivateChatroomActivity::class.java,
                        "userId" to chatId, "roomId" to roomId,

                        ).apply {
                        putExtra("push_notify_method_type_system", false)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
            // The view is detached from its parent before the reference is dropped.
            (view.parent as? ViewGroup)?.removeView(view)
            // With the view detached and the reference cleared, a later removeNotification returns
            // at its isShowing check.
            isShowing = false
            notificationView?.clear()
        }

        // 設置動畫
        val animatorSet = AnimatorSet().apply {
            // The slide-in and the 4000 ms delay start together, and the slide-out waits for both:
            // the banner is in place at 500 ms, starts leaving at 4000 ms and is off screen at
            // 4500 ms.
            play(createSlideOutAnimator(view))
                .after(createSlideInAnimator(view))
                .after(4000)
        }

        // Set before adding, so the next show detaches this banner.
        isShowing = true
        decorView.addView(view)
        animatorSet.start()
        view.visibility = View.VISIBLE
    }
}
