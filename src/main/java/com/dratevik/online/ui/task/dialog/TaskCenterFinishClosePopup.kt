/*
 * Builds a centered popup shown after a position is closed. It fills a reward line from the first
 * entry of the reward list, then shows a summary of the closed order: symbol, buy or sell side,
 * volume and formatted profit. All view binding happens once in onCreate, which reads the
 * constructor values kept in fields. getMaxWidth and the compact flag decide the popup width and
 * whether the top image and top margin appear. The confirm button runs the optional onConfirm
 * callback and then dismisses, while the cancel and close buttons only dismiss.
 */
package com.dratevik.online.ui.task.dialog

import com.lib.framework.extra.value.getAtIndexSafe
import android.content.Context
import com.lib.framework.extra.value.safeGet
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.NewTaskReward
import com.dratevik.online.utils.BigDecimalUtil
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.doubleOrZero
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.toIntOrDefault
import com.lib.framework.extra.view.setMargins
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Shown after a position closes. It shows the first reward, the closed position's symbol, side,
 * volume and profit. Confirm runs onConfirm, then dismiss().
 */
class TaskCenterFinishClosePopup(
    mContext: Context,
    rewards: List<NewTaskReward>?,
    closeoutUserInfo: OrdersSubscribeBean,
    compact: Boolean,
    onConfirm:(()->Unit)?
) :
    CenterPopupView(mContext) {

    /**
     * Kept for resolving the side label and volume colors in onCreate through
     * ResourcesUtils.getContextColor.
     */
    var mContext: Context = mContext

    private var rewards: List<NewTaskReward>? = rewards

    private var closeoutUserInfo: OrdersSubscribeBean = closeoutUserInfo

    private var compact: Boolean = compact

    private var onConfirm: (()->Unit)? = onConfirm

    /**
     * Hides both the profit text and its icon when the order is an Oz order, and also when entity
     * is null, because isOz then defaults to true; otherwise both are shown with the given amount.
     */
    private fun bindProfitView(amountView: TextView?, icon: ImageView?, amount: String?, entity: OrdersSubscribeBean?) {
        val isOz = entity?.isOzOrder ?: true
        amountView?.apply {
            text = amount
            visibility = if (isOz) View.GONE else View.VISIBLE
            }
        icon?.visibility = if (isOz) View.GONE else View.VISIBLE
    }

    override fun getMaxWidth(): Int {
            // Compact mode halves the width factor. For example, if XPopupUtils.getAppWidth returns 1080, the limit
            // is 432 instead of 864.
            val size = if (compact) {
                (XPopupUtils.getAppWidth(context) * 0.4f)
            } else {
                (XPopupUtils.getAppWidth(context) * 0.8f)
            }
            return size.toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)?.text = getResString(R.string.close_success)
        // Compact mode drops the top image and the root's top margin; otherwise the image is shown
        // and the root is set 94 dp down.
        if (compact) {
            findViewById<ImageView>(R.id.ivTop)?.setGone()
            findViewById<ConstraintLayout>(R.id.clRoot)?.setMargins(top = 0.dpToPx())
        } else {
            findViewById<ImageView>(R.id.ivTop)?.show()
            findViewById<ConstraintLayout>(R.id.clRoot)?.setMargins(top = 94.dpToPx())
        }
        // The reward line is filled only when safeGet(0) yields a first reward; otherwise the
        // three reward views keep whatever text the layout gives them.
        if (rewards != null && rewards.safeGet(0) != null) {
            val type = rewards.safeGet(0)?.type
            val startString: String
            val endString: String
            // Type 1 reads as a dollar coupon, type 2 as points with no prefix, and any other
            // type, including null, as a dollar bonus; for example, type 2 with value 50 shows 50
            // followed by the integral label.
            if (type == 1) {
                startString = "$"
                endString = getResString(R.string.coupon)
            } else if (type == 2) {
                startString = ""
                endString = getResString(R.string.integral)
            } else {
                startString = "$"
                endString = getResString(R.string.bonus)
            }
            findViewById<TextView>(R.id.tvMoneyStart)?.text = getResString(R.string.task_center_finish_get)
            findViewById<TextView>(R.id.tvMoneyCenter)?.text =
                "${startString}${rewards.safeGet(0)?.value}"
            findViewById<TextView>(R.id.tvMoneyEnd)?.text = endString
        }
        // Only the confirm button calls onConfirm; the cancel and close handlers below just
        // dismiss.
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.activate_real_account)
        findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.continue_demo_trading)
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            onConfirm?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick {
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose)?.setOnSafeClick {
            dismiss()
        }
        // A null profit becomes 0.0, so it is formatted as a non-negative amount.
        val profitValue = if (closeoutUserInfo.profit == null) 0.0 else closeoutUserInfo.profit.doubleOrZero()
        // Non-negative profit gets a dollar prefix only on the real socket. Negative profit is
        // formatted from its absolute value with a leading minus, giving -$ on the real socket and
        // a bare minus otherwise. Both are formatted at scale 2 with half-up rounding.
        val profit = if (profitValue >= 0.0)
            "${if (GlobalDataHelper.isRealSocket()) "$" else ""}${BigDecimalUtil.formatScaled(profitValue,
                2,
                BigDecimal.ROUND_HALF_UP
            )}"
        else "${if (GlobalDataHelper.isRealSocket()) "-$" else "-"}${BigDecimalUtil.formatScaled(abs(
            closeoutUserInfo.profit.doubleOrZero()
        ),
            2,
            BigDecimal.ROUND_HALF_UP
        )}"
        // Starts from the raw symbol code and switches to the symbol bean's name only when a bean
        // is found and its name is non-empty.
        var symbol = closeoutUserInfo.symbol
        if (GlobalDataHelper.getSymbolBean(closeoutUserInfo.symbol) != null && !TextUtils.isEmpty(
                GlobalDataHelper.getSymbolBean(
                    closeoutUserInfo.symbol
                )?.name
            )
        ) {
            symbol = GlobalDataHelper.getSymbolBean(closeoutUserInfo.symbol)?.name
        }
        // Order types other than buy (0, 2, 4) and sell (1, 3, 5) keep the red colors
        var colorLight = R.color.colorLightRed
        var color = R.color.colorRed
        // Types that match neither group below also keep this buy label.
        var operationType = ResourcesUtils.getLocalizedString(R.string.buy)
        val closeoutUserInfoType = closeoutUserInfo.type
        // When isRedGreenDefault is true, buy types take the red colors and sell types the green
        // ones; when it is false this flips, so buy is green and sell is red.
        if (closeoutUserInfoType == 0 || closeoutUserInfoType == 2 || closeoutUserInfoType == 4) {
            colorLight = if (GlobalDataHelper.isRedGreenDefault()) R.color.colorLightRed else R.color.colorLightGreen
            color = if (GlobalDataHelper.isRedGreenDefault()) R.color.colorRed else R.color.colorGreen
            operationType = ResourcesUtils.getLocalizedString(R.string.buy)
        } else if (closeoutUserInfoType == 1 || closeoutUserInfoType == 3 || closeoutUserInfoType == 5) {
            colorLight = if (!GlobalDataHelper.isRedGreenDefault()) R.color.colorLightRed else R.color.colorLightGreen
            color = if (!GlobalDataHelper.isRedGreenDefault()) R.color.colorRed else R.color.colorGreen
            operationType = ResourcesUtils.getLocalizedString(R.string.sell)
        }
        // Profit text and icon go through bindProfitView, which hides both for Oz orders.
        bindProfitView(
            findViewById<TextView>(R.id.tvMoney),
            findViewById<ImageView>(R.id.ivMoney),
            profit,
            closeoutUserInfo
            )
        findViewById<TextView>(R.id.tv_position_name)?.text =
            symbol

        // The side text and the volume share the strong color, while the side badge background
        // uses the light variant.
        findViewById<SuperTextView>(R.id.stv_position_type)?.setTextColor(
            ResourcesUtils.getContextColor(
                mContext, color
            )
        )
        findViewById<SuperTextView>(R.id.stv_position_type)?.solid =
            ResourcesUtils.getContextColor(
                mContext, colorLight
            )
        findViewById<TextView>(R.id.tv_position_volumes)?.setTextColor(
            ResourcesUtils.getContextColor(
                mContext, color
            )
        )

        findViewById<SuperTextView>(R.id.stv_position_type)?.text =
            operationType

        // Volume is divided by 100 for display, so a volume of 150 shows as 1.5, and a value that
        // intOrZero turns into 0 shows as 0.0.
        findViewById<TextView>(R.id.tv_position_volumes)?.text =
            (closeoutUserInfo.volume.intOrZero() / 100.0).toString()
    }

    /**
     * Layout inflated by CenterPopupView; each lookup in onCreate uses a safe call, so an id
     * absent from it is skipped.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_finish_close
    }
}
