/*
 * Holds a relation to another user, with that user's role and unread message count, and exposes
 * the count as a plain Int through getMsgCount.
 */
package com.dratevik.online.ui.live.helper

import com.dratevik.online.base.bean.ErrorBean
import com.lib.framework.extra.value.intOrZero

data class RelationBean(
    var relatedUserId: String? = null,
    var targetRole: Int? = null,
    var unReadMsgNum: Int? = null
) : ErrorBean() {
    fun getMsgCount() = unReadMsgNum.intOrZero()

    /**
     * Takes a non-null Int, so once set the field only becomes null again by direct assignment.
     */
    fun setMsgCount(num: Int) {
        unReadMsgNum = num
    }

    // Roles 10, 21 and 22 are treated as special
    fun isSpecialStatus() = targetRole == 10 || targetRole == 21 || targetRole == 22
}
