/*
 * A part-shadow popup that lists deletion reasons as tags in a TagFlowLayout. The adapter inflates
 * one item view per list entry, shows its title and marks only the entry whose index equals
 * position as selected. Tapping a tag reports its index through callBack and dismisses the popup.
 * The popup does not change position itself, so the caller must pass the new index on the next
 * show.
 */
package com.dratevik.online.ui.logout.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dratevik.online.R
import com.dratevik.online.entity.DelAccountReasonBeanItem
import com.dratevik.online.utils.ResourcesUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 注销类型选择弹窗
 */
class LogoutTypePopup(
    var mContext: Context,
    var list: List<DelAccountReasonBeanItem>,
    var position: Int?,
    var callBack: CallBack?
) : PartShadowPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_logout_type
    }

    override fun getMaxWidth(): Int {
        // A factor of 1.0 allows the full XPopupUtils.getAppWidth(context) width.
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val inflater = LayoutInflater.from(mContext)

        findViewById<TagFlowLayout>(R.id.tflLogout)?.apply {
            // Clears any child views before the adapter is set, so only views produced by the
            // adapter remain.
            removeAllViews()
        }
        findViewById<TagFlowLayout>(R.id.tflLogout)?.apply {
            adapter = object : TagAdapter<DelAccountReasonBeanItem>(list) {
                override fun getView(
                    parent: FlowLayout,
                    index: Int,
                    item: DelAccountReasonBeanItem
                ): View {
                    // The flow layout is passed as the parent so the item gets its layout params,
                    // while attachToRoot is false because the adapter returns the view instead of
                    // adding it.
                    val view = inflater.inflate(
                        R.layout.item_logout_type,
                        this@LogoutTypePopup.findViewById<TagFlowLayout>(R.id.tflLogout),
                        false
                    )
                    view.findViewById<TextView>(R.id.tv_item_logout)?.apply {
                        text = item.title
                    }
                    view.findViewById<ImageView>(R.id.iv_item_logout)?.apply {
                        setImageDrawable(
                            ResourcesUtils.getContextDrawable(
                                this@LogoutTypePopup.mContext,
                                if (position == null || position != index) R.drawable.shape_oval_gray_stroke
                                else R.drawable.ic_select_orange
                            )
                        )
                    }
                    return view
                }
            }
        }
        findViewById<TagFlowLayout>(R.id.tflLogout)?.apply {
            // Returning true consumes the tap. The index is the position in list, which the caller
            // maps back to an item.
            setOnTagClickListener { view, index, parent ->
                callBack?.onItemClick(index)
                this@LogoutTypePopup.dismiss()
                true
            }
        }
    }

    interface CallBack {
        fun onItemClick(position: Int)
    }
}
