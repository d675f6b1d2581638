/*
 * Defines the more-issues search: the presenter takes a HelpSearchRequestBean and the view
 * receives the matching entries as a nullable list of nullable items.
 */
package com.dratevik.online.ui.help.mvp.contract

import com.dratevik.online.entity.HelpCenterBean
import com.dratevik.online.entity.request.HelpSearchRequestBean
import com.dratevik.online.mvp.IBaseContract

interface MoreIssueContract {

    interface View: IBaseContract.View<Presenter>{
        fun getHelpCenterAll(item: List<HelpCenterBean.ListBean?>?)
    }

    interface Presenter :IBaseContract.Presenter {
        fun getHelpCenterAll(request: HelpSearchRequestBean)
    }

}
