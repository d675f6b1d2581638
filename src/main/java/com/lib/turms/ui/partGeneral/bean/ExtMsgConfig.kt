package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

/** An entry of the account's extMsgFieldTimeConfigList; the library reads none of its fields. */
class ExtMsgConfig : TurmsBaseBean()
