/*
 * Binds discovery entries for the home screen: each row gets its text, an image loaded through
 * GlideUtils and an optional tag badge chosen by the entry's label type. The tag's visibility is
 * set on every bind, so a recycled row does not keep a badge from an earlier item.
 */
package com.dratevik.online.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.app.MyApplication
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ResourcesUtils

class HomeJumpAdapter : BaseQuickAdapter<CommonBean.CommonDataBean.DiscoveryListBean, BaseViewHolder>(R.layout.item_home_jump) {

    override fun convert(helper: BaseViewHolder, item: CommonBean.CommonDataBean.DiscoveryListBean) {
        helper.setText(R.id.tv_home_jump, item.discovery)
        GlideUtils.loadImage(MyApplication.getContext(), item.imgUrl,
            helper.getView<ImageView>(R.id.iv_home_jump))
        val tvTag = helper.getView<TextView>(R.id.tv_home_jump_tag)
        // Label type 1 shows HOT and type 2 shows NEW on the green tag. Any other value hides the
        // tag unless the sign-in rule below applies.
        when (item.labelType) {
            1 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.background = ResourcesUtils.getContextDrawable(mContext, R.drawable.ic_tag_green)
                tvTag.text = "HOT"
            }
            2 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.background = ResourcesUtils.getContextDrawable(mContext, R.drawable.ic_tag_green)
                tvTag.text = "NEW"
            }
            else -> {
                tvTag.visibility = View.GONE
                // The sign-in entry is recognised only by comparing its text with the localized
                // sign-in string. While the cached sign-in flag is false, it shows the localized
                // to-sign badge.
                if (item.discovery == ResourcesUtils.getLocalizedString(R.string.sign_in)){
                    if (!CacheData.instance.isSignIn.get()){
                        tvTag.visibility = View.VISIBLE
                        tvTag.background = ResourcesUtils.getContextDrawable(mContext, R.drawable.ic_tag_green)
                        tvTag.text = ResourcesUtils.getLocalizedString(R.string.to_sign)
                    }
                }
            }
        }
    }

    /**
     * Ids are plain positions, so an id follows the slot and not the item in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
