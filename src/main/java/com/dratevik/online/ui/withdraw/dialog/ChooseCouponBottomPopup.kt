/*
 * Shows the coupons in a bottom sheet through ChooseCouponAdapter and reports the picked one to
 * `onCouponSelected`. The binding and the adapter are both lazy. The binding can only be created
 * after the popup has inflated `getImplLayoutId()`, which is why setup runs in `onCreate`. Tapping
 * a row toggles its `localCheckState`, keeping at most one coupon checked, and closes the sheet on
 * a new selection. Tapping the rule area opens a message popup. Every dismiss scans the list and
 * passes the checked coupon, or null, to the callback.
 */
package com.dratevik.online.ui.withdraw.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupChooseCouponBottomBinding
import com.dratevik.online.entity.Mt5CouponAccountBean
import com.dratevik.online.ui.withdraw.adapter.ChooseCouponAdapter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.popup.MineMsgPopup
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * The constructor takes extra arguments beyond Context, so the lint check for the standard view
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class ChooseCouponBottomPopup(
    var mContext: Context,
    var list: List<Mt5CouponAccountBean>?,
    private var onCouponSelected: ((Mt5CouponAccountBean?) -> Unit)?  // 选中回调
) : BottomPopupView(mContext) {

    private val bindingLazy: Lazy<PopupChooseCouponBottomBinding> = lazy {
        // `popupImplView` is non-null only after the popup has inflated its layout, so touching
        // `binding` earlier throws.
        PopupChooseCouponBottomBinding.bind(popupImplView!!)
    }

    private val binding by bindingLazy

    /**
     * One adapter instance is shared by `initAdapter`, `onCheckClick` and `dismiss`.
     */
    private val chooseCouponAdapterLazy: Lazy<ChooseCouponAdapter> = lazy { ChooseCouponAdapter() }

    private val mChooseCouponAdapter: ChooseCouponAdapter by chooseCouponAdapterLazy

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvBonusEventTitle?.text = R.string.coupon.getResString()
            initAdapter()
            ivClose?.setOnSafeClick{
                dismiss()
            }
        }
    }

    fun initAdapter() {

        // The RecyclerView is wired to the adapter before any data is set.
        binding.rV?.setVerticalLinearLayout(mChooseCouponAdapter)
        list?.let {
            // 只有可变列表会交给适配器，否则传入 null
            mChooseCouponAdapter.setNewData(it as? MutableList<Mt5CouponAccountBean>)
        }

        // The clicks arrive for the view ids registered in the adapter's `convert` and are routed
        // by id.
        mChooseCouponAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val couponBean = adapter?.data.getAtIndexSafe(position) as Mt5CouponAccountBean
            when (view?.id) {
                R.id.allLl -> onCheckClick(couponBean)
                R.id.ll_item_red_envelope_rule -> onRuleClick(couponBean)
            }
        }
    }

    /**
     * 选中优惠券：切换选中状态，选中后关闭弹窗
     */
    fun onCheckClick(couponBean: Mt5CouponAccountBean?) {
        // A checked coupon is unchecked and the sheet stays open. An unchecked one becomes the
        // only checked coupon and the sheet closes.
        couponBean?.let { item ->
            if (item.localCheckState){
                item.localCheckState = false
                mChooseCouponAdapter.notifyDataSetChanged()
            }else{
                item.localCheckState = true

                mChooseCouponAdapter.data?.forEach { entity ->
                    // 过滤 item,将其他 item 选中状态变为 false
                    entity.localCheckState = item.id == entity.id
                }
                mChooseCouponAdapter.notifyDataSetChanged()
                // Dismissing right away makes `dismiss()` report the coupon that was just
                // selected.
                dismiss()
            }
        }
    }

    fun onRuleClick(couponBean: Mt5CouponAccountBean?) {
        // The rule popup opens only when `redRuleText` is non-empty, titled with `red_name`.
        if (!TextUtils.isEmpty(couponBean?.redRuleText)) {
            XPopup.Builder(mContext)
                .asCustom(
                    MineMsgPopup(
                        mContext,
                        couponBean?.red_name,
                        couponBean?.redRuleText,
                        false
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_coupon_bottom
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of the screen, for example 1400 px on a 2000 px screen.
        return (XPopupUtils.getScreenHeight(context) * 0.7f).floatToIntOrDefault()
    }

    /**
     * 关闭时回传选中的优惠券
     */
    override fun dismiss() {
        //  关闭时，把列表中选中的优惠券（没有则为 null）交给选中回调
        var selectedCouponBean: Mt5CouponAccountBean? = null
        // If several items were checked, the last one in list order wins.
        mChooseCouponAdapter.data?.forEach {item->
            if (item.localCheckState) {
                selectedCouponBean = item
            }
        }
        // The callback fires before the popup closes, on every dismiss, including the close
        // button. It gets null when nothing is checked.
        onCouponSelected?.invoke(selectedCouponBean)
        super.dismiss()
    }


}
