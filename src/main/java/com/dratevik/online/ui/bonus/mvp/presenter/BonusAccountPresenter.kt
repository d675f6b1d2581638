/*
 * Runs each bonus-account request in a coroutine. It asks BonusAccountModel for the call, hands it
 * and the view to ReqUtil.requestCall, and passes a non-null result to the view callback of the
 * same name. When requestCall returns null, the view callback is not called.
 */
package com.dratevik.online.ui.bonus.mvp.presenter

import com.dratevik.online.entity.request.PageRequestBean
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.bonus.mvp.contract.BonusAccountContract
import com.dratevik.online.ui.bonus.mvp.model.BonusAccountModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class BonusAccountPresenter(mView: BonusAccountContract.View, parentContext: CoroutineContext) :
    BasePresenter(mView, parentContext),
    BonusAccountContract.Presenter {

    val view: BonusAccountContract.View = mView

    /**
     * Built on first use, so the model is created only once a request is made.
     */
    val model: BonusAccountModel by lazy { BonusAccountModel() }

    override fun getThawRecords(bean: PageRequestBean?) {
        launch {
            ReqUtil.requestCall(model.getThawRecords(bean), view)?.let {
                view.getThawRecords(it)
            }
        }
    }

    override fun getBonusRecord(bean: PageRequestBean?) {
        launch {
            ReqUtil.requestCall(model.getBonusRecord(bean), view)?.let {
                view.getBonusRecord(it)
            }
        }
    }

    override fun getBonusDetail() {
        launch {
            ReqUtil.requestCall(model.getBonusDetail(), view)?.let {
                view.getBonusDetail(it)
            }
        }
    }

    override fun getBonusRecordDetail(id: String?) {
        launch {
            // This is the only call here that passes showLoading = false; the others keep
            // requestCall's default.
            ReqUtil.requestCall(model.getBonusRecordDetail(id), view, showLoading = false)?.let {
                view.getBonusRecordDetail(it)
            }
        }
    }

    override fun getCashRecords(bean: PageRequestBean?) {
        launch {
            ReqUtil.requestCall(model.getCashRecords(bean), view)?.let {
                view.getCashRecords(it)
            }
        }
    }

    override fun getOldFriendRecieveCash() {
        launch {
            // The handler shows the error text as a toast only when it is a code error, and
            // returns that same check to requestCall.
            ReqUtil.requestCall(model.getOldFriendRecieveCash(), view, errorHandler = {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                it.isCodeError()
            })?.let {
                view.getOldFriendRecieveCash()
            }
        }
    }

}
