/*
 * Shows muted or blacklisted room members under a title row that displays a count, with a move-out
 * button on each member row. refresh puts a blank bean at position 0 and stores the count
 * separately. getLayoutIndex then sends items without a userId to the title layout and all others
 * to the member layout. Taps on the move-out button are debounced and passed to onMoveOutClick
 * with the row's bean. The caller can follow up with removeUser to drop the row and lower the
 * count.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.dp
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.view.TurmsImageView

import kotlin.ReplaceWith
import kotlin.math.abs

internal class MemberBannedAdapter(
    ctx: Context,
    private val type: Int
) : BaseAdapter<RoomMemberBean>(ctx, *layoutList), View.OnClickListener {

    var onMoveOutClick: ((RoomMemberBean) -> Unit)? = null

    private var clickTime = 0L

    companion object {
        private val layoutList = intArrayOf(R.layout.chat_item_list_title, R.layout.chat_item_member_banned)
    }

    /**
     * This is the total shown in the title. It is set by refresh and not taken from the list size,
     * so it need not match the rows held.
     */
    private var count = 0
    private fun bindTitle(holder: EasyRVHolder, i: Int, bean: RoomMemberBean) {
        holder.getView<TurmsI18nTextView>(R.id.txtTitle).setI18nContent(
            when (type) {
                0 -> R.string.chat_roomMemberMuteCount
                1 -> R.string.chat_roomMemberBlacklistCount
                else -> R.string.chat_roomMemberMuteCount
            }, count.toString()
        )
    }

    private fun bindUser(holder: EasyRVHolder, i: Int, bean: RoomMemberBean) {
        holder.getView<TextView>(R.id.txtName).text = bean.name
        holder.getView<TurmsImageView>(R.id.imgIcon).setImage(bean.icon, 30.dp, 30.dp)
        val view = holder.getView<View>(R.id.imgMoveout)
        view.tag = bean
        view.setOnClickListener(this)
    }

    override fun EasyRVHolder.bindData(i: Int, item: RoomMemberBean) {
        when (getLayoutIndex(i, item)) {
            0 -> bindTitle(this, i, item)
            else -> bindUser(this, i, item)
        }
    }

    override fun getLayoutIndex(i: Int, item: RoomMemberBean): Int {
        return if (item.userId == null) 0 else 1
    }

    override fun onClick(view: View?) {
        val bean = view?.tag as? RoomMemberBean ?: return
        //消抖
        if (abs(getCurrentTimeNano() - clickTime) < 500 * 1_000_000L)
            return
        clickTime = getCurrentTimeNano()
        onMoveOutClick?.invoke(bean)
    }

    fun removeUser(id: Long) {
        val index = mList.findIndexOf { userId == id }
        if (index in 0 until mList.size) {
            // The title row has no userId, so it never matches here and count only drops for a
            // real member. Position 0 is rebound so the title shows the new count.
            --count
            mList.removeAt(index)
            notifyItemChanged(0)
            notifyItemRemoved(index)
        }
    }

    fun refresh(list: List<RoomMemberBean>, count: Int) {
        this.count = count
        val _list = ArrayList<RoomMemberBean>()
        _list.add(RoomMemberBean())
        _list.addAll(list)
        //刷新
        super.refresh(_list)
    }

    @Deprecated(
        "use refresh(List<RoomMemberBean>, Int) instead.",
        ReplaceWith("refresh(List<RoomMemberBean>, Int)", "com.lib.turms.ui.base.BaseAdapter")
    )
    /**
     * The list is passed on unchanged, so no title row is added and count keeps its old value.
     */
    override fun refresh(list: List<RoomMemberBean>) {
        super.refresh(list)
    }

}
