/*
 * Pairs a feedback screen with its presenter: the presenter submits feedback and file uploads,
 * then calls back the view's getFeedback or getUpFile with the outcome.
 */
package com.dratevik.online.ui.setting.mvp.contract

import com.dratevik.online.entity.UpFileBean
import com.dratevik.online.entity.request.FeedbackRequestBean
import com.dratevik.online.entity.request.UpFileRequestBean
import com.dratevik.online.mvp.IBaseContract

interface FeedbackContract {

    interface View : IBaseContract.View<Presenter> {

        fun getFeedback()

        fun getUpFile(upFile: UpFileBean)
    }

    interface Presenter : IBaseContract.Presenter {

        fun getFeedback(bean: FeedbackRequestBean)

        fun getUpFile(bean: UpFileRequestBean)
    }
}
