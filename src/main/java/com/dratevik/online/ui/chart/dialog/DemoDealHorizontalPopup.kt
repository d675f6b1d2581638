/*
 * Shows a centered popup with a summary of a demo position's closing result and, when demo content
 * is given, a promotional block the user can tap. onCreate fills two independent parts. From
 * ordersBean it writes the signed, colored profit, the symbol name, the buy/sell tag and the
 * volume. From demoContent it writes the promotion texts and shows or hides the coupon area. Each
 * part is skipped when its bean is null. Views are looked up with findViewByIdCached and safe
 * calls, so an id missing from the layout leaves that view untouched.
 */
package com.dratevik.online.ui.chart.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.DemoContentBean
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal
import kotlin.math.abs

open class DemoDealHorizontalPopup(
    var mContext: Context,
    private var demoContent: DemoContentBean?,
    private var ordersBean: OrdersSubscribeBean?,
    private var showCoupon: Boolean?,
    var callBack: CallBack?
) : CenterPopupView(mContext) {

    /**
     * Hook for the host, invoked only when the promotion block is tapped.
     */
    interface CallBack {
        fun confirm()
    }

    override fun onCreate() {
        super.onCreate()
        // The localized label is set whether or not ordersBean is present.
        findViewByIdCached<TextView?>(this, R.id.closePrice, TextView::class.java)?.text = ResourcesUtils.getLocalizedString(R.string.close_profit_loss)
        ordersBean?.let { orders ->
            val colorId: Int
            val text: String
            // A profit of exactly 0 takes the gain branch. isRedGreenDefault swaps the colour
            // pair: when it returns true, gains are red and losses green, and the reverse
            // otherwise.
            if (orders.profit.doubleOrZero() >= 0.0) {
                colorId = if (GlobalDataHelper.isRedGreenDefault()) R.color.colorRed else R.color.colorGreen
                text = if (orders.profit != null) "\$${BigDecimalUtil.format(orders.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)}" else ""
            } else {
                colorId = if (GlobalDataHelper.isRedGreenDefault()) R.color.colorGreen else R.color.colorRed
                // For a loss, the absolute value is formatted and the minus sign goes before the
                // dollar sign, e.g. -12.5 becomes "-$" followed by 12.5 at scale 2. When profit is
                // null, the text is empty but the colour is still applied.
                text = if (orders.profit != null) "-\$${BigDecimalUtil.format(abs(orders.profit.doubleOrZero()), 2, BigDecimal.ROUND_HALF_UP)}" else ""
            }
            findViewByIdCached<TextView?>(this, R.id.tvClosePrice, TextView::class.java)?.setTextColor(ResourcesUtils.getContextColor(mContext, colorId))
            findViewByIdCached<TextView?>(this, R.id.tvClosePrice, TextView::class.java)?.text = text
            findViewByIdCached<TextView?>(this, R.id.tvPositionName, TextView::class.java)?.text = GlobalDataHelper.getSymbolNameOr(orders.symbol ?: "")
            // An even type means buy and an odd type means sell, e.g. 0 is buy and 1 is sell. The
            // tag's text colour, its background and the volume colour all follow this flag through
            // getColorByTrend.
            val isBuy = orders.type.intOrZero() % 2 == 0
            val colorPriceBg = getColorByTrend(isBuy, R.color.colorLightRed, R.color.colorLightGreen)
            val colorPrice = getColorByTrend(isBuy, R.color.colorRed, R.color.colorGreen)
            val txtWay = if (isBuy) getResString(R.string.buy) else getResString(R.string.sell)
            findViewByIdCached<SuperTextView?>(this, R.id.stvPositionType, SuperTextView::class.java)?.setTextColor(mContext.getContextColor(colorPrice))
            findViewByIdCached<SuperTextView?>(this, R.id.stvPositionType, SuperTextView::class.java)?.setSolid(mContext.getContextColor(colorPriceBg))
            findViewByIdCached<TextView?>(this, R.id.tvPositionVolumes, TextView::class.java)?.setTextColor(mContext.getContextColor(colorPrice))
            findViewByIdCached<SuperTextView?>(this, R.id.stvPositionType, SuperTextView::class.java)?.text = txtWay
            // The volume is divided by 100 and printed with Double.toString, with no fixed
            // decimals, e.g. 150 shows "1.5" and 100 shows "1.0".
            findViewByIdCached<TextView?>(this, R.id.tvPositionVolumes, TextView::class.java)?.text = (orders.volume.intOrZero() / 100.0).toString()
        }
        demoContent?.let { data ->
            findViewByIdCached<TextView?>(this, R.id.tvDemoDealTop, TextView::class.java)?.text = data.content1
            // When showCoupon is true, the coupon image, coupon text and bottom line are hidden.
            // For false or null, they are shown and filled from content3 and the joined bottom
            // string.
            if (showCoupon == true) {
                findViewByIdCached<ImageView?>(this, R.id.ivDemoDealCoupon, ImageView::class.java)?.setGone()
                findViewByIdCached<AppCompatTextView?>(this, R.id.tvDemoDealCoupon, AppCompatTextView::class.java)?.setGone()
                findViewByIdCached<TextView?>(this, R.id.tvDemoDealBottom, TextView::class.java)?.setGone()
            } else {
                findViewByIdCached<ImageView?>(this, R.id.ivDemoDealCoupon, ImageView::class.java)?.show()
                findViewByIdCached<AppCompatTextView?>(this, R.id.tvDemoDealCoupon, AppCompatTextView::class.java)?.show()
                findViewByIdCached<TextView?>(this, R.id.tvDemoDealBottom, TextView::class.java)?.show()
                findViewByIdCached<AppCompatTextView?>(this, R.id.tvDemoDealCoupon, AppCompatTextView::class.java)?.text = data.content3
                // The bottom line joins content2, content3 and content4, and the span colours
                // exactly the content3 slice. For example, "Get " + "$10" + " now" colours indices
                // 4 to 7.
                val bottomS = data.content2 + data.content3 + data.content4
                val spbButtom = SpannableString(bottomS)
                spbButtom.setSpan(
                    ForegroundColorSpan(getViewColor(R.color.colorDemoDealCoupon)),
                    data.content2.length,
                    data.content2.length + data.content3.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewByIdCached<TextView?>(this, R.id.tvDemoDealBottom, TextView::class.java)?.text = spbButtom
            }
            // The click handler is attached only when demoContent is non-null. The callback runs
            // before the analytics event and dismiss().
            findViewByIdCached<LinearLayout?>(this, R.id.llDemoDeal, LinearLayout::class.java)?.setOnSafeClick {
                callBack?.confirm()
                AnalyticsHelper.logDemoProfitPopupRecharge()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        // Unlike the account picker, this layout cannot be swapped, and it must provide every id
        // that onCreate looks up.
        return R.layout.popup_demo_deal_horizontal
    }
}
