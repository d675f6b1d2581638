/*
 * Presenter for the withdraw screen: each method launches a coroutine in the presenter's scope,
 * requests data from the lazily created WithdrawModel through ReqUtil, and passes a non-null
 * result to the matching view callback. A null result produces no callback, except in
 * getWithdrawRedEnvelope, which reports 0. Only loadMt5NewListGroup blocks overlapping calls,
 * using the loading flag. The other methods can run concurrently. getBindingRecord also stores the
 * record through BindingRecordHelper before the view receives it.
 */
package com.dratevik.online.ui.withdraw.mvp.presenter

import com.dratevik.online.entity.request.BankCardRequestBean
import com.dratevik.online.entity.request.ImageAuthConfigRequestBean
import com.dratevik.online.entity.request.WithdrawNewRequestBean
import com.dratevik.online.entity.TransferParamBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.withdraw.mvp.contract.WithdrawContract
import com.dratevik.online.ui.withdraw.mvp.model.WithdrawModel
import com.dratevik.online.utils.helper.BindingRecordHelper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class WithdrawPresenter(override val mView: WithdrawContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext),
    WithdrawContract.Presenter {
    private val mModel by lazy { WithdrawModel() }

    /**
     * Set before the coroutine starts and cleared when the request ends. A second
     * loadMt5NewListGroup call made while one is in flight is dropped without any callback.
     */
    private var loading = false //是否在加载

    override fun loadMt5NewListGroup() {
        //重复请求时断定
        if (loading) {
            return
        }
        loading = true //开始加载
        launch {
            ReqUtil.request(mModel.loadMt5NewListGroup(), mView, {
                // The flag is cleared in this error lambda as well as after the request, so it is
                // reset on the error path too.
                loading = false
                true
            }, true)?.let {
                mView.callBackMt5NewListGroup(it)
            }
            loading = false  //加载结束
        }
    }

    override fun getAuthTriggerConfig(bean: ImageAuthConfigRequestBean) {
        launch {
            ReqUtil.requestCall(mModel.getAuthTriggerConfig(bean), mView, null, false)?.let {
                mView.getAuthTriggerConfig(it)
            }
        }
    }

    override fun getBankList(bean: BankCardRequestBean) {
        launch {
            ReqUtil.requestCall(mModel.getBankList(bean), mView, null, false)?.let {
                mView.getBankList(it)
            }
        }
    }

    override fun getBindingRecord() {
        launch {
            ReqUtil.requestCall(mModel.getBindingRecord(), mView, null, false)?.let {
                // The record is saved before the view callback, so the stored copy is already
                // updated when the view handles it.
                BindingRecordHelper.saveBindingRecord(it)
                mView.getBindingRecord(it)
            }
        }
    }

    /**
     * A non-null accountType selects the model's getPcWithdraw call with that type, and null
     * selects getNewWithdraw. Both branches share the same error handling and the same success
     * callback.
     */
    override fun getNewWithdraw(bean: WithdrawNewRequestBean, accountType: String?) {
        launch {
            if (accountType != null) {
                ReqUtil.request(mModel.getPcWithdraw(bean, accountType), mView, {
                    // For a code error, the response data goes to onWithdrawError. The lambda then
                    // returns the isCodeError flag to ReqUtil.
                    if (it.isCodeError()) mView.onWithdrawError(it.data)
                    it.isCodeError()
                })?.let {
                    mView.getNewWithdraw(it)
                }
            } else {
                ReqUtil.request(mModel.getNewWithdraw(bean), mView, {
                    if (it.isCodeError()) mView.onWithdrawError(it.data)
                    it.isCodeError()
                })?.let {
                    mView.getNewWithdraw(it)
                }
            }
        }
    }

    override fun getWithdrawConfigure() {
        launch {
            ReqUtil.requestCall(mModel.getWithdrawConfigure(), mView, null, false)?.let {
                mView.getWithdrawConfigure(it)
            }
        }
    }

    override fun getWithdrawRedEnvelope() {
        launch {
            // The group-list request is reused only for its count. A null response or a null list
            // yields 0, and three groups yield 3.
            val mt5NewListGroup = ReqUtil.request(mModel.loadMt5NewListGroup(), mView, {
                true
            }, false)
            mView.getWithdrawRedEnvelope(mt5NewListGroup?.list?.size ?: 0)
        }
    }

    override fun loadMt5WalletList() {
        launch {
            ReqUtil.requestCall(mModel.loadMt5WalletList(), mView, null, false)?.let {
                // Only the accounts list from the response reaches the view.
                mView.loadMt5WalletListSuccess(it.accounts)
            }
        }
    }

    override fun transferV2(
        payPwd: String,
        amount: String,
        originParam: TransferParamBean,
        targetParam: TransferParamBean
    ) {
        launch {
            ReqUtil.request(
                mModel.transferV2(payPwd, amount, originParam, targetParam), mView, {
                    // Code 403 is not sent to transferHedgingError, and the lambda returns false
                    // for it. A code of 500 shows the error and returns true.
                    if (it.code != 403) mView.transferHedgingError(it.error())
                    it.code != 403
                })?.let {
                mView.responseTransferHedging(it)
            }
        }
    }

}
