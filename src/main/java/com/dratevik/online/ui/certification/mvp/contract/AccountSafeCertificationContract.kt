/*
 * Defines the account-safety certification screen's presenter and view pair: the presenter starts
 * the image-auth info and user requests, and the view receives each parsed bean.
 */
package com.dratevik.online.ui.certification.mvp.contract

import com.dratevik.online.entity.ImageAuthInfoBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.mvp.IBaseContract

interface AccountSafeCertificationContract {
    interface View : IBaseContract.View<Presenter> {
        fun getImageAuthInfo(bean: ImageAuthInfoBean)
        fun getUser(bean: UserParentBean)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getImageAuthInfo()
        fun getUser()
    }
}
