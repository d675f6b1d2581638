package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

/** Unread message count answer of users/chat/app/unReadMessage. */
data class MsgCount(var count: Int? = null) : TurmsBaseBean()
