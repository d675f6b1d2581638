/*
 * Shows the details of one trade order, either right away from an order passed in the intent or
 * after fetching it by id. initView sets up the page cover, which shows a loading state only when
 * no order was passed in. initData then takes one of two paths. With an order, it hides the cover
 * and renders at once. With only an id, it calls getTradeHistoryDetail, and an error shows a retry
 * that runs initData again. Both paths end in setData, which fills the header views and appends
 * detail rows to llContent through the line extension.
 */
package com.ellenor.ui.partTrade.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.ellenor.sdk.ElleNorRequest
import com.ellenor.sdk.bean.TradeHistoryBean
import com.ellenor.sdk.bean.TradeHistoryDetailBean
import com.ellenor.sdk.bean.TradeOrderSuccessBean
import com.ellenor.sdk.interf.ElleNorResultListener
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.i18n.string
import com.ellenor.ui.util.ErrorInfoUtil
import com.ellenor.ui.util.background
import com.ellenor.ui.util.click
import com.ellenor.ui.util.copyToClipBoard
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.gone
import com.ellenor.ui.util.margin
import com.ellenor.ui.util.padding
import com.ellenor.ui.util.shortToast
import com.ellenor.ui.util.size
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.textSize
import com.ellenor.ui.util.timeString
import com.ellenor.ui.util.ToolBarUtil
import com.ellenor.ui.util.visible
import kotlinx.android.synthetic.main.cheesehub_activity_trade_history_detail.*

class TradeHistoryDetailActivity : BaseActivity() {

