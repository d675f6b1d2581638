/*
 * Shows a confirmation dialog for exchanging one goods item: its picture, title, a fixed quantity
 * of one, what the user receives and what it costs. All text and both click handlers are set once
 * in init, through a view binding over the content view that BaseDialog provides. Confirm closes
 * the dialog and hands the exchange id, amount and item back to onConfirm unchanged; cancel only
 * closes it.
 */
package com.dratevik.online.ui.home.task.center.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.dratevik.online.R
import com.dratevik.online.databinding.DialogConfirmExchangeBinding
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.utils.loadImageDirect
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.BaseDialog
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setOnSafeClick

class ConfirmExchangeDialog(
    ctx: Context,
    val exchangeId: Int?,
    private val amount: String?,
    val item: GiftListBean.GoodsListBean,
    val onConfirm: (exchangeId: Int?, amount: String?, item: GiftListBean.GoodsListBean) -> Unit
) : BaseDialog(ctx) {

    override val width: Int get() = 300

    override val height: Int get() = WindowManager.LayoutParams.WRAP_CONTENT

    override val layoutId: Int get() = R.layout.dialog_confirm_exchange

    /**
     * Created lazily from contentView, so it is first built when init reads it, after BaseDialog's
     * constructor has run.
     */
    private val binding by lazy { DialogConfirmExchangeBinding.bind(contentView) }

    init {
        binding.llItemNumber?.visibility = View.VISIBLE

        // The image is requested at 167 by 96 dp, converted to pixels.
        binding.ivItem?.loadImageDirect(context, item.picUrl, 167.dpToPx(),96.dpToPx())

        binding.tvTitle?.text = getResString(R.string.points_mall_confirm_exchange_title)
        binding.tvNameKey?.text = getResString(R.string.points_mall_confirm_exchange_item_name)
        binding.tvNameValue?.text = item.title
        binding.tvNumberKey?.text = getResString(R.string.points_mall_confirm_exchange_item_number)
        // The quantity shown is always one; amount and price are shown as given and are not
        // multiplied by it.
        binding.tvNumberValue?.text = "x1"
        binding.tvBDCNumberKey?.text = getResString(R.string.points_mall_confirm_exchange_item_get)
        // The amount and unit are joined with one space, so an amount of "50" with typeUnit "BDC"
        // reads "50 BDC".
        binding.tvBDCNumberValue?.text = "${amount} ${item.typeUnit}"
        binding.tvUseKey?.text = getResString(R.string.points_mall_confirm_exchange_item_use)
        // The cost is formatted the same way, from the item's price and exchangeUnit.
        binding.tvUseValue?.text = "${item.price} ${item.exchangeUnit}"
        binding.stvConfirm?.text = getResString(R.string.confirm)
        binding.tvCancel?.text = getResString(R.string.cancel)

        // dismiss runs before onConfirm, so the dialog is already closing when the callback
        // starts, even if the callback throws.
        binding.stvConfirm?.setOnSafeClick {
            dismiss()
            onConfirm(exchangeId, amount, item)
        }

        binding.tvCancel?.setOnSafeClick {
            dismiss()
        }
    }
}
