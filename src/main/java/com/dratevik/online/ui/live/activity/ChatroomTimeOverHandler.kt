/*
 * Runs when the chatroom countdown ends: hides the activity's chatroom bar, removes the chatroom
 * container and turns the chatroom button into a close button with new text, a 37dp icon and a
 * 48dp top margin.
 */
package com.dratevik.online.ui.live.activity

import android.widget.FrameLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.kanyun.kace.AndroidExtensionsBase
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.floatOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setMargins
import com.lib.framework.extra.view.show

/**
 * 聊天室倒计时结束后的处理函数
 */
class ChatroomTimeOverHandler(private val activity: LiveActivity) : () -> Unit {
    override fun invoke() {
        activity.hideChatroomBar()

        // The cast needs LiveActivity to extend AndroidExtensionsBase, otherwise it throws
        // ClassCastException; lookups then go through its cached view-by-id search.
        val base = activity as AndroidExtensionsBase
        base.findViewByIdCached(base, R.id.flChatroom, FrameLayout::class.java)?.setGone()

        base.findViewByIdCached(base, R.id.stvChatroom, SuperTextView::class.java)?.apply {
            // 倒计时结束后，改为关闭
            show()
            text = ResourcesUtils.getLocalizedString(R.string.chatroom_close)
            setDrawable(ResourcesUtils.getContextDrawable(activity, R.drawable.ic_close_chatroom))
            setDrawableWidth(dpToPx(37).floatOrDefault())
            setDrawableHeight(dpToPx(37).floatOrDefault())
            setMargins(null, dpToPx(48), null, null)
        }
    }
}
