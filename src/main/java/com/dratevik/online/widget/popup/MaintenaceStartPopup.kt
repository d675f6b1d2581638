/*
 * Shows a centered maintenance-start popup. Its body text fills two placeholders in the
 * maintenance content: one with a cached subtitle and one with a formatted start-to-end time
 * range. Each of the two inserted parts is then highlighted. initView builds every view from the
 * current info. onCreate runs it once the layout exists, and updateInfo runs it again after
 * swapping in a new bean. Pressing the confirm row opens a chat through ZendeskUtil.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.MaintenanceInfoBean
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.ZendeskUtil
import com.dratevik.online.utils.extra.setClickableSpans
import com.dratevik.online.utils.extra.buildSpannable
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.longOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.floatToInt
import com.lib.framework.extra.view.setOnClickWithInterval
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class MaintenaceStartPopup(
    val mContext: Context,
    var info: MaintenanceInfoBean
) : CenterPopupView(mContext) {

    fun initView() {
        findViewById<TextView>(R.id.tvConfirm)?.text = CacheData.instance.stringCustomerService.getValue()
        val cache = CacheData.instance
        val highLightUrl = cache.maintenanceSubTitle.getValue()
        // A missing start or end time falls back to zero through longOrZero before it is
        // formatted. The two formatted values are joined with " - ".
        val timeTips = "${TimeUtils.formatDateMinute(info.startTime.longOrZero())}" +
                " - " + "${TimeUtils.formatDateMinute(info.endTime.longOrZero())}"
        // %1$s becomes the cached subtitle and %2$s becomes the time range. The subtitle goes in
        // first, so a %2$s inside the subtitle text would also be replaced by the time range.
        val content = info.maintenanceContent.replace("%1\$s", highLightUrl).replace("%2\$s", timeTips)
        // Two passes style the text: the subtitle span is built in black first, and the resulting
        // spannable is handed to setClickableSpans, which marks the time range in the primary
        // orange color.
        val spannable = buildSpannable(content, arrayOf(
            highLightUrl to {
            }), false, getViewColor(R.color.colorBlack), true
        )
        findViewById<TextView>(R.id.tvContent)?.setClickableSpans(
            spannable.orElse(""), arrayOf(timeTips to {

            }), false, getViewColor(R.color.colorPrimaryOrange), true
        )
        findViewById<TextView>(R.id.tvTitle)?.text = cache.maintenanceStartTitle.getValue()
        findViewById<LinearLayout>(R.id.llConfirm)?.setOnClickWithInterval(1000L) {
            ZendeskUtil.startChat(mContext,"Maintenace")
        }
    }

    /**
     * Assigning info alone would not change the screen. Calling initView rewrites the title,
     * content and confirm handling from the new bean.
     */
    fun updateInfo(newInfo: MaintenanceInfoBean) {
        this.info = newInfo
        initView()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_maintenance_start

    // 设置最大宽度为屏幕的80%
    override fun getMaxWidth(): Int {
        // The width is capped at 80% of the app width, so a 1080-pixel app width gives 864 pixels.
        return (XPopupUtils.getAppWidth(context) * 0.8f).floatToInt()
    }
}
