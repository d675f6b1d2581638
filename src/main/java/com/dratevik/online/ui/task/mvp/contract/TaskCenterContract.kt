/*
 * Declares the task-center presenter requests for daily benefits, points, sign-in, task lists,
 * task receive and refresh, the user and the BDC account, each with a view callback of the same
 * name or, for the account, a Success-suffixed one. No presenter method takes a user id, and three
 * of them take nullable request beans.
 */
package com.dratevik.online.ui.task.mvp.contract

import com.dratevik.online.entity.BDCAccountInfoBean
import com.dratevik.online.entity.DailyBenefitBean
import com.dratevik.online.entity.DailyBenefitReceiveBean
import com.dratevik.online.entity.IntegralMyBean
import com.dratevik.online.entity.IntegralSignBean
import com.dratevik.online.entity.IntegralSignInfoBean
import com.dratevik.online.entity.NewTaskListBean
import com.dratevik.online.entity.TaskCenterListBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.entity.request.DailyBenefitReceiveRequestBean
import com.dratevik.online.entity.request.TaskReceiveRequestBean
import com.dratevik.online.entity.request.TaskRefreshRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface TaskCenterContract {

    interface Presenter : IBaseContract.Presenter {
        fun getDailyBenefit()
        fun getDailyBenefitReceive(bean: DailyBenefitReceiveRequestBean?)
        fun getIntegralMy()
        fun getIntegralSign()
        fun getIntegralSignInfo()
        fun getTaskCenterList()
        fun getTaskList()
        fun getTaskReceive(bean: TaskReceiveRequestBean?)
        fun getTaskRefresh(bean: TaskRefreshRequestBean?)
        fun getUser()
        fun getBDCAccountInfo()
    }

    interface View : IBaseMvpView {
        fun getDailyBenefit(bean: DailyBenefitBean?)
        fun getDailyBenefitReceive(bean: DailyBenefitReceiveBean?)
        fun getIntegralMy(bean: IntegralMyBean?)
        fun getIntegralSign(bean: IntegralSignBean?)
        fun getIntegralSignInfo(bean: IntegralSignInfoBean?)
        fun getTaskCenterList(bean: TaskCenterListBean?)
        /**
         * This and the three callbacks after it that end in = Unit have empty default bodies, so
         * an implementing view may leave them out, while every other callback here must be
         * implemented.
         */
        fun getTaskList(bean: NewTaskListBean?) = Unit
        fun getTaskReceive() = Unit
        fun getTaskRefresh() = Unit
        fun getUser(bean: UserParentBean?)
        fun getBDCAccountInfoSuccess(bean: BDCAccountInfoBean?) = Unit
        /**
         * Has no presenter counterpart and carries no error detail.
         */
        fun onSignError()
    }
}
