/*
 * Shows a bottom sheet listing BonusEventBean gears and reports the tapped one by its position in
 * list. onCreate sets the title, then initRecyclerView attaches the adapter, loads list and wires
 * the item click. Tapping an item whose state is not 2 marks it selected, calls listener with the
 * position and dismisses the sheet.
 */
package com.dratevik.online.ui.financial.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupBonusEventGearsBottomBinding
import com.dratevik.online.entity.BonusEventBean
import com.dratevik.online.ui.financial.adapter.BonusEventAdapter
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class BonusEventGearsPopup(
    var mContext: Context,
    var list: List<BonusEventBean>?,
    private var selectedValue: Int,
    var listener: ((Int) -> Unit)?,
) : BottomPopupView(mContext) {
    private val adapterGears by lazy {
        // The adapter receives selectedValue, and taps later update its selectedPosition.
        BonusEventAdapter(1, selectedValue)
    }
    private val binding by lazy {
        PopupBonusEventGearsBottomBinding.bind(popupImplView!!)
    }

    fun initRecyclerView() {
        binding.rvAmount?.setVerticalLinearLayout(adapterGears)

        adapterGears.setNewData(list)
        adapterGears.setOnItemClickListener { adapter, _, position ->
            (adapter.data.safeGet(position) as? BonusEventBean)?.let {
                // Items with state 2 ignore taps entirely: no highlight, no callback, and the
                // sheet stays open.
                if (it.state != 2) {
                    adapterGears.selectedPosition = position
                    adapterGears.notifyDataSetChanged()
                    // The callback gets the adapter position, which is the index in list because
                    // the adapter was given list as its data.
                    listener?.invoke(position)
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_bonus_event_gears_bottom

    override fun getMaxHeight(): Int =
        (XPopupUtils.getScreenHeight(context) * 0.8f).floatToIntOrDefault()

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvBonusEventTitle?.text = getResString(R.string.bonus_event_gears_popup_title)

            initRecyclerView()
            ivClose?.setOnSafeClick {
                dismiss()
            }
        }
    }
}
