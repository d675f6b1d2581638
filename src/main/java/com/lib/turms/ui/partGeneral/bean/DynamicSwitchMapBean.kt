package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

/** The account's switches: how often (ms) the typing state is sent. */
data class DynamicSwitchMapBean(
    var typingStatusTriggerInterval: Int? = null
) : TurmsBaseBean()
