/*
 * Data source for the invite order lists. It offers three kinds of list: activity records, rewards
 * and invited users. Each kind has a paged call that takes InvitePageRequestBean and a summary
 * call that takes InviteSummaryPageRequestBean. Every method passes its bean straight to the
 * matching InviteApi method.
 */
package com.dratevik.online.ui.invite.mvp.model

import com.dratevik.online.entity.request.InvitePageRequestBean
import com.dratevik.online.entity.request.InviteSummaryPageRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.invite.api.InviteApi

internal class InviteOrderListModel : IBaseModel {

    /**
     * The getter calls createApi on each access, so no InviteApi instance is stored.
     */
    private val api: InviteApi get() = InviteApi.createApi()

    fun loadInviteActivityRecordList(bean: InvitePageRequestBean) = api.loadInviteActivityRecordList(bean)

    fun loadInviteActivityRecordSummaryList(bean: InviteSummaryPageRequestBean) = api.loadInviteActivityRecordSummaryList(bean)

    fun loadInviteRewardsList(bean: InvitePageRequestBean) = api.loadInviteRewardsList(bean)

    fun loadInviteRewardsSummaryList(bean: InviteSummaryPageRequestBean) = api.loadInviteRewardsSummaryList(bean)

    fun loadInviteUserList(bean: InvitePageRequestBean) = api.loadInviteUserList(bean)

    fun loadInviteUserSummaryList(bean: InviteSummaryPageRequestBean) = api.loadInviteUserSummaryList(bean)

}
