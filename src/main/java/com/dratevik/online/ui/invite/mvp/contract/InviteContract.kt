/*
 * Declares the View/Presenter pair for the invite screen. The presenter loads invite info, the
 * invited-user list and the rebate amount, joins the invite programme and updates the invite code.
 * Results come back through View callbacks.
 */
package com.dratevik.online.ui.invite.mvp.contract

import com.dratevik.online.entity.InviteInfoChildBean
import com.dratevik.online.entity.InviteOrderListBean
import com.dratevik.online.entity.ItemInviteUserBean
import com.dratevik.online.mvp.IBaseContract

/**
 * Description: 邀请契约
 */
interface InviteContract {

    interface View : IBaseContract.View<Presenter> {

        /**
         * Every View callback has an empty default body, so an implementer overrides only the
         * results it shows. A null bean is passed through to the view unchanged.
         */
        fun loadInviteInfoSuccess(byBean: InviteInfoChildBean?) {

        }

        fun loadInviteUserListSuccess(bean: InviteOrderListBean<ItemInviteUserBean>?) {

        }

        fun inviteJoinSuccess() {

        }
    }

    interface Presenter : IBaseContract.Presenter {

        /**
         * 返点提成金额
         */
        fun getRebate()

        /**
         * Success is reported through inviteJoinSuccess, which takes no data.
         */
        fun inviteJoin()

        /**
         * 邀请信息
         */
        fun loadInviteInfo()

        /**
         * 邀请好友列表
         */
        fun loadInviteUserList(page: Int, pageSize: Int)

        /**
         * 更新推荐码
         */
        fun updateInviteCode(newInviteCode: String)
    }

}
