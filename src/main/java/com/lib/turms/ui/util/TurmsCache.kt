/*
 * Keeps room member, group and last-read-time caches in prefixed key-value stores behind one
 * shared object. Member entries use the key groupId_userId and are discarded on read once they are
 * over a day old. Read times are kept in separate group and private chat stores.
 */
package com.lib.turms.ui.util

import com.lib.turms.ktUtil.currentTimeStamp
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.util.mmkv.DataSetCacheUtil
import com.lib.turms.ui.util.mmkv.DataSetNumberCacheUtil

object TurmsCache {
    private val userInfo = DataSetCacheUtil("user_", RoomMemberBean::class.java)
    private val groupInfo = DataSetCacheUtil("group_", RoomBean::class.java)
    private val groupReadTime = DataSetNumberCacheUtil("groupRead_", 0L)
    private val groupMessage = DataSetCacheUtil("groupMessage_", MessageBean::class.java)
    private val privateChatReadTime = DataSetNumberCacheUtil("privateChatRead_", 0L)

    fun setRoomMemberInfo(bean: RoomMemberBean) {
        // A bean missing userId or groupId is not stored; ids 12 and 34 give key "12_34".
        bean.userId?.toString()?.let { userId ->
            bean.groupId?.toString()?.let { groupId ->
                userInfo[groupId + "_" + userId] = bean
            }
        }
    }

    fun getRoomMemberInfo(groupId: Long, userId: Long): RoomMemberBean? {
        val key = groupId.toString() + "_" + userId.toString()
        val info: RoomMemberBean? = userInfo.get(key)
        if (info != null) {
            // An entry with no lastUpdatedDate returns null but is not deleted.
            val lastSaveTime = info.lastUpdatedDate ?: return null
            val cacheTime = currentTimeStamp - lastSaveTime
            // 1000*60*60*24 = 86,400,000, one day if both times are in milliseconds.
            if (cacheTime > (1000 * 60 * 60 * 24)) {
                userInfo.del(key)
                return null
            }
        }
        return info
    }

    fun setGroupInfo(bean: RoomBean) {
        bean.id?.toString()?.apply { groupInfo[this] = bean }
    }

    fun setLastReadTime(isGroup: Boolean, id: Long, time: Long) {
        (if (isGroup) groupReadTime else privateChatReadTime).set(id.toString(), time)
    }

    fun getLastReadTime(isGroup: Boolean, id: Long): Long {
        return (if (isGroup) groupReadTime else privateChatReadTime).get(id.toString())
    }

    /**
     * Unlike member info this is not expired, and id must match the decimal form used by
     * setGroupInfo.
     */
    fun getGroupInfo(id: String): RoomBean? {
        return groupInfo[id]
    }

}
