/*
 * Extends the account-detail list rows for the trading wallet. After the base binding it replaces
 * the state text with the remark for entries whose type is not 1, turns the state text grey,
 * forwards row taps to onItemClick, and shows the divider on every row except the first.
 */
package com.dratevik.online.ui.assets.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.entity.AccountDetailsListBean
import com.lib.framework.extra.value.getContextColor
import com.lib.framework.extra.view.setOnSafeClick

class TradingWalletAdapter : AccountDetailsAdapterNew(){

    /**
     * Set by the owner of the list; while it is null, taps do nothing.
     */
    var onItemClick: ((bean: AccountDetailsListBean.FundListBean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, item: AccountDetailsListBean.FundListBean?) {
        super.convert(helper, item)
        val holder = helper ?: return
        val bean = item ?: return
        if (bean.type != 1){
            holder.setText(R.id.tv_state,bean.remark)
        }

        holder.setTextColor(R.id.tv_state,mContext.getContextColor(R.color.colorGray))
            .itemView.setOnSafeClick {
            onItemClick?.invoke(bean)
        }
        val viewSplitLine = holder.getView<View>(R.id.viewSplitLine)
        if (viewSplitLine != null) {
            // isGone is true for rows after the first, and those rows show the line.
            val isGone = holder.getLayoutPosition() != 0
            viewSplitLine.visibility = if (isGone) View.VISIBLE else View.GONE
            viewSplitLine.setBackgroundColor(
                mContext.getContextColor(R.color.colorPersonalInformationVipLine)
            )
        }
    }

}
