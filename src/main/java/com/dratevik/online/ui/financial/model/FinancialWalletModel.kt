/*
 * Wraps FinancialWalletApi to build the wallet's unexecuted Retrofit calls for coupons, task
 * rewards, interest data and the hedging account. Some calls take no arguments, one forwards a
 * request bean made by the caller, and the rest pack their parameters into a body with
 * buildRequestBody.
 */
package com.dratevik.online.ui.financial.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.FinancialBestBean
import com.dratevik.online.entity.FinancialCouponsBean
import com.dratevik.online.entity.FinancialReceiveInterestBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.financial.api.FinancialWalletApi
import retrofit2.Call

/**
 * No method here adds a user token; getTaskReceive forwards its bean as given, null included, and
 * getFinancialBestInterest always sends a fixed type of 0.
 */
class FinancialWalletModel : IBaseModel {

    /**
     * Each access runs FinancialWalletApi.create() again, and the result is not stored.
     */
    val api: FinancialWalletApi
        get() = FinancialWalletApi.create()

    /**
     * 查看理财优惠券
     */
    fun getFinancialCoupons(): Call<BaseBean<FinancialCouponsBean>> = api.getFinancialCoupons()

    /**
     * 任务奖励领取
     */
    fun getTaskReceive(bean: TaskReceiveRequestBean?): Call<BaseBean<ErrorBean>> = api.getTaskReceive(bean)

    /**
     * 查看理财收益数据
     */
    fun getFinancialReceiveInterest(sid: Long, activityRedenvelopeId: Long): Call<BaseBean<FinancialReceiveInterestBean>> {
        // Sends the same two keys as getUseFinancialCoupon, so a caller can pass one sid and
        // activityRedenvelopeId pair to both calls.
        return api.getFinancialReceiveInterest(
            buildRequestBody(
                "sid" to sid,
                "activityRedenvelopeId" to activityRedenvelopeId
            )
        )
    }

    /**
     * 查看最优定期理财收益率
     */
    fun getFinancialBestInterest(): Call<BaseBean<FinancialBestBean>> = api.getFinancialBest(
        buildRequestBody(
            "type" to 0
        )
    )

    /**
     * 使用收益券
     */
    fun getUseFinancialCoupon(sid: Long, activityRedenvelopeId: Long): Call<BaseBean<ErrorBean>> = api.getUseFinancialCoupon(
        buildRequestBody(
            "sid" to sid,
            "activityRedenvelopeId" to activityRedenvelopeId
        )
    )

    /**
     * 理财账户数据展示
     */
    fun loadHedgingAccountData(): Call<BaseBean<HedgingInfoBean>> = api.loadHedgingAccountData()
}
