/*
 * Lists room members one row each, with name, last online time and a 30 dp icon. A role title
 * (owner, admin or member) appears above a row only when that row's role differs from the role of
 * the row before it. If the list is ordered by role, this gives one title per role group.
 * removeUser drops a member by user id.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import android.content.Context
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.view.TurmsImageView

import im.turms.client.model.proto.constant.GroupMemberRole

internal class MemberAdapter(ctx: Context) : BaseAdapter<RoomMemberBean>(ctx, *layoutList) {

    companion object {
        private val layoutList = intArrayOf(R.layout.chat_item_member)
    }

    fun removeUser(id: Long) {
        val index = mList.findIndexOf { userId == id }
        // The removal is skipped when findIndexOf gives no index inside the list.
        if (index in 0 until mList.size) {
            mList.removeAt(index)
            notifyItemRemoved(index)
        }
        // The member that moved into the removed slot may need its role title shown
        if (index in 0 until mList.size)
            notifyItemChanged(index)
    }

    override fun EasyRVHolder.bindData(i: Int, item: RoomMemberBean) {
        // The row is compared with the previous item's role, and bean is null for the first row.
        // Example: roles OWNER, MANAGER, MANAGER show titles on rows 0 and 1 only.
        val bean = mList.safeGet(i - 1)
        val role = bean?.role
        val view = getView<TurmsI18nTextView>(R.id.txtTitle)
        if (role != item.role) {
            view.visible()
            view.setI18nRes(
                when (item.role) {
                    GroupMemberRole.OWNER -> R.string.chat_roomMemberOwner
                    GroupMemberRole.MANAGER -> R.string.chat_roomMemberAdmin
                    else -> R.string.chat_roomMemberMember
                }
            )
        } else {
            view.gone()
        }
        getView<TextView>(R.id.txtName).text = item.name
        getView<TurmsI18nTextView>(R.id.txtOnlineTime)
            .setContent(item.lastOnlineTime.timeString(string(R.string.chat_dateFormat), "--"))
        getView<TurmsImageView>(R.id.imgIcon).setImage(item.icon, 30.dp, 30.dp)
    }

}
