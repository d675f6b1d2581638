/*
 * Pairs the message-center screen's view callbacks with its presenter requests: the presenter
 * takes request beans, and the view receives the matching response beans.
 */
package com.dratevik.online.ui.message.mvp.contract

import com.dratevik.online.entity.MessageCenterBean
import com.dratevik.online.entity.SystemMsgCountBean
import com.dratevik.online.entity.request.MessageCenterRequestBean
import com.dratevik.online.entity.request.SystemMsgCountRequestBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface MessageCenterContract {
    interface View : IBaseMvpView {
        fun getMessageCenter(bean: MessageCenterBean)

        /**
         * Has an empty default body, so a view that does not show the system message count need
         * not override it.
         */
        fun getSystemMsgCount(bean: SystemMsgCountBean) {}
    }

    interface Presenter : IBaseContract.Presenter {
        fun getMessageCenter(bean: MessageCenterRequestBean)

        fun getSystemMsgCount(bean: SystemMsgCountRequestBean)
    }
}
