/*
 * Holds the signed-in chat customer as process-wide mutable state in two beans that callers
 * assign. Every derived property reads through those beans on each access, so it reflects the
 * latest assignment. When a bean is unset, the properties fall back to null, empty lists or the
 * orZero result. getPresetMessages filters presets by the numeric role, and an owner with no
 * presets of its own inherits the manager's. The enable flags count as on only when the stored
 * integer equals 1.
 */
package com.lib.turms

import com.lib.turms.ktUtil.orFalse
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.ExtMsgConfig
import com.lib.turms.ui.partGeneral.bean.PresetMessageBean
import im.turms.client.model.proto.constant.GroupMemberRole

/*
 *
 * 聊天中的客户
 */
object TurmsUser {
    /**
     * Supplies the login id, password and chat switches that the getters below read. It is null
     * until assigned.
     */
    var accountBean:ChatAccountBean? = null
    /**
     * Supplies the nickname, avatar, VIP level and rise-red flag.
     */
    var configBean: ChatConfigBean? = null

    val account:Long get() = accountBean?.chatSid.orZero.toLong()           //chat的登录身份
    val password get() = accountBean?.chatPwd                               //chat的登录密码
    val name get() = configBean?.nickName                                   //客户自己的昵称
    val icon get() = configBean?.icon                                       //客户自己的头像
    val vipLevel get() = configBean?.vipLevel                               //客户自己的VIP等级
    val typingDuration get() = accountBean?.dynamicSwitchMap?.typingStatusTriggerInterval.orZero.toLong()// 正在输入状态的触发间隔
    /**
     * A null bean or a null list both become an empty list, so callers can iterate without null
     * checks.
     */
    val extMsgConfig get() = accountBean?.extMsgConfigList ?: emptyList()
    val presetMessages get() = accountBean?.presetMessages ?: emptyList()

    /**
     * A null role gives role?.number == null, so only presets whose role field equals null match.
     */
    fun getPresetMessages(role:GroupMemberRole?):List<PresetMessageBean>{
        // 1.先取到讯息
        val presets = presetMessages
        // 2.过滤role
        val subList = presets.filter { it.role == role?.number }.toMutableList()
        // The recursion stops after one level because the nested call passes MANAGER, which never
        // re-enters this branch. For example, an owner with zero owner presets gets the manager
        // presets instead.
        if (role == GroupMemberRole.OWNER && subList.isEmpty()){
            subList.addAll(getPresetMessages(GroupMemberRole.MANAGER))
        }
        // 3.完成
        return subList
    }

    /**
     * Both parts must hold: a positive account id and a password that is neither null nor "".
     */
    fun isAccountAvailable():Boolean
            = account > 0 && !password.isNullOrEmpty()

    fun isMyUserId(userId: Long?): Boolean {
        // A null id never matches, even when account has fallen back to zero.
        return userId != null && userId == account
    }

    fun isRechargeEventEnabled(): Boolean {
        // 聊天卡支持 充值事件
        return accountBean?.isRechargeEventEnabled == 1
    }

    fun isPrivateChatEnabled():Boolean{
        return accountBean?.isPrivateChatEnabled == 1
    }

    /**
     * The bean value is nullable, so orFalse turns a missing config into false.
     */
    fun isRiseRed():Boolean{
        return configBean?.isRiseRed.orFalse
    }

}
