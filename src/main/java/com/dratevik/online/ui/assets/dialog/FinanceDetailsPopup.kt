/*
 * Centered XPopup dialog that fills a fixed layout with a localized title and four pairs of top
 * and bottom content strings, and closes from its close icon. The view binding is created on first
 * read, which happens in onCreate after super.onCreate() has run. Each onCreate call sets all the
 * texts again. getMaxWidth limits how wide the library lets the popup grow.
 */
package com.dratevik.online.ui.assets.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFinanceDetailsBinding
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class FinanceDetailsPopup (context: Context) : CenterPopupView(context) {

    /**
     * The bind is deferred until first read, so it runs against popupImplView from inside onCreate
     * rather than at construction.
     */
    private val binding: Lazy<PopupFinanceDetailsBinding> = lazy {
        PopupFinanceDetailsBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.value?.apply {
            tvTitle?.text = getResString(R.string.financial_total_what_title)
            tvContentTop1?.text = getResString(R.string.financial_total_what_content_top1)
            tvContentBottom1?.text = getResString(R.string.financial_total_what_content_bottom1)

            tvContentTop2?.text = getResString(R.string.financial_total_what_content_top2)
            tvContentBottom2?.text = getResString(R.string.financial_total_what_content_bottom2)

            tvContentTop3?.text = getResString(R.string.financial_total_what_content_top3)
            tvContentBottom3?.text = getResString(R.string.financial_total_what_content_bottom3)

            tvContentTop4?.text = getResString(R.string.financial_total_what_content_top4)
            tvContentBottom4?.text = getResString(R.string.financial_total_what_content_bottom4)

            // Dismissing is the only action wired to the close icon.
            ivClose?.setOnSafeClick {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_finance_details
    }

    /**
     * Caps width at 0.9 of XPopupUtils.getAppWidth(context); for example, 1080 gives 972.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context).let {
            (it * 0.9f).intOrZero()
        }
    }
}
