/*
 * Thin data layer for the invite screen. Each method hands its arguments to an InviteApi call and
 * returns that call's result without changing it.
 */
package com.dratevik.online.ui.invite.mvp.model

import com.dratevik.online.entity.request.InvitePageRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.invite.api.InviteApi
import com.dratevik.online.utils.helper.UserHelper

internal class InviteModel : IBaseModel {

    /**
     * This is a getter, so InviteApi.createApi() runs again on every access.
     */
    private val api: InviteApi get() = InviteApi.createApi()

    /**
     * 邀请信息
     */
    fun loadInviteInfo() = api.loadInviteInfo(mapOf("id" to UserHelper.getToken()))

    /**
     * 邀请好友列表
     */
    fun loadInviteUserList(page: Int, pageSize: Int) =
        api.loadInviteUserList(InvitePageRequestBean(page, pageSize))

    /**
     * 更新推荐码
     */
    fun updateInviteCode(newInviteCode: String) = api.updateInviteCode(mapOf("inviteCode" to newInviteCode))


    /**
     * 返点提成金额
     */
    fun getRebate() = api.getRebate()

    fun inviteJoin() = api.inviteJoin()
}
