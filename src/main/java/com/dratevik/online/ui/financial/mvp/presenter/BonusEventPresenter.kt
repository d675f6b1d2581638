/*
 * Each request launches a coroutine on the presenter, runs the model's call through
 * ReqUtil.requestCall with the view and an isCodeError check, and forwards a non-null result to
 * the matching view callback. Only the old-friend gears request asks for a loading indicator.
 */
package com.dratevik.online.ui.financial.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.financial.model.BonusEventModel
import com.dratevik.online.ui.financial.mvp.contract.BonusEventContract
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BonusEventPresenter(override val mView: BonusEventContract.View, parentContext: CoroutineContext) : BasePresenter(mView, parentContext), BonusEventContract.Presenter {
    override fun getView(): BonusEventContract.View = mView
    private val model: BonusEventModel by lazy { BonusEventModel() }

    override fun getBonusBanner() {
        launch {
            ReqUtil.requestCall(
                model.getBonusBanner(),
                getView(),
                { bean -> bean.isCodeError() },
                showLoading = false
            )?.let {
                // ?.let skips the callback when requestCall returns null, so views never get a
                // null here despite the nullable parameter.
                getView().getBonusBanner(it)
            }
        }
    }

    override fun getPaymentChannel() {
        launch {
            ReqUtil.requestCall(
                model.getPaymentChannel(),
                getView(),
                { bean -> bean.isCodeError() },
                showLoading = false
            )?.let {
                getView().getPaymentChannel(it)
            }
        }
    }

    /**
     * liveId and studioId go straight to the model, which sends an empty body when liveId is null
     * or empty.
     */
    override fun getOldFriendGears(liveId: String?, studioId: String?) {
        launch {
            ReqUtil.requestCall(
                model.getOldFriendGears(liveId, studioId),
                getView(),
                { bean -> bean.isCodeError() },
                showLoading = true
            )?.let {
                getView().getOldFriendGears(it)
            }
        }
    }

}
