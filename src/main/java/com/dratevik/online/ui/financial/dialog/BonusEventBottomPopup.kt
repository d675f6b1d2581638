/*
 * Shows a bottom sheet of payment methods split into a recommended list and an other list, and
 * reports the chosen PayListBean through onPaySelected. onCreate sets the texts and then calls
 * initRecyclerView, which partitions the list, fills both adapters and wires their clicks. The two
 * adapters share one selected pay id, so only one entry is highlighted across both lists. With
 * selectOnClick 0 a tap only records selectedPay and the recharge button confirms it; any other
 * value confirms and dismisses on the tap itself.
 */
package com.dratevik.online.ui.financial.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.databinding.PopupBonusEventBottomBinding
import com.dratevik.online.entity.PaymentChannelBean.PayBean.PayListBean
import com.dratevik.online.ui.financial.adapter.BonusEventPaymentAdapter
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setRelativePadding
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class BonusEventBottomPopup(
    var mContext: Context,
    var list: List<PayListBean?>?,
    private var selectedId: Int = -1,
    private var selectOnClick: Int = 0,  // 0 选择好了 1 点击立马返回
    private var onPaySelected: ((PayListBean?) -> Unit)? = null
) : BottomPopupView(mContext) {
    /**
     * Both adapters get the same selectedId, matching the click handlers, which set one pay id on
     * both.
     */
    private val adapterPopular by lazy {
        BonusEventPaymentAdapter(selectedId)
    }
    private val adapterOther by lazy {
        BonusEventPaymentAdapter(selectedId)
    }
    private val binding by lazy {
        // popupImplView exists only after the popup has inflated its layout, so binding must not
        // be read before onCreate.
        PopupBonusEventBottomBinding.bind(popupImplView!!)
    }
    /**
     * Stays null until an item is tapped; the recharge button does nothing while it is null.
     */
    private var selectedPay: PayListBean? = null

    fun initRecyclerView() {
        binding.apply {
            val popular = ArrayList<PayListBean?>()
            val other = ArrayList<PayListBean?>()
            list?.forEach {
                // The last used pay id goes to the head of popular. Otherwise recommend 0 sends an
                // item to other, and every other value, including null items, sends it to popular.
                if (it?.payId == CacheData.lastPayId.getValue()) {
                    popular.add(0, it)
                } else if (it?.recommend == 0) {
                    other.add(it)
                } else {
                    popular.add(it)
                }
            }
            // Only three entries stay in popular; the rest move to the front of other, keeping
            // their order. Example: five popular items leave three shown and prepend two to other.
            if (popular.size > 3) {
                adapterPopular.setNewData(popular.subList(0, 3))
                other.addAll(0, popular.subList(3, popular.size))
            } else {
                adapterPopular.setNewData(popular)
            }
            // Each header is shown only when its list has entries.
            if (popular.size > 0) llAmountPopular?.show()
            adapterOther.setNewData(other)
            if (other.size > 0) tvAmountOther?.show()
            rvAmountPopular?.setVerticalLinearLayout(adapterPopular)
            rvAmountOther?.setVerticalLinearLayout(adapterOther)
            // Both listeners set the same selectedPayId on both adapters and refresh both, so a
            // tap in one list clears the highlight in the other.
            adapterPopular.setOnItemClickListener { adapter, _, position ->
                (adapter.data.safeGet(position) as? PayListBean)?.let {
                    adapterPopular.selectedPayId = it.payId
                    adapterPopular.notifyDataSetChanged()

                    adapterOther.selectedPayId = it.payId
                    adapterOther.notifyDataSetChanged()
                    selectedPay = it
                    // In immediate mode the tap reports and closes at once, without waiting for
                    // the recharge button.
                    if (selectOnClick != 0) {
                        onPaySelected?.invoke(it)
                        dismiss()
                    }
                }
            }
            adapterOther.setOnItemClickListener { adapter, _, position ->
                (adapter.data.safeGet(position) as? PayListBean)?.let {
                    adapterPopular.selectedPayId = it.payId
                    adapterPopular.notifyDataSetChanged()
                    adapterOther.selectedPayId = it.payId
                    adapterOther.notifyDataSetChanged()
                    selectedPay = it
                    if (selectOnClick != 0) {
                        onPaySelected?.invoke(it)
                        dismiss()
                    }
                }
            }

            // The confirm bar shows only in mode 0, and the scroll view then gets 84dp of bottom
            // padding to leave room for it; otherwise the padding is 0.
            flAmountRecharge?.isVisible = selectOnClick == 0
            nsv?.setRelativePadding(bottom = (if (selectOnClick == 0) 84 else 0).dpToPx())

            tvAmountRecharge?.setOnSafeClick {
                if (selectedPay == null) return@setOnSafeClick
                onPaySelected?.invoke(selectedPay)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_bonus_event_bottom

    /**
     * Caps the sheet at 70% of the screen height; for example, a 1600px screen gives 1120px.
     */
    override fun getMaxHeight(): Int =
        (XPopupUtils.getScreenHeight(context) * 0.7f).floatToIntOrDefault()

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvBonusEventTitle?.text = getResString(R.string.bonus_event_popup_title)
            tvAmountPopular?.text = getResString(R.string.recommend)
            tvAmountOther?.text = getResString(R.string.other)
            tvAmountRecharge?.text = getResString(R.string.recharge_now)


            // Runs after the texts are set, once binding can be read.
            initRecyclerView()
            ivClose?.setOnSafeClick {
                dismiss()
            }
        }

    }
}
