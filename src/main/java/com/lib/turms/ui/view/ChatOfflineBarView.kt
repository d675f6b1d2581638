/*
 * Shows a bar that grows from 1 to getDp(25) in height over 200 ms when the client is offline, and
 * shrinks back and goes gone when it is online again. It checks TurmsRequest.isConnected() on
 * attach, and it receives EVENT_OFFLINE and EVENT_ONLINE through EventBus. It registers on attach
 * and unregisters on detach. notifyVisible keeps repeated show or hide calls from replaying the
 * animation, and isForceShow keeps the bar open against the attach check and online events.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lib.turms.R
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.util.AnimUtil
import com.lib.turms.ui.util.Event
import com.lib.turms.ui.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe

class ChatOfflineBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Nothing shown ever resets this to false. A direct hide() call still collapses the bar.
     */
    private var isForceShow = false
    /**
     * Holds the target state of the last animation, not the current height.
     */
    private var notifyVisible = false

    init {
        inflate(context, R.layout.chat_layout_offline_bar, this)
        // The bar starts gone, so it only appears through show().
        this.gone()
    }

    fun forceShow() {
        isForceShow = true
        show()
    }

    fun hide() {
        if (notifyVisible) {
            notifyVisible = false
            // Shrinks from getDp(25) to 1 in height over 200 ms, and calls gone() when it
            // finishes.
            AnimUtil(this, 200).
            height(getDp(25), 1).start { this@ChatOfflineBarView.gone() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In layout preview nothing is registered and no connection check runs.
        if(isInEditMode) return
        EventBusUtil.register(this)
        // 连接失败进行提示
        if (!TurmsRequest.isConnected()) {
            show()
        } else if (!isForceShow) {
            hide()
        }
    }

    override fun onDetachedFromWindow() {
        EventBusUtil.unregister(this)
        // Listeners are cleared before cancelling, so cancelling does not run end callbacks such
        // as gone() on a detached view.
        animate()?.setListener(null)
        animation?.setAnimationListener(null)
        animate()?.cancel()
        animation?.cancel()
        super.onDetachedFromWindow()
    }

    @Subscribe
    fun onEvent(e: Event) {
        // The inner call handles EVENT_OFFLINE. Its result is what the outer call tests against
        // EVENT_ONLINE.
        e.isEvent(e.isEvent(e, EventCode.EVENT_OFFLINE) {
            show()
        }, EventCode.EVENT_ONLINE) {
            if (!isForceShow)
                hide()
            // The listener runs on every online event, even while the bar is forced open.
            listener()
        }
    }

    fun show() {
        if (!notifyVisible) {
            // The flag is set before the animation starts, so a second show() during the 200 ms
            // run does nothing.
            notifyVisible = true
            // 第一个参数为动画开始时的回调
            AnimUtil(this, 200).
            height(1, getDp(25)).start({ this@ChatOfflineBarView.visible() })
        }
    }

    /**
     * Defaults to a no-op, so online events work before setOnlineListener is called.
     */
    private var listener:()->Unit = {}

    fun setOnlineListener(onlineListener: () -> Unit) {
        listener = onlineListener
    }
}
