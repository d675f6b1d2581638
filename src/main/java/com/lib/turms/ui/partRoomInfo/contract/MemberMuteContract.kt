/*
 * Pairs a mute view with its presenter, which mutes a room member until a given date and reports
 * success back.
 */
package com.lib.turms.ui.partRoomInfo.contract

import com.lib.turms.ui.base.mvp.BaseContract
import java.util.Date

interface MemberMuteContract : BaseContract {

    interface View : BaseContract.View<Presenter> {

        fun setMuteSuccess()

    }

    interface Presenter : BaseContract.Presenter {

        fun setMuteUser(roomId: Long, userId: Long, date: Date)

    }

}
