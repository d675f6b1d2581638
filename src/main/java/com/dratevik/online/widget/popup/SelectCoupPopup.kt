/*
 * A bottom sheet that lists commission coupons from coupBean in two RecyclerViews: list in a
 * mode-1 SelectCoupAdapter and unList in a mode-2 one. Selection exists only in the first
 * adapter's selectedIndex, with -1 meaning none. It is preset from lastChoose by redEnvelopeId and
 * toggled by tapping rows. Tapping a rule view in either list opens a PopupWindow bubble under
 * that view with the item's remark. Confirm passes the selected bean, or null, to
 * onItemClickListener and then dismisses.
 */
package com.dratevik.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.adapter.SelectCoupAdapter
import com.dratevik.online.entity.RedEnvelopeCommissionBean
import com.dratevik.online.entity.RedEnvelopeListCoupBean
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ScreenUtils
import com.dratevik.online.widget.TriangleDrawable
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.BottomPopupView

open class SelectCoupPopup(
    context: Context,
    var pairTitle: String,
    var lastChoose: RedEnvelopeCommissionBean?,
    var coupBean: RedEnvelopeListCoupBean?,
    var onItemClickListener: ((RedEnvelopeCommissionBean?) -> Unit)?
) : BottomPopupView(context) {


    /**
     * 设置弹框的布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_coup
    }


    /**
     * 弹出规则文案弹窗
     * @param view 锚点视图
     * @param isAvailableCoupon 是否可用的优惠券弹窗
     */
    private fun showRulePopup(
        adapter: SelectCoupAdapter,
        i: Int,
        view: View,
        isAvailableCoupon: Boolean = true
    ) {
        // i is the adapter position from the child click listener, so the remark belongs to the
        // row whose rule view was tapped.
        val remark = (adapter.data[i] as RedEnvelopeCommissionBean).remark

        val rulePopView =
            LayoutInflater.from(context).inflate(R.layout.popup_center_pop, null)
        // 设置箭头颜色
        val arrowIv = rulePopView.findViewById<View>(R.id.v_arrow_Iv)
        // Size 12 and a fixed colour for usable coupons; gray_88 otherwise, matching the
        // background chosen below.
        arrowIv.background = TriangleDrawable(
            12, if (isAvailableCoupon) Color.parseColor("#FE8618") else {
                getViewColor(R.color.gray_88)
            }
        )
        // 设置文字和背景
        rulePopView.findViewById<View>(R.id.ll_content_all).background =
            if (isAvailableCoupon)
                getViewDrawable(R.drawable.shape_orange_radius8)
            else
                getViewDrawable(R.drawable.shape_gray88_radius8)

        rulePopView.findViewById<TextView>(R.id.info_tv).text = remark

        // 创建气泡
        val popupWindow = PopupWindow(rulePopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With both flags set, a tap outside the bubble or the back key closes it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // 计算气泡的宽度
        val parentWidth = context.resources.displayMetrics.widthPixels
        // The bubble is measured before it is shown: AT_MOST the screen width with unspecified
        // height gives its natural width, capped at the screen width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        rulePopView.measure(widthSpec, heightSpec)
        val popupWidth = rulePopView.measuredWidth
        val guideline = rulePopView.findViewById<Guideline>(R.id.guideline)
        // A bubble that fills the whole screen width sets the guideline to 40%; any narrower
        // bubble sets it to 29%.
        if (popupWidth == parentWidth){
            guideline.setGuidelinePercent(0.4f)
        }else{
            guideline.setGuidelinePercent(0.29f)
        }
        // 设置气泡的宽度
        if (popupWidth != 0) {
            // A measured width of 0 leaves the window at WRAP_CONTENT.
            popupWindow.width = popupWidth.coerceAtMost(parentWidth)
        }
        // 显示气泡
        popupWindow.showAsDropDown(view,  0, 0)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate() {
        super.onCreate()
        val params = findViewById<LinearLayout>(R.id.totalLL).layoutParams
        // The sheet is fixed at 80% of the screen height, truncated; e.g. a 2000 px screen gives
        // 1600.
        params.height = (ScreenUtils.screenHeightPx * 0.8).toInt()
        findViewById<LinearLayout>(R.id.totalLL).layoutParams = params
        findViewById<TextView>(R.id.tvTitle).text = pairTitle
        // -1 is the "nothing selected" value that the adapter and the confirm handler also use.
        var selectPosition = -1
        val adapter = SelectCoupAdapter(1)
        findViewById<RecyclerView>(R.id.coupRv)?.adapter = adapter
        findViewById<RecyclerView>(R.id.coupRv)?.layoutManager = LinearLayoutManager(context)
        findViewById<TextView>(R.id.tvUseTitle).text = ResourcesUtils.getLocalizedString(R.string.coup_popup_commission_coupons_title)
        findViewById<TextView>(R.id.tvUnUseTitle).text = ResourcesUtils.getLocalizedString(R.string.coup_popup_commission_coupons_useless_title)
        findViewById<SuperTextView>(R.id.sure_bt).text = ResourcesUtils.getLocalizedString(R.string.confirm)
        if (lastChoose != null) {
            coupBean?.list?.let { list ->
                if (list.size > 0) {
                    // The loop never stops early, so if several coupons share the id, the last
                    // match is selected.
                    list.forEachIndexed { index, lastCoup -> if (lastCoup.redEnvelopeId == lastChoose?.redEnvelopeId) selectPosition = index }
                }
            }
        }

        coupBean?.apply {
            if (!this.list.isNullOrEmpty()) {
                // selectedIndex is set before setNewData, so the first bind already shows the
                // preset row; with no match it keeps the adapter's own value.
                if (selectPosition != -1) {
                    adapter.selectedIndex = selectPosition
                }
                adapter.setNewData(this.list)
            }
        }

        adapter.setOnItemClickListener { _, _, i ->
            run {
                // This is single selection with toggle, e.g. with 2 selected, tapping 2 gives -1
                // and tapping 4 gives 4. The full refresh redraws the row that was previously
                // selected.
                adapter.selectedIndex = if (adapter.selectedIndex == i) -1 else i
                adapter.notifyDataSetChanged()
            }
        }

        adapter.setOnItemChildClickListener { _, view, i ->
            run {
                // Only the rule view opens a bubble; taps on other child views are ignored.
                if (view?.id == R.id.tv_item_coup_rule) {
                    showRulePopup(adapter, i, view)
                }
            }
        }

        val selectUnUseCoupAdapter = SelectCoupAdapter(2)
        findViewById<RecyclerView>(R.id.coupUnUseRv)?.adapter = selectUnUseCoupAdapter
        findViewById<RecyclerView>(R.id.coupUnUseRv)?.layoutManager = LinearLayoutManager(context)
        // When coupBean is null, nothing here runs and the title keeps the visibility set in the
        // layout. A null or empty unList hides the title and leaves this list empty.
        coupBean?.let { coup ->
            coup.unList?.takeIf { it.isNotEmpty() }?.let {
                selectUnUseCoupAdapter.setNewData(coup.unList)
                findViewById<TextView>(R.id.tvUnUseTitle).visibility = View.VISIBLE
            } ?: kotlin.run {
                findViewById<TextView>(R.id.tvUnUseTitle).visibility = View.GONE
            }
        }

        selectUnUseCoupAdapter.setOnItemChildClickListener { _, view, i ->
            run {
                if (view?.id == R.id.tv_item_coup_rule) {
                    // false gives the bubble the gray arrow and background used for unusable
                    // coupons.
                    showRulePopup(selectUnUseCoupAdapter, i, view, false)
                }
            }
        }

        findViewById<SuperTextView>(R.id.sure_bt).setOnSafeClick {
            val index = adapter.selectedIndex
            // With no selection null is sent, letting the caller clear an earlier choice; dismiss() runs
            // either way.
            val hasSelection = index != -1
            if (hasSelection){
                // The bean is read from the usable list at the selected index; the unusable list
                // never feeds the result.
                onItemClickListener?.invoke(adapter.data[index] as RedEnvelopeCommissionBean)
                dismiss()
            }else{
                onItemClickListener?.invoke(null)
                dismiss()
            }
        }


    }
}
