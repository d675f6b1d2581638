/*
 * Binds each string item to a row of item_red_packet_bottom with its label, a type icon and a
 * selection mark. The icon picture depends on whether the item text equals a string resource,
 * while iconMode decides whether the icon is shown at all. selectedPosition, set in the
 * constructor or through setSelectedPosition, is read only while binding, so the mark moves only
 * when rows are bound again.
 */
package com.dratevik.online.ui.redPacket.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getContextDrawable

class RedPacketBottomAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    //==================================================================================================================================================
    // 属性
    //==================================================================================================================================================
    /** 图标模式 (0=显示图标,1=隐藏图标) */
    var iconMode: Int = 0

    /** 选中的项目 */
    private var selectedPosition: Int = 0

    //==================================================================================================================================================
    // 构造函数
    //==================================================================================================================================================
    /**
     * 构造
     * @param mode Int 图标模式 (0=显示图标,1=隐藏图标)
     * @param position Int 默认选中的项目
     */
    constructor(mode: Int = 0, position: Int = 0) : super(R.layout.item_red_packet_bottom) {
        iconMode = mode
        selectedPosition = position
    }

    //==================================================================================================================================================
    // 公开方法
    //==================================================================================================================================================
    /**
     * 设置选中的项目
     * @param position Int 项目索引
     */
    fun setSelectedPosition(position: Int) {
        // Only stores the index; rows already on screen keep their old mark until the adapter
        // binds them again.
        selectedPosition = position
    }

    //==================================================================================================================================================
    // 重写方法
    //==================================================================================================================================================
    /** 绑定 */
    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder ?: return
        item ?: return
        // With iconMode 0 the icon stays visible, and any other value removes it from the layout;
        // the select mark below is only made invisible, so it keeps its space.
        holder.setGone(R.id.ivRedPacketType, iconMode == 0)
            .setImageDrawable(
                R.id.ivRedPacketType,
                mContext.getContextDrawable(if (item == R.string.packages_coupon.getResString()) {
                    R.mipmap.chat_icon_packages_coupon
                } else {
                    R.mipmap.chat_icon_packages_bdc
                })
            )
            .setVisible(R.id.iv_item_select, selectedPosition == holder.layoutPosition)
            .setText(R.id.tvRedPacketType, item)
    }

    /** 获取列表项的Id */
    override fun getItemId(position: Int): Long {
        // Ids equal positions, so they follow row order, not item identity.
        return position.toLong()
    }

}
