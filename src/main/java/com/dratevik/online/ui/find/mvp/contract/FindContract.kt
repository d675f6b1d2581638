/*
 * Links a discovery view to a presenter that loads a banner list with no parameters and resolves a
 * page jump from a PageJumpRequestBean, returning each result bean to the matching view method.
 */
package com.dratevik.online.ui.find.mvp.contract

import com.dratevik.online.entity.NewBannerListBean
import com.dratevik.online.entity.PageJumpBean
import com.dratevik.online.entity.request.PageJumpRequestBean
import com.dratevik.online.mvp.IBaseContract

interface FindContract {
    interface View : IBaseContract.View<Presenter> {
        fun getNewBannerList(bean: NewBannerListBean?)
        fun getPageJump(bean: PageJumpBean?)
    }

    interface Presenter : IBaseContract.Presenter {
        fun getNewBannerList()
        fun getPageJump(bean: PageJumpRequestBean?)
    }
}
