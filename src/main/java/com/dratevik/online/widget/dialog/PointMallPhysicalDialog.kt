package com.dratevik.online.widget.dialog

import android.content.Context
import android.view.ViewGroup
import com.dratevik.online.R
import com.dratevik.online.entity.GiftListBean
import com.dratevik.online.utils.loadImageDirectWithDefaults
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.view.setOnSafeClick
import kotlinx.android.synthetic.main.dialog_point_mall_physical.view.*

/**
 * Points Mall real-item exchange confirm popup.
 * EN: Points Mall physical item redemption confirmation
 * PT: Modal de confirmação de resgate de item físico
 *
 * [item] Item that user is going to redeem
 * [item] O item que o usuário irá resgatar
 */
class PointMallPhysicalDialog(
    ctx: Context,
    item: GiftListBean.GoodsListBean
) : BaseDialog(ctx) {

    // Null until setOnConfirmListener is called. Confirm then only closes the dialog.
    private var onConfirm: (() -> Unit)? = null

    init {
        contentView.apply {
            // Title
            tvTitle.text =
                getResString(R.string.points_mall_physical_title)
            // Confirm button text
            stvConfirm.text =
                getResString(R.string.points_mall_physical_confirm)
            // Product
            tvItemName.text = item.title
            // The product image is loaded as a 110dp square.
            iv.loadImageDirectWithDefaults(context, item.picUrl, 110.dpToPx(), 110.dpToPx())
            // Confirm button
            stvConfirm.setOnSafeClick {
                // The listener runs before dismiss, while the dialog is still showing.
                onConfirm?.invoke()
                dismiss()
            }
        }
    }

    override val width: Int get() = 300

    override val height: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val layoutId: Int get() = R.layout.dialog_point_mall_physical

    // The field is read at click time, so this can be set after construction. Passing null removes
    // the callback.
    fun setOnConfirmListener(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }
}
