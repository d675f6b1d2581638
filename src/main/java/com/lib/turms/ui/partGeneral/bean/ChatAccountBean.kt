/*
 * Holds chat account settings for Gson, whose SerializedName annotations map the JSON keys
 * userQuickReplyList and extMsgFieldTimeConfigList onto differently named properties.
 */
package com.lib.turms.ui.partGeneral.bean

import com.google.gson.annotations.SerializedName
import com.lib.turms.ui.base.TurmsBaseBean

data class ChatAccountBean(
    var chatPwd                                   : String?                = null,
    var chatSid: Long?                       = null,
    var packUrl                                   : String?                = null,
    var packVersion                         : Int?                        = null,
    @SerializedName("userQuickReplyList")
    var presetMessages : List<PresetMessageBean>? = null,
    @SerializedName("extMsgFieldTimeConfigList")
    var extMsgConfigList                    : List<ExtMsgConfig>?     = null,
    var isPrivateChatEnabled            : Int?                       = 1,
    var isRechargeEventEnabled     : Int?                       = 0,
    var dynamicSwitchMap: DynamicSwitchMapBean? = null
): TurmsBaseBean()
