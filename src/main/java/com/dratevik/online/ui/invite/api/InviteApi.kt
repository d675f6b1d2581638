/*
 * Declares the Retrofit endpoints for the invite feature, each a POST returning a Call wrapped in
 * the server's BaseBean envelope. Callers get an implementation from createApi, then execute or
 * enqueue the Call themselves. Activity records, invited users and rewards each come as a pair.
 * The summary endpoint takes an InviteSummaryPageRequestBean and returns a SimpleListEntity. The
 * page endpoint takes an InvitePageRequestBean and returns an InviteOrderListBean.
 */
package com.dratevik.online.ui.invite.api

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.InviteInfoBean
import com.dratevik.online.entity.InviteOrderListBean
import com.dratevik.online.entity.ItemInviteActivityRecordBean
import com.dratevik.online.entity.ItemInviteActivityRecordSummaryBean
import com.dratevik.online.entity.ItemInviteRewardsBean
import com.dratevik.online.entity.ItemInviteRewardsSummeryBean
import com.dratevik.online.entity.ItemInviteUserBean
import com.dratevik.online.entity.ItemInviteUserSummaryBean
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.entity.request.InvitePageRequestBean
import com.dratevik.online.entity.request.InviteSummaryPageRequestBean
import com.dratevik.online.http.RetrofitHttp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface InviteApi {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path part of it. This call sends no body, and its payload type is only ErrorBean.
     */
    @POST("/activity/btc/invite-join")
    fun inviteJoin(): Call<BaseBean<ErrorBean>>

    /**
     * Unlike the body map of loadInviteInfo, this one is nullable.
     */
    @POST("/activity/invite-code/update")
    fun updateInviteCode(@Body params: Map<String, String>?): Call<BaseBean<ErrorBean>>

    /**
     * Posts to the invite-click path with no body, again with an ErrorBean payload.
     */
    @POST("/activity/btc/invite-click")
    fun getRebate(): Call<BaseBean<ErrorBean>>

    @POST("/activity/btc/invite-info")
    fun loadInviteInfo(@Body params: Map<String, String>): Call<BaseBean<InviteInfoBean>>

    /**
     * The inner payload type is nullable, so a successful envelope may still carry no list. The
     * other summary and page calls are declared the same way.
     */
    @POST("/activity/btc/invite-activity-record/summary")
    fun loadInviteActivityRecordSummaryList(@Body request: InviteSummaryPageRequestBean?): Call<BaseBean<SimpleListEntity<ItemInviteActivityRecordSummaryBean>?>>

    @POST("/activity/btc/invite-activity-record/page")
    fun loadInviteActivityRecordList(@Body request: InvitePageRequestBean?): Call<BaseBean<InviteOrderListBean<ItemInviteActivityRecordBean>?>>

    @POST("/activity/btc/invite-users/summary")
    fun loadInviteUserSummaryList(@Body request: InviteSummaryPageRequestBean?): Call<BaseBean<SimpleListEntity<ItemInviteUserSummaryBean>?>>

    @POST("/activity/btc/invite-users/page")
    fun loadInviteUserList(@Body request: InvitePageRequestBean?): Call<BaseBean<InviteOrderListBean<ItemInviteUserBean>?>>

    @POST("/activity/btc/invite-rewards/summary")
    fun loadInviteRewardsSummaryList(@Body request: InviteSummaryPageRequestBean?): Call<BaseBean<SimpleListEntity<ItemInviteRewardsSummeryBean>?>>

    @POST("/activity/btc/invite-rewards/page")
    fun loadInviteRewardsList(@Body request: InvitePageRequestBean?): Call<BaseBean<InviteOrderListBean<ItemInviteRewardsBean>?>>

    companion object {
        // Delegates to RetrofitHttp.createService, so the base URL and converters come from that
        // shared setup.
        fun createApi(): InviteApi {
            return RetrofitHttp.createService(InviteApi::class.java)
        }
    }
}
