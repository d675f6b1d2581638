/*
 * Shows a maintenance notice with a title, a close icon and content text. The %1$s placeholder in
 * that text is replaced by the formatted start-to-end time range, which is highlighted in orange.
 * initView fills the views; onCreate calls it once, and updateInfo calls it again after swapping
 * the bean. dispatchTouchEvent tests each ACTION_DOWN against the on-screen bounds of
 * viewClickZone through isTouchOutside. It returns false for presses outside that zone, so those
 * gestures never reach the base popup's handling.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.MaintenanceInfoBean
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.setClickableSpans
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.BasePopupView

class MaintenancePopup(
    context: Context,
    var info: MaintenanceInfoBean
) : BasePopupView(context) {

    fun initView() {
        findViewById<TextView>(R.id.tvTitle)?.text = CacheData.instance.maintenanceTitle.getValue()
        findViewById<ImageView>(R.id.ibClose)?.setOnSafeClick {
            dismiss()
        }
        val timeTips = "${TimeUtils.formatDateMinute(info.startTime.longOrZero())}" +
                " - " + "${TimeUtils.formatDateMinute(info.endTime.longOrZero())}"
        val msgContent = info.maintenanceContent.replace("%1\$s", timeTips)
        findViewById<TextView>(R.id.tvContent)?.setClickableSpans(
            msgContent, arrayOf(timeTips to {
            }), false, getViewColor(R.color.colorPrimaryOrange), true
        )
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle, and a touch exactly on
     * an edge counts as inside. Example: a view at (100, 200) sized 300 by 400 spans x 100 to 400
     * and y 200 to 600, so a touch at (401, 300) is outside. A null view counts as inside, so
     * touches are not blocked when the zone is absent.
     */
    fun isTouchOutside(event: MotionEvent, view: View?): Boolean {
        if (view == null) return false
        val x = event.getRawX().toInt()
        val y = event.getRawY().toInt()
        val location = IntArray(2)
        // getLocationOnScreen fills the top-left corner's x and y in screen coordinates, the same
        // space as getRawX and getRawY.
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.getWidth()
        val bottom = top + view.getHeight()
        return x < left || x > right || y < top || y > bottom
    }

    fun updateInfo(newInfo: MaintenanceInfoBean) {
        this.info = newInfo
        initView()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getPopupLayoutId(): Int = R.layout.popup_maintenance

    // 阻止点击外部关闭
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // 直接重写触摸事件，阻止外部点击
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is tested here; any other event goes straight to super.
            val popupContent = findViewById<View>(R.id.viewClickZone)
            if (isTouchOutside(event, popupContent)) {
                // 不关闭弹窗，忽略该事件
                return false
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
