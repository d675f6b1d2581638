/*
 * Shows a packages message, a coupon when the part type is 0 and the other kind otherwise, with a
 * countdown until its start time, and opens the packages page when the bubble is clicked. bindView
 * builds a PackagesPart from the first message part, then picks the icon, name, text sizes and
 * card sizes from the part type and screen orientation. It compares the start time with the
 * current timestamp to show either a running countdown or the claim label. The countdown's finish
 * callback switches the views to the started state. getItemView attaches the click listener once,
 * and the listener reads the item from the tag set in bindView.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ktUtil.visible
import com.lib.turms.result.StartType
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.PackagesPart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo

class PackagesMsgItem(
    isMine: Boolean
) : BaseMsgItem(MessageType.Packages, isMine) {

    /**
     * Passes the packages id and start time to the outer page. Each falls back to an empty string
     * when packages is null, and views without a MessageListBean tag are ignored.
     */
    private val onMultiClickListener = object : OnMultiClickListener(500) {
        override fun onMultiClick(v: View) {
            val messageBean = v.tag as? MessageListBean ?: return
            if (v.id == R.id.clMessage) {
                JumpTo.outerPage(v.context, StartType.Packages, mapOf("id" to (messageBean.packages?.id ?: ""), "startTime" to (messageBean.packages?.startTime ?: "")))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(holder: MessageHolder, position: Int, item: MessageListBean): Unit = with(holder) {
        // If there is no first part, binding stops before any view is updated, so the holder keeps
        // whatever the previous item showed.
        val part = PackagesPart(item.messageBean?.message?.partList.safeFirst() ?: return)
        getTextView(R.id.txtTime)?.text = item.timeString
        getXImageView(R.id.imgPackagesIcon)?.apply {
            setBackgroundResource(if (part.type==0) R.mipmap.chat_icon_packages_coupon else R.mipmap.chat_icon_packages_bdc)
            if (holder.itemView.context.isVertical){
                size(if (part.type==0) 42.dp else 36.dp, if (part.type==0) 42.dp else 36.dp)
            }else{
                size(24.dp, 24.dp)
            }
        }
        getTextView(R.id.txtPackagesName)?.text = string(if (part.type==0) R.string.chat_packages_coupon else R.string.chat_packages_bdc)
        getTextView(R.id.txtPackagesName)?.setTextSize(if (itemView.context.isVertical) 17.0f else 14.0f)
        // Positive while the start time is still ahead. With startTime 1000 and now 400 the diff
        // is 600, so canClaim is true: the state reads not started, the countdown row shows and
        // the claim label is hidden.
        val timeDiff = part.startTime.toSafeLong() - getCurrentTimeStamp()
        val canClaim = timeDiff > 0
        getTextView(R.id.txtPackagesState)?.text = string(if (canClaim) R.string.chat_packages_not_start else R.string.chat_packages_start)
        getTextView(R.id.txtPackagesState)?.setTextColor(itemView.context.color(R.color.chat_textWhiteStatic))
        getTextView(R.id.txtPackagesClaim)?.visibility = if (canClaim) View.GONE else View.VISIBLE
        getTextView(R.id.txtPackagesClaim)?.setTextSize(if (itemView.context.isVertical) 13.0f else 11.0f)
        getViewGroup(R.id.llPackagesTime)?.visibility = if (canClaim) View.VISIBLE else View.GONE
        if (canClaim) {
            // The countdown gets the remaining time and a finish callback that applies the same
            // views as the started branch above, so the card flips to started without a rebind.
            // The callback is only set when a countdown runs.
            getCountDownView(R.id.cdvPackagesTime)?.let {
                it.setTimeDiff(timeDiff)
                it.start()
                it.setTimeOverListener {
                    getViewGroup(R.id.llPackagesTime)?.gone()
                    getTextView(R.id.txtPackagesClaim)?.visible()
                    getTextView(R.id.txtPackagesState)?.text = string(R.string.chat_packages_start)
                    getTextView(R.id.txtPackagesState)?.setTextColor(itemView.context.color(R.color.chat_textWhiteStatic))
                }
            }
        }
        // Set after the state logic, so in landscape the state label is hidden whatever canClaim
        // is.
        getTextView(R.id.txtPackagesState)?.visibility = if (itemView.context.isVertical) View.VISIBLE else View.GONE
        getView(R.id.space)?.visibility = if (itemView.context.isVertical) View.VISIBLE else View.GONE
        // This tag is what the click listener reads back.
        getViewGroup(R.id.clMessage)?.tag = item
        getViewGroup(R.id.clMessage)?.size(
            if (itemView.context.isVertical) (236.dp) else 148.dp
        )
        getViewGroup(R.id.clInternalMessage)?.size(
            if (itemView.context.isVertical) (216.dp) else 128.dp
        )
    }

    override fun getItemView(parent: ViewGroup): View = parent.inflate(R.layout.chat_layout_message_packages, false).apply {
        findViewById<View>(R.id.clMessage).click(onMultiClickListener)
    }

}
