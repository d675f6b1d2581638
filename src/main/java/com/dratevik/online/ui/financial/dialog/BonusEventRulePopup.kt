/*
 * Shows a centered popup with a bonus event rules table: a fixed header row, then one numbered row
 * per BonusEventBean in list order, between a top text and a bottom text. onCreate sets the fixed
 * texts and builds the bottom sentence from the final bean. It then makes the confirm button
 * dismiss the popup and calls loadRules, which attaches the adapter and gives it every row in one
 * call. The binding is created from popupImplView on first use, so it is first touched inside
 * onCreate, after super.onCreate().
 */
package com.dratevik.online.ui.financial.dialog

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupBonusEventRuleBinding
import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.entity.BonusEventRuleBean
import com.dratevik.online.ui.financial.adapter.BonusEventRuleAdapter
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class BonusEventRulePopup(
    var mContext: Context,
    private var bonusEventBeans: MutableList<BonusEventBean>?
) : CenterPopupView(mContext) {
    /**
     * Created lazily, so one adapter instance serves every call to loadRules.
     */
    private val adapter: BonusEventRuleAdapter by lazy {
        BonusEventRuleAdapter()
    }
    /**
     * Binds the already-inflated popupImplView, and the !! throws if this is read before the popup
     * has inflated its layout.
     */
    private val binding: PopupBonusEventRuleBinding? by lazy {
        PopupBonusEventRuleBinding.bind(popupImplView!!)
    }

    /**
     * Builds the whole row list again on each call, and setNewData replaces the adapter's rows
     * rather than adding to them.
     */
    fun loadRules() {
        binding?.apply {
            rvRule?.setVerticalLinearLayout(adapter)
            val mData = mutableListOf<BonusEventRuleBean>()
            // header row
            mData.add(
                BonusEventRuleBean(
                    getResString(R.string.bonus_event_rule_num),
                    getResString(R.string.bonus_event_rule_cash),
                    getResString(R.string.bonus_event_rule_bonus),
                    getResString(R.string.bonus_event_rule_lot),
                    getResString(R.string.bonus_event_rule_day)
                )
            )
            // Rows are numbered from 1 after the header, e.g. three beans give four rows in all; a
            // perAmount of 5 shows as "$5/" followed by the lot string.
            bonusEventBeans?.forEachIndexed { index, activityTransferEvent ->
                mData.add(
                    BonusEventRuleBean(
                        (index + 1).toString(),
                        activityTransferEvent?.cash.toString(),
                        activityTransferEvent?.gear.toString(),
                        "$" + activityTransferEvent?.perAmount + "/" + getResString(R.string.lot),
                        activityTransferEvent?.validDay.toString() + getResString(R.string.days)
                    )
                )
            }
            adapter.setNewData(mData)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvBonusEventRuleTitle?.text = getResString(R.string.rules)
            tvBonusEventRuleTop?.text = getResString(R.string.bonus_event_rule_content_top)
            // An empty list gives no final entry here, the same as a null list. The
            // bottom text quotes the cash and per-lot amount of the final entry only.
            val last = bonusEventBeans?.lastOrNull()
            // The app_name string is passed twice, once for each of the two last format arguments.
            tvBonusEventRuleBottom?.text = getFormattedString(
                R.string.bonus_event_rule_content_bottom,
                last?.cash.toString(),
                last?.perAmount.toString() + "/" + getResString(R.string.lot),
                getResString(R.string.app_name),
                getResString(R.string.app_name)
            )
            stvConfirm?.text = getResString(R.string.confirm)
            stvConfirm?.setOnSafeClick {
                this@BonusEventRulePopup.dismiss()
            }
            // Runs last, after the static texts and the confirm click are set.
            loadRules()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bonus_event_rule
    }

    override fun getMaxWidth(): Int {
        // 90% of XPopupUtils.getAppWidth(context), rounded by scaleToInt, e.g. 1000 gives 900.
        return (XPopupUtils.getAppWidth(context) * 0.9f).intOrZero()
    }

    override fun getMaxHeight(): Int {
        // 70% of XPopupUtils.getScreenHeight(context), so a long rules table is capped, e.g. 2000 gives 1400.
        return (XPopupUtils.getScreenHeight(context) * 0.7f).intOrZero()
    }
}
