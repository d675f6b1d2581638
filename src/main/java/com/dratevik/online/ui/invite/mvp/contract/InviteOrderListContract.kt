/*
 * Contract for paged invite order lists. The presenter loads a page from a request bean, and the
 * view gets either an empty notice or the loaded rows.
 */
package com.dratevik.online.ui.invite.mvp.contract

import com.dratevik.online.entity.inter.InviteOrderListEntity
import com.dratevik.online.entity.request.InvitePageRequestBean
import com.dratevik.online.mvp.IBaseContract

interface InviteOrderListContract {

    interface View : IBaseContract.View<InviteOrderListContract.Presenter> {

        fun showDataEmpty()

        /**
         * refreshOrLoadMore is passed back unchanged from loadInviteOrderList, so the view can
         * tell a refresh from an appended page; lastData may be null.
         */
        fun loadDataSuccess(
            data: ArrayList<InviteOrderListEntity>,
            refreshOrLoadMore: Boolean,
            lastData: InviteOrderListEntity?,
        )
    }

    interface Presenter : IBaseContract.Presenter {

        fun loadInviteOrderList(
            position: Int,
            bean: InvitePageRequestBean,
            refreshOrLoadMore: Boolean,
            isOnlyOne: Boolean
        )

    }
}
