/*
 * Manages the chart top bar. refresh() sets the symbol title and the back button, hides the help
 * icon, keeps the drawer's left edge out of system gestures and draws the real/demo tag. Tapping
 * the tag opens a DealTypeSelectPopup. Choosing a socket type that differs from the stored one
 * calls onSocketTypeChange, redraws the tag and logs the toggle. The tag views and the popup are
 * cached and cleared on destroy, and setSymbol changes only the title.
 */
package com.dratevik.online.ui.chart.helper

import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.chart.dialog.DealTypeSelectPopup
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.view.getDrawerEdgeSize
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.socket.base.SocketType
import com.lxj.xpopup.XPopup

/**
 * 图表页面顶部栏管理器
 * 负责图表页面顶部的实盘/模拟切换和标题的业务逻辑管理
 */
class ChartTopBarManager(
    private val act: BaseActivity,
    private val drawerLayout: DrawerLayout?,
    private val topView: View?,
    symbolName: String,
    val onSocketTypeChange: (SocketType) -> Unit
) : BaseViewManager(act.lifecycle, null, act) {

    /**
     * Used only to build the title.
     */
    private var symbol: String = symbolName
    private var popup: DealTypeSelectPopup? = null
    private var stateText: TextView? = null
    private var stateLayout: LinearLayout? = null

    init {
        start()
    }

    override fun refresh() {
        // 更新交易品种名称
        updateTitle()

        // 设置返回按钮点击事件
        (findView(R.id.ib_back) as ImageButton?)?.setOnSafeClick { activity?.finish() }

        // 隐藏说明图标
        (findView(R.id.iv_deal_chart_what) as ImageView?)?.setVisibility(View.GONE)

        // 更新手势区域限制
        updateGestureExclusion()
        // 更新状态标签
        updateRealDemoState()
    }

    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        popup = null
        stateText = null
        stateLayout = null
    }

    /**
     * 更新状态标签（实盘/模拟）
     */
    fun updateRealDemoState(notAddClick: Boolean = false) {
        // Looked up on first use and cached; after onDestroy clears them, the next call looks them
        // up again.
        if (stateText == null) {
            stateText = findView(R.id.tv_deal_chart_state) as TextView?
        }
        if (stateLayout == null) {
            stateLayout = findView(R.id.ll_deal_chart_state) as LinearLayout?
        }
        // Background and text both follow isRealSocket: the orange background and real tag when
        // true, the dark blue background and demo tag otherwise.
        stateLayout?.setBackground(
            if (GlobalDataHelper.isRealSocket())
                activity?.getContextDrawable(R.drawable.shape_orange_radius24_5_fill)
            else
                activity?.getContextDrawable(R.drawable.shape_blue_dark_radius24_5)
        )
        stateText?.text =
            getResString(if (GlobalDataHelper.isRealSocket()) R.string.real_tag else R.string.demo_tag)

        // Pass true to redraw the tag without binding the click again.
        if (notAddClick) {
            return
        }

        stateLayout?.setOnSafeClick {
            activity?.also {
                showSocketTypeSwitch(it)
            }
        }
    }

    /**
     * 显示实盘/模拟类型切换
     */
    private fun showSocketTypeSwitch(act: BaseActivity) {
        popup = XPopup.Builder(act)
            .asCustom(
                DealTypeSelectPopup(
                    act,
                    0,
                    GlobalDataHelper.readCurrentSocketType()
                ) {
                    // The check runs before the callback. Since updateRealDemoState reads
                    // isRealSocket again, the tag shows the new type only if onSocketTypeChange
                    // has already switched it.
                    if (it != GlobalDataHelper.readCurrentSocketType()) {
                        onSocketTypeChange.invoke(it)
                        updateRealDemoState()
                        AnalyticsHelper.logChartToggle()
                    }
                }
            ) as DealTypeSelectPopup
        popup?.show()
    }

    private fun updateGestureExclusion() {
        // Covers the full screen height from x = 0 to the drawer edge size plus one pixel; an edge
        // of 20 gives right = 21.
        val drawerLeftEdgeRect = Rect()
        drawerLeftEdgeRect.top = 0
        drawerLeftEdgeRect.bottom = CommonUtil.getScreenHeight(act)
        drawerLeftEdgeRect.left = 0
        // The edge size is read even when drawerLayout is null, but the exclusion is applied only
        // when it exists.
        drawerLeftEdgeRect.right = drawerLayout.getDrawerEdgeSize() + 1
        val systemGesture = ArrayList<Rect>()
        systemGesture.add(drawerLeftEdgeRect)
        drawerLayout?.let {
            ViewCompat.setSystemGestureExclusionRects(it, systemGesture)
        }
    }

    /**
     * Only the title changes; the tag and the click handlers stay as they are.
     */
    fun setSymbol(symbolName: String) {
        this.symbol = symbolName
        updateTitle()
    }

    private fun updateTitle() {
        (findView(R.id.tv_deal_chart_toolbar) as TextView?)?.text = GlobalDataHelper.getSymbolNameOr(symbol)
    }
}
