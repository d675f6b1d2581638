/*
 * Shows the finished results of a network test for two socket lines, market and live, and lets the
 * user confirm them. Both beans are fixed at construction, and init fills the layout once. The
 * views therefore show the beans as they were when the dialog was built. For each line, the row's
 * loading spinners are hidden and the value texts are shown: link count, average ping and packet
 * loss. Each value is colored by the bean after setColors hands it a green, orange and red
 * palette. Confirm passes both beans to confirmListener and then closes the dialog.
 */
package com.dratevik.online.ui.setting.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseDialog
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.forEachPairSafely
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.bean.SocketNetworkTestBean

/**
 * 备注：网络测试-完成弹窗
 */
class NetworkTestChangeConfirmDialog(
    ctx: Context,
    private val marketBean: SocketNetworkTestBean,
    private val liveBean: SocketNetworkTestBean
) : BaseDialog(ctx) {

    //确认监听
    var confirmListener: ((SocketNetworkTestBean, SocketNetworkTestBean) -> Unit)? = null

    /**
     * initView reads contentView, so it relies on BaseDialog having its content view ready when
     * this subclass init block runs.
     */
    init {
        initView()
    }

    private fun initView() {
        val cv = contentView
        // These three colors are resolved once and given to each bean, which then picks the color
        // for each of its values.
        val colorGreen = cv.getViewColor(R.color.colorPrimaryGreen)
        val colorOrange = cv.getViewColor(R.color.colorNetworkTestLow)
        val colorRed = cv.getViewColor(R.color.colorPrimaryRed)

        val tvTitleNetworkTest = findViewByIdCached(cv, R.id.tvTitleNetworkTest, TextView::class.java)
        tvTitleNetworkTest?.text = getResString(R.string.network_detection)
        val stvConfirm = findViewByIdCached(cv, R.id.stvConfirm, SuperTextView::class.java)
        stvConfirm?.text = getResString(R.string.confirm)
        val tvSubtitleMarketService = findViewByIdCached(cv, R.id.tvSubtitleMarketService, TextView::class.java)
        tvSubtitleMarketService?.text = getResString(R.string.network_test_subtitle_market_service)
        val tvSubtitleLiveService = findViewByIdCached(cv, R.id.tvSubtitleLiveService, TextView::class.java)
        tvSubtitleLiveService?.text = getResString(R.string.network_test_subtitle_live_service)

        // Pairs each included row view with its bean. Both rows use the same child ids, so one
        // block fills either row. v is nullable, so every lookup below goes through v?.let.
        forEachPairSafely(arrayOf(
            findViewByIdCached(cv, R.id.market, View::class.java) to marketBean,
            findViewByIdCached(cv, R.id.live, View::class.java) to liveBean
        )) { (v, bean) ->
            bean.setColors(colorGreen, colorOrange, colorRed)
            val tvTitle = v?.let { findViewByIdCached(it, R.id.tvTitle, TextView::class.java) }
            // The label follows the bean's isMain flag, not the row. A bean with isMain true is
            // labeled socket1 even when it sits in the live row.
            tvTitle?.text = getResString(if (bean.isMain) R.string.socket1 else R.string.socket2)

            val stvUse = v?.let { findViewByIdCached(it, R.id.stvUse, SuperTextView::class.java) }
            // The row's use button is hidden, so the confirm button is the dialog's only action.
            stvUse.setGone()

            val tvLinksKey = v?.let { findViewByIdCached(it, R.id.tvLinksKey, TextView::class.java) }
            tvLinksKey?.text = getResString(R.string.links)
            val tvDelayKey = v?.let { findViewByIdCached(it, R.id.tvDelayKey, TextView::class.java) }
            tvDelayKey?.text = getResString(R.string.delay)
            val tvPacketLossKey = v?.let { findViewByIdCached(it, R.id.tvPacketLossKey, TextView::class.java) }
            tvPacketLossKey?.text = getResString(R.string.packet_loss_rate)

            val ivLinksLoading = v?.let { findViewByIdCached(it, R.id.ivLinksLoading, ImageView::class.java) }
            // Hiding the spinner and showing the value switches the row from its in-progress state
            // to the finished result. The same swap repeats for delay and packet loss.
            ivLinksLoading?.setGone()
            val tvLinksValue = v?.let { findViewByIdCached(it, R.id.tvLinksValue, TextView::class.java) }
            tvLinksValue.show()
            tvLinksValue?.text = bean.connectCount.toString()
            tvLinksValue?.setTextColor(bean.linksColor)

            val ivDelayLoading = v?.let { findViewByIdCached(it, R.id.ivDelayLoading, ImageView::class.java) }
            ivDelayLoading?.setGone()
            val tvDelayValue = v?.let { findViewByIdCached(it, R.id.tvDelayValue, TextView::class.java) }
            tvDelayValue.show()
            // The average ping gets a unit suffix, so avgPingTime 85 shows as "85ms". Its color
            // comes from getPingColor.
            tvDelayValue?.text = "${bean.avgPingTime}ms"
            tvDelayValue?.setTextColor(bean.getPingColor())

            val ivPacketLossLoading = v?.let { findViewByIdCached(it, R.id.ivPacketLossLoading, ImageView::class.java) }
            ivPacketLossLoading?.setGone()
            val tvPacketLossValue = v?.let { findViewByIdCached(it, R.id.tvPacketLossValue, TextView::class.java) }
            tvPacketLossValue.show()
            // packLostPercent is shown as it is, so the bean decides how it is formatted.
            tvPacketLossValue?.text = bean.packLostPercent
            tvPacketLossValue?.setTextColor(bean.packLostColor)
        }

        // The listener gets the same bean instances that were passed to the constructor, and it
        // runs before dismiss. With no listener set, the click only closes the dialog.
        findViewByIdCached(cv, R.id.stvConfirm, SuperTextView::class.java).setOnSafeClick {
            confirmListener?.invoke(marketBean, liveBean)
            dismiss()
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_network_test_change_confirm

    override val width: Int
        get() = 320

    /**
     * Height wraps content so that both result rows fit. The width of 320 is passed unchanged to
     * BaseDialog.
     */
    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
}
