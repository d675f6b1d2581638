/*
 * Builds Retrofit Call objects for the asset and hedging requests without running them, so the
 * presenter decides when to execute or enqueue each. Most requests go through AssetApi, while the
 * wallet list uses MineApi and transferV2 uses WithdrawApi. Transfer bodies are assembled with
 * buildRequestBody from named fields.
 */
package com.dratevik.online.ui.hedging.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.HedgingInfoBean
import com.dratevik.online.entity.TransferHedgingBean
import com.dratevik.online.entity.TransferParamBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.hedging.api.AssetApi
import com.dratevik.online.ui.mine.api.MineApi
import com.dratevik.online.ui.withdraw.api.WithdrawApi
import retrofit2.Call

class AssetModel : IBaseModel {
    /**
     * This is a getter, so AssetApi.createAssetApi() is called on every access rather than once
     * per model.
     */
    val api: AssetApi get() = AssetApi.createAssetApi()

    fun getUser(): Call<BaseBean<UserParentBean>> {
        return api.getUser()
    }

    fun loadMt5WalletList(): Call<BaseBean<WalletMt5ListBean>> {
        return MineApi.instance.loadMt5WalletList()
    }

    fun loadHedgingAccountData(): Call<BaseBean<HedgingInfoBean>> {
        return api.loadHedgingAccountData()
    }

    fun transferV2(
        payPwd: String,
        amount: String,
        originParam: TransferParamBean,
        targetPrams: TransferParamBean
    ): Call<BaseBean<TransferHedgingBean>> {
        // The origin and target accounts are each sent as login, mtType and type under prefixed
        // keys, alongside amount and payPwd.
        return WithdrawApi.createApi().transferV2(
            buildRequestBody(
                "amount" to amount, "payPwd" to payPwd
                , "originLogin" to originParam.login, "originMtType" to originParam.mtType, "originType" to originParam.type
                , "targetLogin" to targetPrams.login, "targetMtType" to targetPrams.mtType, "targetType" to targetPrams.type
            )
        )
    }

    fun getAccountActivation(): Call<BaseBean<ErrorBean>> {
        return api.getAccountActivation()
    }

    fun transferHedging(isIn: Boolean, amount: String): Call<BaseBean<ErrorBean>> {
        return api.transferHedging(
            buildRequestBody(
                "amount" to amount,
                "type" to if (isIn)0 else 1,
            )
        )
    }


}
