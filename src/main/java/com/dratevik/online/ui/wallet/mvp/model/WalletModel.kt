/*
 * Wraps the wallet HTTP endpoints. Each method builds a WalletApi, attaches the current user token
 * from UserHelper, and returns the API call's result as is. Subscribing and error handling are
 * left to the caller.
 */
package com.dratevik.online.ui.wallet.mvp.model

import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.entity.WalletPageRequestBean
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.wallet.api.WalletApi
import com.dratevik.online.ui.wallet.helper.WalletTypeHelper
import com.dratevik.online.utils.helper.UserHelper

/**
 * 钱包 接口列表
 */
class WalletModel : IBaseModel {

    /**
     * Creates a new API instance on every call rather than caching one; the token is also read per
     * call, so a changed login applies to the next request.
     */
    private fun getApi(): WalletApi {
        return WalletApi.createApi()
    }

    /**
     * Sends the given accountSign in a built request body, whereas createMt5WalletAccount below
     * always sends accountSign 1.
     */
    fun loadMt5WalletDetail(accountSign: Int) = getApi().loadMt5WalletDetail(
        UserHelper.getToken(),
        buildRequestBody("accountSign" to accountSign)
    )


    /**
     * 创建MT5钱包账户
     */
    fun createMt5WalletAccount() = getApi().createMt5WalletAccount(
        UserHelper.getToken(),
        buildRequestBody("accountSign" to 1)

    )

    /**
     * 按条件返回账户详情
     */
    fun loadOrderList(walletPageRequestBean: WalletPageRequestBean) =
        getApi().loadOrderList(UserHelper.getToken(), walletPageRequestBean)

    /**
     * 获取用户信息
     */
    fun getUser() =
        getApi().getUser(UserHelper.getToken())

    /**
     * 获取用户module
     */
    fun getMineBonus() =
        getApi().getMineBonus(UserHelper.getToken())

    /**
     * 获取账号对冲资金
     */
    fun loadHedgingAccountData() =
        getApi().loadHedgingAccountData(UserHelper.getToken())


    /**
     * 重置密码
     */
    fun resetPassword(key: String, wallet: Int) = getApi().resetPassword(
        UserHelper.getToken(),
        buildRequestBody("isReal" to 1, "key" to key),
        "APP",
        WalletTypeHelper.getAccountTypeName(wallet)
    )

}
