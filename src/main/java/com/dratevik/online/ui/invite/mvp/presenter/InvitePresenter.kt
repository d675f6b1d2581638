/*
 * Runs the invite screen's server calls. Each method starts a coroutine with launch and builds a
 * request from the lazily created InviteModel. It passes that request, the view and a
 * response-checking lambda to ReqUtil.instance.request, and hands any non-null result to a view
 * callback. Claiming a rebate, joining and changing the invite code all end with loadInviteInfo,
 * so the shown invite info is fetched again.
 */
package com.dratevik.online.ui.invite.mvp.presenter

import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.invite.mvp.contract.InviteContract
import com.dratevik.online.ui.invite.mvp.model.InviteModel
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.utils.showStringToast
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class InvitePresenter(mView: InviteContract.View, parentContext : CoroutineContext) : BasePresenter(mView, parentContext), InviteContract.Presenter {

    /**
     * Built on first use, so a presenter that never issues a request never creates the model.
     */
    internal val model : InviteModel by lazy { InviteModel() }

    val view = mView

    override fun getRebate() {
        launch {
            val rebate = model.getRebate()
            val rtnRebate = ReqUtil.instance.request(rebate, view, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                    // The invite info is reloaded even when the server reports a code error, so
                    // the screen still matches the server's state after a failed claim.
                    loadInviteInfo()
                }
                // The lambda returns isCodeError() to ReqUtil; how that Boolean is used is decided
                // inside ReqUtil.
                it.isCodeError()
            })
            rtnRebate?.let {
                view.showDialog(it.errors, true)
                loadInviteInfo()
            }
        }
    }

    override fun inviteJoin() {
        launch {
            val inviteJoin = model.inviteJoin()
            val rtnJoin = ReqUtil.instance.request(inviteJoin, view, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                    loadInviteInfo()
                }
                it.isCodeError()
            })
            rtnJoin?.let {
                view.inviteJoinSuccess()
                loadInviteInfo()
            }
        }
    }

    override fun loadInviteInfo() {
        launch {
            val loadInviteInfo = model.loadInviteInfo()
            val rtnLoadInviteInfo = ReqUtil.instance.request(loadInviteInfo, view, {
                // Unlike the other handlers, this one shows the error text and returns true
                // without checking isCodeError().
                it.error().showStringToast()
                true
            })
            rtnLoadInviteInfo?.let {
                view.loadInviteInfoSuccess(it.invite)
            }
        }
    }

    override fun loadInviteUserList(page: Int, count: Int) {
        launch {
            val loadInviteInfo = model.loadInviteUserList(page, count)
            val rtnLoadInviteInfo = ReqUtil.instance.request(loadInviteInfo, view, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                it.isCodeError()
            }, false)
            rtnLoadInviteInfo?.let {
                view.loadInviteUserListSuccess(it)
            }
        }
    }

    override fun updateInviteCode(newInviteCode: String) {
        launch {
            val updateInviteCodeCall = model.updateInviteCode(newInviteCode)
            val rtnUpdateInviteCode = ReqUtil.instance.request(updateInviteCodeCall, view, {
                if (it.isCodeError()) {
                    showNonEmptyToast(it.error())
                }
                it.isCodeError()
            })
            rtnUpdateInviteCode?.let {
                loadInviteInfo()
                // The locally held code is set to the caller's newInviteCode, not a value read
                // from the response, and only after a non-null result.
                UserHelper.updateMyInviteCode(newInviteCode)
            }
        }
    }
}
