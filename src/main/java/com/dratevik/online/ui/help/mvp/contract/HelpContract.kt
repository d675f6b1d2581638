/*
 * Pairs the help screen's two calls: the presenter fetches the help center list and its top entry,
 * and the view receives each result, with nulls allowed.
 */
package com.dratevik.online.ui.help.mvp.contract

import com.dratevik.online.entity.HelpCenterBean
import com.dratevik.online.entity.HelpCenterTopBean
import com.dratevik.online.mvp.IBaseContract
import com.dratevik.online.mvp.IBaseMvpView

interface HelpContract {

    interface View: IBaseMvpView {
        fun getHelpCenter(item: List<HelpCenterBean?>?)

        fun getHelpCenterTop(item: HelpCenterTopBean?)
    }

    interface Presenter: IBaseContract.Presenter {
        fun getHelpCenter()

        fun getHelpCenterTop()
    }

}
