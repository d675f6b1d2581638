/*
 * A centred popup first shows a spinning "closing" view with the symbol, side and volume of the
 * order being closed, and the caller later switches it to a result view. onCreate starts the
 * spinner and fills the loading row, either once from tradeBean or, in batch mode, from orderList
 * in a main-thread coroutine kept in updateJob. For a single order, setCloseoutUserInfo uses
 * isShareEligible to pick a share card or a plain confirm view, then advances a share counter held
 * in CacheData. showBatchResult shows a summary of counts and total profit for a batch close.
 * updateJob is cancelled when the batch result arrives and when the popup is destroyed.
 */
package com.dratevik.online.ui.position.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.enums.TabEnum
import com.dratevik.online.utils.AnimUtil
import com.dratevik.online.utils.Base64Util
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.FormatUtil.formatCurrency
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.extra.getColorByTrend
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.extra.getTrendColor
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.helper.JumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.popup.DefaultSharePopup
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.getViewDrawable
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.value.parseIntOrDefault
import com.lib.framework.extra.value.toIntOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.TradeBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * tradeBean is read only when batchMode is false, and orderList only when it is true.
 */
class CloseSuccessPopup(
    mContext: Context,
    val tradeBean: TradeBean? = null,
    val orderList: List<TradeBean> = arrayListOf(),
    private val batchMode: Boolean = false,
) : CenterPopupView(mContext) {
    /**
     * Constructor context kept for colour lookups and for building the share popup; the
     * stvViewOrder handler uses the view's own context instead.
     */
    private val hostContext: Context = mContext
    private var callBack: CallBack? = null
    /**
     * Batch loading coroutine. It is cancelled before a relaunch in onCreate, by showBatchResult
     * and by onDestroy, so it stops updating views once results or teardown arrive.
     */
    var updateJob: Job? = null

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    /** 是否展示晒单：盈利、非 oz 订单，且已开启晒单或计数已达上限 */
    fun isShareEligible(bean: OrdersSubscribeBean): Boolean {
        // A profit of exactly zero counts as a profit here and in setCloseoutUserInfo.
        val isProfit = bean.profit.doubleOrZero() >= 0
        val isOzOrder = bean.isOzOrder
        // The limit is parsed from the open_profit_count string resource, so editing that resource
        // changes how often the share card appears. Either the isOpenProfit flag or a counter at
        // or above the limit opens the share path.
        val isOpenProfitLimit = CacheData.instance.run {
            isOpenProfit.get() || openProfitCount.get() >= ResourcesUtils.getString(R.string.open_profit_count)
                .parseIntOrDefault()
        }
        // All four conditions must hold, so a close where isRealSocket() is false never reaches
        // the share path.
        return GlobalDataHelper.isRealSocket() && isProfit && !isOzOrder && isOpenProfitLimit
    }

    fun updateCloseResult(
        tvClosePrice: TextView?,
        profitStr: String?,
        bean: OrdersSubscribeBean?,
    ) {
        // A null bean is treated as an oz order, so the price text is hidden.
        val isOzOrder = bean?.isOzOrder ?: true
        tvClosePrice?.text = profitStr
        tvClosePrice?.visibility = if (isOzOrder) View.GONE else View.VISIBLE
        findViewById<CardView?>(R.id.cv_close)?.cardElevation = 0f
        findViewById<TextView?>(R.id.tv_close_position)?.text = ResourcesUtils.getString(R.string.close_success)
    }

    private fun setLoadingSymbolInfo(bean: TradeBean) {
        findViewById<TextView?>(R.id.tvLoadingSymbol)?.text = GlobalDataHelper.getSymbolNameOr(bean.symbol ?: "")

        // Even types count as buy and odd types as sell. For example, type 3 gives 3 % 2 = 1,
        // which is sell, and a type that intOrZero reads as 0 counts as buy.
        val isBuy = bean.type.intOrZero() % 2 == 0
        val contentColor = isBuy.getTrendColor()
        // The light tint becomes the badge fill, while contentColor colours both the badge text
        // and the volume text.
        val bgColor = getColorByTrend(
            isBuy,
            R.color.colorLightRed,
            R.color.colorLightGreen
        )

        findViewById<SuperTextView?>(R.id.stvLoadingType)?.setTextColor(
            ResourcesUtils.getContextColor(hostContext, contentColor)
        )
        findViewById<SuperTextView?>(R.id.stvLoadingType)?.setSolid(
            ResourcesUtils.getContextColor(hostContext, bgColor)
        )
        findViewById<TextView?>(R.id.tvLoadingVolumes)?.setTextColor(
            ResourcesUtils.getContextColor(hostContext, contentColor)
        )

        findViewById<SuperTextView?>(R.id.stvLoadingType)?.text =
            if (isBuy) R.string.buy.getResString() else R.string.sell.getResString()
        // Volume is stored in hundredths of a lot, so 150 is shown as 1.5.
        findViewById<TextView?>(R.id.tvLoadingVolumes)?.text = "${bean.volume.intOrZero() / 100.0}"
    }

    /**
     * Fills the single-order result. It hides the loading layout, shows either the share card or
     * the confirm view, and then updates the share counter. It must run after onCreate so that the
     * looked-up views exist.
     */
    fun setCloseoutUserInfo(closeoutUserInfo: OrdersSubscribeBean) {
        val isProfit = closeoutUserInfo.profit.doubleOrZero() >= 0
        val profitColor: Int
        val profitStr: String
        if (isProfit) {
            // With isRedGreenDefault() a profit is red and a loss green, and the colours swap when
            // it is false. The same swap applies to the buy and sell badges below.
            profitColor = if (GlobalDataHelper.isRedGreenDefault()) {
                R.color.colorRed
            } else {
                R.color.colorGreen
            }
            // On a real socket a profit of 12.346 becomes "$12.35" after half-up rounding to two
            // places; a loss of -3.456 is shown as "-$3.46" by the branch below.
            profitStr = (if (GlobalDataHelper.isRealSocket()) {
                "$"
            } else {
                ""
            }) + BigDecimalUtil.round(closeoutUserInfo.profit.doubleOrZero(), 2, BigDecimal.ROUND_HALF_UP)
        } else {
            profitColor = if (GlobalDataHelper.isRedGreenDefault()) {
                R.color.colorGreen
            } else {
                R.color.colorRed
            }
            profitStr = (if (GlobalDataHelper.isRealSocket()) {
                "-$"
            } else {
                "-"
            }) + BigDecimalUtil.round(
                abs(closeoutUserInfo.profit.doubleOrZero()), 2, BigDecimal.ROUND_HALF_UP
            )
        }
        // Falls back to the raw symbol key when no symbol bean exists or its name is empty.
        var positionNameStr: String? = closeoutUserInfo.symbol
        if (GlobalDataHelper.getSymbolBean(closeoutUserInfo.symbol) != null) {
            if (!TextUtils.isEmpty(GlobalDataHelper.getSymbolBean(closeoutUserInfo.symbol)?.name)) {
                positionNameStr = GlobalDataHelper.getSymbolBean(closeoutUserInfo.symbol)?.name
            }
        }

        // 持仓类型：0、2、4 为买入，1、3、5 为卖出
        var typeStr: String = ResourcesUtils.getString(R.string.buy)
        // These defaults (buy, light red fill, red text) stay in force for any type outside 0 to
        // 5.
        var textColor = R.color.colorLightRed
        var stvColor = R.color.colorRed
        when (closeoutUserInfo.type) {
            0, 2, 4 -> {
                if (GlobalDataHelper.isRedGreenDefault()) {
                    stvColor = R.color.colorRed
                    textColor = R.color.colorLightRed
                } else {
                    stvColor = R.color.colorGreen
                    textColor = R.color.colorLightGreen
                }
                typeStr = ResourcesUtils.getString(R.string.buy)
            }

            1, 3, 5 -> {
                if (GlobalDataHelper.isRedGreenDefault()) {
                    stvColor = R.color.colorGreen
                    textColor = R.color.colorLightGreen
                } else {
                    stvColor = R.color.colorRed
                    textColor = R.color.colorLightRed
                }
                typeStr = ResourcesUtils.getString(R.string.sell)
            }
        }

        // The loading layout is hidden before either result branch runs.
        findViewById<LinearLayout?>(R.id.ll_deal_success)?.run {
            setGone()
        }

        // Eligibility is checked before the counter update at the end of this method, so it sees
        // the counter value from before this close.
        val isSharePath =isShareEligible(closeoutUserInfo)

        // The share branch fills the clCloseShare views, whose camelCase ids differ from the
        // snake_case ids used by the confirm branch.
        if (isSharePath) {
            // 隐藏关闭结果与确定按钮，展示晒单
            arrayOf<View?>(
                findViewById<LinearLayout?>(R.id.llClosePosition),
                findViewById<CardView?>(R.id.cv_close),
                findViewById<SuperTextView?>(R.id.stv_close_position),
            ).forEachElement {
                it?.setGone()
            }

            findViewById<ConstraintLayout?>(R.id.clCloseShare)?.show()
            findViewById<TextView?>(R.id.tvProfitAmount)?.text =
                ResourcesUtils.getString(R.string.amount_profit)
            findViewById<SuperTextView?>(R.id.stvShare)?.text = ResourcesUtils.getString(R.string.share)
            findViewById<SuperTextView?>(R.id.stvTips)?.text =
                ResourcesUtils.getString(R.string.close_share_tips)
            findViewById<TextView?>(R.id.tvCancel)?.text = ResourcesUtils.getString(R.string.later)

            findViewById<TextView?>(R.id.tvClosePrice)?.setTextColor(
                ResourcesUtils.getContextColor(hostContext, profitColor)
            )
            findViewById<TextView?>(R.id.tvClosePrice)?.text = profitStr
            findViewById<TextView?>(R.id.tvPositionName)?.text = positionNameStr
            findViewById<SuperTextView?>(R.id.stvPositionType)?.setTextColor(
                ResourcesUtils.getContextColor(hostContext, stvColor)
            )
            findViewById<SuperTextView?>(R.id.stvPositionType)?.setSolid(
                ResourcesUtils.getContextColor(hostContext, textColor)
            )
            findViewById<TextView?>(R.id.tvPositionVolumes)?.setTextColor(
                ResourcesUtils.getContextColor(hostContext, stvColor)
            )
            findViewById<SuperTextView?>(R.id.stvPositionType)?.text = typeStr
            findViewById<TextView?>(R.id.tvPositionVolumes)?.text =
                "${(closeoutUserInfo.volume.intOrZero() / 100.0)}"

            // The share payload is a JSON map, Base64-encoded and appended to the localised share
            // URL. The "$" is stripped from the profit text; only profits reach this branch, so
            // there is no minus sign to handle.
            findViewById<SuperTextView?>(R.id.stvShare)?.setOnSafeClick {
                val binding = mapOf(
                    "profit" to profitStr.replace("$", ""),
                    "symbol" to positionNameStr,
                    "symbolKey" to closeoutUserInfo.symbol,
                    "volume" to "${(closeoutUserInfo.volume.intOrZero() / 100.0)}",
                    "type" to "${closeoutUserInfo.type}",
                    "inviteCode" to (UserHelper.getUser()?.myInviteCode ?: "")//分享邀请码
                )
                // The saved language falls back to the default locale, and the value is cast to
                // String, so a non-string value stored under "language" would throw here.
                val language = SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage()) as String
                val paramValue = JSONObject(binding).toString()
                val encodedValue =
                    Base64Util.encode(paramValue)
                XPopup.Builder(hostContext).asCustom(
                    DefaultSharePopup(
                        hostContext,
                        R.string.close_share_title.getResString(),
                        "${getFormattedString(R.string.close_share_url, language)}$encodedValue",
                        null
                    )
                ).show()
                // The result popup closes right after the share popup is shown.
                dismiss()
            }
            // The flag is cleared each time the share card is shown, so later eligibility depends
            // on the counter alone until something sets the flag again.
            CacheData.instance.isOpenProfit.set(false)


        } else {
            // false：展示关闭结果与 stv_close_position「确定」，不展示晒单
            arrayOf<View?>(
                findViewById<LinearLayout?>(R.id.llClosePosition),
                findViewById<CardView?>(R.id.cv_close),
                findViewById<SuperTextView?>(R.id.stv_close_position),
            ).forEachElement {
                it?.show()
            }
            findViewById<ConstraintLayout?>(R.id.clCloseShare)?.setGone()

            findViewById<TextView?>(R.id.tv_close_position)?.text =
                ResourcesUtils.getString(R.string.close_success)
            findViewById<TextView?>(R.id.tv_close_price)?.setTextColor(
                ResourcesUtils.getContextColor(hostContext, profitColor)
            )
            // updateCloseResult sets the price text again and hides it for oz orders; it also
            // zeroes the card elevation.
            updateCloseResult(
                findViewById<TextView?>(R.id.tv_close_price),
                profitStr,
                closeoutUserInfo
            )
            // The icon and title are shown explicitly, so the confirm view looks the same whatever
            // state the layout starts in.
            findViewById<ImageView?>(R.id.iv_close_position)?.show()
            findViewById<TextView?>(R.id.tv_close_position)?.show()
            findViewById<SuperTextView?>(R.id.stv_close_position)?.text =
                ResourcesUtils.getString(R.string.confirm)

            findViewById<TextView?>(R.id.tv_position_name)?.text = positionNameStr
            findViewById<SuperTextView?>(R.id.stv_position_type)?.setTextColor(
                ResourcesUtils.getContextColor(hostContext, stvColor)
            )
            findViewById<SuperTextView?>(R.id.stv_position_type)?.setSolid(
                ResourcesUtils.getContextColor(hostContext, textColor)
            )
            findViewById<TextView?>(R.id.tv_position_volumes)?.setTextColor(
                ResourcesUtils.getContextColor(hostContext, stvColor)
            )
            findViewById<SuperTextView?>(R.id.stv_position_type)?.text = typeStr
            findViewById<TextView?>(R.id.tv_position_volumes)?.text =
                "${(closeoutUserInfo.volume.intOrZero() / 100.0)}"
        }

        // 盈利且非 oz 订单时累加晒单计数，达到上限后归零
        if (GlobalDataHelper.isRealSocket() && isProfit && !closeoutUserInfo.isOzOrder) {
            // The counter advances under the same conditions as eligibility, minus the flag. With
            // a limit of 3 it runs 0, 1, 2, 3 over successive profitable closes. The close that
            // finds 3 is eligible for sharing and then resets the counter to 0.
            var openProfitCount = CacheData.instance.openProfitCount.get()
            if (openProfitCount < ResourcesUtils.getString(R.string.open_profit_count).parseIntOrDefault()) {
                openProfitCount += 1
            } else {
                openProfitCount = 0
            }
            CacheData.instance.openProfitCount.set(
                openProfitCount
            )
        }
    }

    /**
     * Summarises a batch close. list holds the returned orders and totalCount the number
     * requested.
     */
    fun showBatchResult(
        list: ArrayList<OrdersSubscribeBean>,
        totalCount: Int,
    ) {
        findViewById<LinearLayout?>(R.id.ll_deal_success).setGone()
        findViewById<LinearLayout?>(R.id.llBatch).show()
        // Stops the loading coroutine so it cannot overwrite the loading row after the batch
        // result is shown.
        updateJob?.cancel()

        findViewById<SuperTextView?>(R.id.stvCancel)?.text =
            R.string.batch_close_success_dialog_cancel.getResString()
        findViewById<SuperTextView?>(R.id.stvViewOrder)?.text =
            R.string.batch_close_success_dialog_view_order.getResString()

        var unknownCount = 0
        var successCount = 0
        var sucProfit = 0.0
        var socketType = SocketType.REAL

        // socketType ends up as the last item's type, or REAL when the list is empty or that value
        // is null.
        list.forEach { item ->
            socketType = item.socketType.orElse(SocketType.REAL)
            if (item.isOzOrder.booleanOrFalse()) {
                unknownCount++
            } else {
                successCount++
                sucProfit += item.profit.doubleOrZero()
            }
        }
        // Orders missing from list count as failures. For example, totalCount 5 with 3 returned,
        // one of them oz, gives unknown 1, success 2 and fail 2.
        val requestCount = unknownCount + successCount
        val failCount = totalCount - requestCount

        // The success icon and title appear whenever at least one order came back, even if others
        // failed; only zero returned orders shows the error state.
        findViewById<ImageView?>(R.id.ivBatchStatus)?.setImageDrawable(
            getViewDrawable(
                if (requestCount > 0) {
                    R.drawable.ic_deal_success_1
                } else {
                    R.drawable.ic_activation_failed
                },
            )
        )
        findViewById<TextView?>(R.id.tvBatchStatus)?.text =
            if (requestCount > 0) {
                R.string.batch_close_success_dialog_title_success.getResString()
            } else {
                R.string.batch_close_success_dialog_title_error.getResString()
            }
        // The total includes successful orders only, so profit from unknown (oz) items is left
        // out.
        findViewById<TextView?>(R.id.tvBatchPrice)?.text =
            sucProfit.formatCurrency(GlobalDataHelper.isRealSocket(socketType), true, 2)
        findViewById<TextView?>(R.id.tvBatchPrice)?.setTextColor(
            getViewColor((sucProfit >= 0).getTrendColor())
        )

        findViewById<TextView?>(R.id.tvBatchAllCount)?.text = totalCount.toString()
        findViewById<TextView?>(R.id.tvBatchSuccessCount)?.text = successCount.toString()
        findViewById<TextView?>(R.id.tvBatchErrorCount)?.text = failCount.toString()
        findViewById<TextView?>(R.id.tvBatchUnknownCount)?.text = unknownCount.toString()
        // The unknown row is shown only when the count is above zero.
        findViewById<LinearLayout?>(R.id.llBatchUnknown)?.visibility =
            if (unknownCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * The coroutine runs in GlobalScope, so it is cancelled here rather than through any scope
     * tied to the popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateJob?.cancel()
    }
    /**
     * Binds the dismiss buttons, sets the loading text and spins ivLoading from 0 to 360 degrees
     * over 500 ms, then fills the loading row for the current mode.
     */
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView?>(R.id.tv_load_deal_success)?.text =
            ResourcesUtils.getString(R.string.closing)
        // Both the confirm button and the "later" text only dismiss the popup.
        findViewById<SuperTextView?>(R.id.stv_close_position)?.setOnSafeClick(click = {
            dismiss()
        })
        findViewById<TextView?>(R.id.tvCancel)?.setOnSafeClick(click = {
            dismiss()
        })
        findViewById<ImageView?>(R.id.ivLoading)?.apply {
            AnimUtil.rotate(
                this,
                0f,
                360f,
                500L,
                AccelerateDecelerateInterpolator(),
                true
            )
        }
        if (batchMode) {
            // 每 300ms 依次展示一个订单的品种信息
            updateJob?.cancel()
            // The coroutine passes through orderList once with 300 ms between orders, so the last
            // order stays on screen until results arrive. It runs on Main because it writes to
            // views.
            updateJob = GlobalScope.launch(Dispatchers.Main) {
                orderList.forEach { setLoadingSymbolInfo(it); delay(300L) }
            }
        } else {
            // In single mode with no tradeBean, this return skips the stvViewOrder and stvCancel
            // bindings below.
            tradeBean ?: return
            setLoadingSymbolInfo(tradeBean)
        }

        // Opens the position tab with 2 as the extra argument, after dismiss() is called.
        findViewById<SuperTextView?>(R.id.stvViewOrder).setOnSafeClick(click = {
            dismiss()
            JumpHelper.openMainTab(context, TabEnum.POSITION, 2)
        })

        // The batch cancel button only dismisses the popup.
        findViewById<SuperTextView?>(R.id.stvCancel).setOnSafeClick(click = {
            dismiss()
        })
    }

    /**
     * The layout must contain the loading, single-result, share and batch views that the methods
     * above look up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_close_success
    }

    interface CallBack {
        fun confirm()
    }

    // 最大宽度为屏幕宽度的 80%
    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 px gives 1080 × 0.8 = 864 px.
        return (XPopupUtils.getAppWidth(context) * 0.8F).toInt()
    }
}
