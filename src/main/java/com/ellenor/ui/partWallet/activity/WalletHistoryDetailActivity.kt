/*
 * Shows the detail screen for one wallet history record passed in through the launching intent.
 * initView sets up the toolbar, and initData fills the header with the icon, signed amount and
 * currency. It then appends label and value rows and thin dividers into the llContent container by
 * repeated calls to line. Rows come in a fixed order: type, then status, transaction id, fee with
 * target address, and finally time. Which of these appear depends on the record's type and on
 * whether its optional fields have text.
 */
package com.ellenor.ui.partWallet.activity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.ellenor.sdk.bean.OrderHistoryBean
import com.ellenor.ui.ElleNorInfo
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.i18n.I18nTextView
import com.ellenor.ui.i18n.string
import com.ellenor.ui.util.ToolBarUtil
import com.ellenor.ui.util.background
import com.ellenor.ui.util.dp
import com.ellenor.ui.util.margin
import com.ellenor.ui.util.padding
import com.ellenor.ui.util.size
import com.ellenor.ui.util.textColor
import com.ellenor.ui.util.textSize
import com.ellenor.ui.util.timeString
import com.ellenor.ui.util.toFixed

/**
 * 历史记录明细
 */
internal class WalletHistoryDetailActivity : BaseActivity() {

    /**
     * The safe cast gives null when the extra is missing or of another type, so every later read
     * goes through ?. and a null record simply shows empty or placeholder values.
     */
    private val bean by lazy { intent.getSerializableExtra("bean") as? OrderHistoryBean }

    private val icon by lazy { intent.getStringExtra("icon") }

    /**
     * With no title it adds a 0.5dp divider inset by 15dp on each side. With a title it adds a
     * horizontal row: a secondary-coloured label capped at 150dp wide, and a value that fills the
     * rest, is right-aligned, wraps to at most three lines, and shows "--" when content is null.
     */
    private fun line(group: ViewGroup, @StringRes title: Int? = null, content: String? = null) {
        group.addView(
            if (title == null) {
                View(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0.5.dp
                    )
                    margin(15.dp, 5.dp, 15.dp, 5.dp)
                    background(R.color.ellenor_bgLine)
                }
            } else {
                LinearLayout(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    padding(start = 15.dp, end = 15.dp)
                    addView(I18nTextView(this@WalletHistoryDetailActivity).apply {
                        setI18nRes(title)
                        size(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
                        textSize(R.dimen.ellenor_textSize14)
                        textColor(R.color.ellenor_textSecondary)
                        padding(top = 8.dp, end = 10.dp, bottom = 8.dp)
                        maxWidth = 150.dp
                    })
                    addView(TextView(this@WalletHistoryDetailActivity).apply {
                        text = content ?: "--"
                        size(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
                        textSize(R.dimen.ellenor_textSize14)
                        textColor(R.color.ellenor_textPrimary)
                        padding(top = 8.dp, bottom = 8.dp)
                        gravity = Gravity.END
                        maxLines = 3
                    })
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.ellenor_activity_history_detail
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        ElleNorInfo.imageEngine?.let {
            // Loads the icon into a 37dp square; when no image engine is configured the icon is
            // left as the layout defines it.
            it.onLoadImage(findViewById(R.id.imgIcon), icon, 37.dp, 37.dp)
        }
        findViewById<TextView>(R.id.txtAmount).apply {
            // io 1 prefixes "+", io 2 prefixes "-", any other value or a null record adds no sign;
            // for example io 2 yields "-" followed by the toFixed text of amount.
            text = when (bean?.io) {
                1 -> "+"
                2 -> "-"
                else -> ""
            } + bean?.amount.toFixed()
        }
        findViewById<TextView>(R.id.txtCurrency).apply {
            text = bean?.currency
        }
        val group = findViewById<LinearLayout>(R.id.llContent)
        line(group, R.string.ellenor_type, bean?.typeString)
        // A null record or a type outside 1..2 skips the status row and its divider; status codes
        // not listed fall back to ellenor_orderStatus00.
        if (bean?.type in 1..2) {
            line(
                group, R.string.ellenor_status,
                string(when (bean?.status) {
                    11 -> R.string.ellenor_orderStatus11
                    12 -> R.string.ellenor_orderStatus12
                    13 -> R.string.ellenor_orderStatus13
                    21 -> R.string.ellenor_orderStatus21
                    22 -> R.string.ellenor_orderStatus22
                    23 -> R.string.ellenor_orderStatus23
                    24 -> R.string.ellenor_orderStatus24
                    25 -> R.string.ellenor_orderStatus25
                    26 -> R.string.ellenor_orderStatus26
                    else -> R.string.ellenor_orderStatus00
                })
            )
            line(group)
        }
        // The transaction id row and its divider are added only when the id has text.
        if (!bean?.transactionId.isNullOrEmpty()) {
            line(group, R.string.ellenor_transactionId, bean?.transactionId)
            line(group)
        }
        if (!bean?.fee.isNullOrEmpty()) {
            // The fee row joins the amount and currency with a space; the target address is only
            // reachable inside this block, so records without a fee never show it.
            line(group, R.string.ellenor_fee, "${bean?.fee} ${bean?.feeCurrency}")
            if (bean?.type == 2 || bean?.type == 3) {
                line(group, R.string.ellenor_targetAddress, bean?.targetAddress)
            }
            line(group)
        }
        // The time row is always added last and, unlike the blocks above, gets no divider after
        // it.
        line(
            group,
            R.string.ellenor_time,
            bean?.createTime.timeString(string(R.string.ellenor_timeFormat))
        )
    }

    override fun initView() {
        // Without a record the toolbar title and background are left unset.
        if (bean == null) {
            return
        }
        ToolBarUtil(this).setTitle(R.string.ellenor_detail)
            .setBackgroundColor(android.R.color.transparent)
    }

}
