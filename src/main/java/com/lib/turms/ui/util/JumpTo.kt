package com.lib.turms.ui.util

import android.app.Activity
import android.content.Context
import com.lib.turms.Turms
import com.lib.turms.ktUtil.startActivity
import com.lib.turms.ktUtil.startActivityForResult
import com.lib.turms.result.StartType
import com.lib.turms.ui.partChat.ChatActivity
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partMain.ChatroomListActivity
import com.lib.turms.ui.partMain.ChatroomListMoreActivity
import com.lib.turms.ui.partRoomInfo.MemberMuteActivity
import com.lib.turms.ui.partRoomInfo.RoomAnnouncementActivity
import com.lib.turms.ui.partRoomInfo.RoomInfoActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberBannedListActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberDetailActivity
import com.lib.turms.ui.partRoomInfo.RoomMemberListActivity
import com.lib.turms.ui.partRoomInfo.RoomMuteActivity
import com.lib.turms.ui.partSplash.ChatSplashActivity
import im.turms.client.model.proto.constant.GroupMemberRole

/**
 * 页面跳转
 */
object JumpTo {

	/**
	 * 进入 私聊 界面
	 * @param id 对方id
	 */
	fun chat(
			context: Context,
			id: Long?,
			name: String? = null,
			icon: String? = null,
	) = context.startActivity(
			ChatActivity::class.java,
			"id" to id,
			"name" to name,
			"icon" to icon,
	)

	/**
	 * 进入 群聊 公告 界面
	 * @param bean 群信息
	 */
	internal fun chatroomAnnouncement(
			context: Context,
			bean: RoomBean?,
			role: GroupMemberRole? = null,
	) = context.startActivity(
			RoomAnnouncementActivity::class.java,
			"id" to bean?.id,
			"bean" to bean,
			"role" to role,
	)

	/**
	 * 进入 群聊 黑名单 界面
	 * @param id 群号
	 */
	internal fun chatroomBlackList(
			context: Context,
			id: Long?,
			role: GroupMemberRole? = null,
	) = context.startActivity(
			RoomMemberBannedListActivity::class.java,
			"id" to id,
			"role" to role,
			"type" to 1,
	)

	/**
	 * 进入 群聊 信息 界面
	 * @param id 群号
	 */
	fun chatroomInfo(
			context: Context,
			id: Long?,
	) = context.startActivity(
			RoomInfoActivity::class.java,
			"id" to id,
	)

	/**
	 * 进入 群聊 信息 界面
	 * @param bean 群信息
	 */
	internal fun chatroomInfo(
			context: Context,
			bean: RoomBean?,
			role: GroupMemberRole? = null,
	) = context.startActivity(
			RoomInfoActivity::class.java,
			"id" to bean?.id,
			"bean" to bean,
			"role" to role,
	)

	/**
	 * 进入 群聊 信息 界面 (可返回)
	 * @param bean 群信息
	 */
	internal fun chatroomInfoForResult(
			context: Activity,
			bean: RoomBean?,
			role: GroupMemberRole? = null,
			requestCode: Int,
	) = context.startActivityForResult(
			requestCode,
			RoomInfoActivity::class.java,
			"id" to bean?.id,
			"bean" to bean,
			"role" to role,
	)

	/**
	 * 进入 群聊 用户信息 界面
	 * @param roomId 群号
	 * @param userId 用户id
	 */
	fun chatroomMemberDetail(
			context: Context,
			roomId: Long?,
			userId: Long?,
			role: GroupMemberRole? = null,
	) = context.startActivity(
			RoomMemberDetailActivity::class.java,
			"roomId" to roomId,
			"userId" to userId,
			"role" to role,
	)

	/**
	 * 进入 群聊 用户信息 界面
	 * @param bean 用户
	 */
	internal fun chatroomMemberDetail(
			context: Context,
			bean: RoomMemberBean?,
			role: GroupMemberRole? = null,
	) = context.startActivity(
			RoomMemberDetailActivity::class.java,
			"roomId" to bean?.groupId,
			"userId" to bean?.userId,
			"bean" to bean,
			"role" to role,
	)

	/**
	 * 进入 群聊 成员列表 界面
	 * @param id 群号
	 */
	internal fun chatroomMemberList(
			context: Context,
			id: Long?,
			role: GroupMemberRole? = null,
	) = context.startActivity(
			RoomMemberListActivity::class.java,
			"id" to id,
			"role" to role,
	)

	/**
	 * 进入 群聊 禁言列表 界面
	 * @param id 群号
	 */
	internal fun chatroomMuteList(
			context: Context,
			id: Long?,
			role: GroupMemberRole? = null,
	) = context.startActivity(
			RoomMemberBannedListActivity::class.java,
			"id" to id,
			"role" to role,
			"type" to 0,
	)


	/**
	 * 进入 群禁言 界面
	 * @param roomId 群号
	 */
	fun muteRoom(context: Context, roomId: Long?) =
			context.startActivity(RoomMuteActivity::class.java, "roomId" to roomId)

	/**
	 * 进入 禁言用户 界面
	 * @param roomId 群号
	 */
	fun muteUser(
			context: Context,
			roomId: Long?,
			userId: Long?,
			userName: String?,
	) = context.startActivity(
			MemberMuteActivity::class.java,
			"roomId" to roomId,
			"userId" to userId,
			"userName" to userName,
	)

	/**
	 * 进入 聊天启动页 界面
	 */
	fun splash(context: Context, bean: ChatConfigBean) =
			context.startActivity(ChatSplashActivity::class.java, "bean" to bean)

	/**
	 * 进入更多群组列表 界面
	 */
	internal fun moreRoom(context: Context) =
			context.startActivity(ChatroomListMoreActivity::class.java)

	/**
	 * 统一跳转界面 方法
	 */
	fun outerPage(context: Context, type: StartType, params: Map<String, String>) {
		// Opening the page is left to the handler set on Turms.startActivity. If no handler is
		// set, the ?. call does nothing: no page opens and no error is raised. The type and params
		// are passed on exactly as given.
		Turms.startActivity?.invoke(context, type, params)
	}

	/**
	 * 进入 群组列表 界面
	 */
	fun roomList(context: Context) =
			context.startActivity(ChatroomListActivity::class.java)
}