    // Lazy without synchronization, since it is only read from activity lifecycle callbacks on the
    // main thread.
    private val orderId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("id") }
    // The safe cast yields null when the extra is missing or of another type, which switches the
    // page to fetching by orderId.
    private val bean by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("bean") as? TradeOrderSuccessBean }

    override fun getLayoutId() = R.layout.ellenor_activity_trade_history_detail

    override fun initView() {
        // Shows loading only for the fetch path. If both extras are absent, initData requests
        // nothing and this loading state remains.
        if (bean == null) {
            pageCover.loading()
        }
        pageCover.background(R.color.ellenor_bgList)
        ToolBarUtil(this).setTitle(R.string.ellenor_detail).setBackgroundColor(android.R.color.transparent)
    }

    override fun initData() {
        if (bean != null) {
            pageCover.hide()
            // Wraps the passed order in TradeHistoryBean so both paths render through the same
            // setData.
            setData(TradeHistoryBean(bean))
        } else if (orderId != null) {
            ElleNorRequest.getTradeHistoryDetail(lifecycle, orderId, object : ElleNorResultListener<TradeHistoryDetailBean> {
                override fun onSuccess(result: TradeHistoryDetailBean?) {
                    pageCover.hide()
                    // item may be null. setData then falls into its null branches, such as the buy
                    // label and the unknown status.
                    setData(result?.item)
                }

                override fun onError(e: Exception, statusCode: String?, message: String?) {
                    // The retry lambda re-runs the whole fetch. Rows are only added on success, so
                    // a failed attempt leaves nothing to duplicate.
                    pageCover.error(true, ErrorInfoUtil.getErrorMsg(statusCode, message)) {
                        initData()
                    }
                }
            })
        }
    }

    // Rows are appended to llContent, not replaced, so each call adds another full set of rows.
    private fun setData(bean: TradeHistoryBean?) {
        // type 1 is a sell order, anything else is shown as a buy
        if (bean?.type != 1) {
            // A null bean or null type also lands here, so the default label is buy.
            txtAmount.setI18nContent(R.string.ellenor_tradeHistoryBuy, bean?.cryptoAmount ?: "", bean?.crypto ?: "")
        } else {
            txtAmount.setI18nContent(R.string.ellenor_tradeHistorySell, bean?.cryptoAmount ?: "", bean?.crypto ?: "")
        }
        // status: 1 pending, 2 success, 3 failed
        when (bean?.status) {
            1 -> {
                imgStatus.visible()
                imgStatus.setImageResource(R.mipmap.ellenor_icon_pending)
                txtStatus.setI18nRes(R.string.ellenor_tradeHistoryStatus1)
            }
            2 -> {
                imgStatus.visible()
                imgStatus.setImageResource(R.mipmap.ellenor_icon_success)
                txtStatus.setI18nRes(R.string.ellenor_tradeHistoryStatus2)
            }
            3 -> {
                imgStatus.visible()
                imgStatus.setImageResource(R.mipmap.ellenor_icon_failed)
                txtStatus.setI18nRes(R.string.ellenor_tradeHistoryStatus3)
            }
            else -> {
                // For any status other than 1, 2 or 3, including null, the icon is hidden rather
                // than left showing a stale image.
                imgStatus.gone()
                txtStatus.setI18nRes(R.string.ellenor_tradeHistoryStatusUnknown)
            }
        }
        txtOrderId.text = bean?.id
        txtOrderId.click {
            // Copies the text the view shows when clicked, which is the order id set just above.
            txtOrderId.text.toString().copyToClipBoard()
            R.string.ellenor_copySuccess.shortToast()
        }
        txtTime.text = bean?.createTime.timeString(string(R.string.ellenor_timeFormat))
        llContent.line(R.string.ellenor_tradeHistoryDetailCryptoType, bean?.crypto)
        llContent.line(R.string.ellenor_tradeHistoryDetailPrice, "${bean?.currencyAmount} ${bean?.currency}", R.color.ellenor_textBlue)
        llContent.line(R.string.ellenor_tradeHistoryDetailRate, "${bean?.exchangeRate} ${bean?.currency} / ${bean?.crypto}")
        llContent.line(R.string.ellenor_tradeHistoryDetailAmount, "${bean?.cryptoAmount} ${bean?.crypto}")
        llContent.line(R.string.ellenor_tradeHistoryDetailFee, "${bean?.fee} ${bean?.feeType}")
        // This row appears only when a real amount exists, and its label follows the same type ==
        // 1 sell test as the header.
        if (!bean?.realCryptoAmount.isNullOrEmpty()) {
            llContent.line(if (bean?.type == 1) R.string.ellenor_tradeHistoryDetailRealSell else R.string.ellenor_tradeHistoryDetailRealBuy, "${bean?.realCryptoAmount} ${bean?.crypto}")
        }
    }

    // Adds a title/content row, or a divider line when no title is given
    private fun ViewGroup.line(
        @StringRes titleRes: Int? = null,
        content: String? = null,
        @ColorRes colorRes: Int? = null
    ) {
        // A row is added per call, so the call order in setData is the on-screen order from top to
        // bottom.
        this.addView(
            if (titleRes == null) {
                // With no title, the row is a 0.5dp full-width divider inset 15dp on each side.
                View(this@TradeHistoryDetailActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.5.dp
                    )
                    margin(15.dp, 5.dp, 15.dp, 5.dp)
                    background(R.color.ellenor_bgLine)
                }
            } else {
                // LinearLayout defaults to horizontal, so the title and content sit side by side.
                LinearLayout(this@TradeHistoryDetailActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    padding(start = 15.dp, end = 15.dp)
                    val titleView = I18nTextView(this@TradeHistoryDetailActivity)
                    val contentView = TextView(this@TradeHistoryDetailActivity)
                    // The title is added first so that it sits on the start side and the content
                    // follows it.
                    addView(titleView)
                    addView(contentView)
                    titleView.setI18nRes(titleRes)
                    // A missing value shows "--" instead of an empty cell.
                    contentView.text = content ?: "--"
                    titleView.apply {
                        size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        textSize(R.dimen.ellenor_textSize14)
                        textColor(R.color.ellenor_textSecondary)
                        padding(top = 8.dp, end = 10.dp, bottom = 8.dp)
                        // Capping the title at 150dp keeps long translated labels from squeezing
                        // the value.
                        maxWidth = 150.dp
                    }
                    contentView.apply {
                        // MATCH_PARENT lets the content take all the width left after the title,
                        // so END gravity pushes the value to the row's far edge.
                        size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        textSize(R.dimen.ellenor_textSize14)
                        // Rows are in the primary text color unless a color is given, as the price
                        // row does with blue.
                        textColor(colorRes ?: R.color.ellenor_textPrimary)
                        padding(top = 8.dp, bottom = 8.dp)
                        gravity = Gravity.END
                        maxLines = 3
                    }
                }
            }
        )
    }
}
