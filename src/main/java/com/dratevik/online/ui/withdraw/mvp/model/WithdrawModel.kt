/*
 * Wraps the WithdrawApi endpoints and returns unexecuted Retrofit Call objects, which the caller
 * must enqueue or execute. Most methods forward their arguments unchanged. Two of them choose an
 * endpoint by the server type of the real socket at call time. Two build JSON-style request bodies
 * from key/value pairs with buildRequestBody.
 */
package com.dratevik.online.ui.withdraw.mvp.model

import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.AuthTriggerConfigBean
import com.dratevik.online.entity.BankCardBean
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.ErrorWithdrawBean
import com.dratevik.online.entity.MT5CouponListBean
import com.dratevik.online.entity.TransferHedgingBean
import com.dratevik.online.entity.TransferParamBean
import com.dratevik.online.entity.WalletMt5ListBean
import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.WithdrawConfigureBean
import com.dratevik.online.entity.request.WithdrawNewRequestBean
import com.dratevik.online.entity.request.WithdrawRedEnvelopeBean
import com.dratevik.online.http.request.buildRequestBody
import com.dratevik.online.mvp.IBaseModel
import com.dratevik.online.ui.withdraw.api.WithdrawApi
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.serverTypeOf
import retrofit2.Call

class WithdrawModel : IBaseModel {

    /**
     * One API instance is created per model and shared by every method.
     */
    private val api = WithdrawApi.createApi()

    fun getBindingRecord(): Call<BaseBean<BindingRecordBean>> {
        return api.getBindingRecord()
    }

    fun loadMt5WalletList(): Call<BaseBean<WalletMt5ListBean>> {
        return api.loadMt5WalletList()
    }

    fun getWithdrawConfigure(): Call<BaseBean<WithdrawConfigureBean>> {
        return api.getWithdrawConfigure()
    }

    fun getWithdrawRedEnvelope(): Call<BaseBean<WithdrawRedEnvelopeBean>> {
        // MT4 uses one endpoint, while MT5 and ARENA share the MT5 one. The when has no else
        // branch, so adding a ServerType value stops this from compiling until it is mapped.
        return when (serverTypeOf(SocketType.REAL)) {
            ServerType.MT4 -> api.getWithdrawRedEnvelope()
            ServerType.MT5, ServerType.ARENA -> api.getWithdrawRedEnvelopeToMt5()
        }
    }

    fun loadMt5NewListGroup(): Call<BaseBean<MT5CouponListBean>> {
        // The body is always the same fixed pair of values, so this request takes no caller input.
        return api.loadMt5NewListGroup(
            buildRequestBody(
                "type" to 1,
                "redenvelopType" to 4
            )
        )
    }

    fun getNewWithdraw(bean: WithdrawNewRequestBean): Call<BaseBean<ErrorWithdrawBean>> {
        // The server type is read on each call, so switching accounts between calls changes which
        // endpoint is hit.
        return when (serverTypeOf(SocketType.REAL)) {
            ServerType.MT5, ServerType.ARENA -> api.getMt5NewWithdraw(bean)
            ServerType.MT4 -> api.getNewWithdraw(bean)
        }
    }

    fun getPcWithdraw(bean: WithdrawNewRequestBean, smsCode: String?): Call<BaseBean<ErrorWithdrawBean>> {
        // Sends the constant "APP" as the third argument together with the optional SMS code. The
        // presenter contract has no matching method.
        return api.getPcWithdraw(bean, smsCode, "APP")
    }

    fun getBankList(bean: BankCardRequestBean): Call<BaseBean<BankCardBean>> {
        return api.getBankList(bean)
    }

    fun transferV2(
        payPwd: String,
        amount: String,
        originParam: TransferParamBean,
        targetParam: TransferParamBean
    ): Call<BaseBean<TransferHedgingBean>> {
        // Flattens both TransferParamBeans into origin- and target-prefixed keys. For example,
        // originParam.login becomes "originLogin". The pay password and amount go into the body
        // exactly as the caller gives them.
        return api.transferV2(
            buildRequestBody(
                "amount" to amount,
                "payPwd" to payPwd,
                "originLogin" to originParam.login,
                "originMtType" to originParam.mtType,
                "originType" to originParam.type,
                "targetLogin" to targetParam.login,
                "targetMtType" to targetParam.mtType,
                "targetType" to targetParam.type
            )
        )
    }

    fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean): Call<BaseBean<AuthTriggerConfigBean>> {
        return api.getAuthTriggerConfig(bean)
    }

}
