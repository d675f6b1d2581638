/*
 * Holds chat account settings, with two lists read from JSON keys that differ from their property
 * names. It is Serializable, so it can be passed whole.
 */
package com.dratevik.online.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so constructing it without arguments gives null everywhere except
 * private chat 1 and recharge 0.
 */
data class ChatAccountBean(
    var chatPwd: String? = null,
    var chatSid: Long? = null,
    var packUrl: String? = null,
    var packVersion: Int? = null,
    @SerializedName("userQuickReplyList")
    var presetMessages: MutableList<PresetMessageBean>? = null,
    @SerializedName("extMsgFieldTimeConfigList")
    var extMsgConfigList: MutableList<ExtMsgConfig>? = null,
    var isPrivateChatEnabled: Int? = 1,
    /**
     * 充值入口开关
     */
    var isRechargeEventEnabled: Int? = 0,
    var dynamicSwitchMap: DynamicSwitchMapBean? = null,

    /**
     * 是否允许登录
     */
    var allowLogin: Boolean? = null
) : Serializable {
}
