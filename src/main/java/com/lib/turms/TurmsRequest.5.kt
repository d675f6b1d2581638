package com.lib.turms

import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.exception.ResponseException
import java.util.Date

/**
 * Every call checks the connection first; any exception, including a failed check, goes to handled
 * with onError and the call returns null.
 */
@Suppress("unused")
object TurmsRequest {

// 群相关 Group
    // 用户提交申请加入该指定群
    suspend fun roomJoinRequest(
        groupId:Long,
        onError: ((Int, String?) -> Unit)? = null
    ):Long?{
        var requestId:Long?=null
        try {
            checkConnection()
            // The join request is sent with empty request content.
            requestId=Turms.client.groupService.createJoinRequest(groupId,"").data
        }catch (e:Exception){handled(e,onError)}
        return requestId
    }

    // 获取群成员列表
    suspend fun roomMemberList(
        groupId:Long,
        page:Int,
        size:Int,
        name:String?=null,
        onError: ((Int, String?) -> Unit)? = null
    ):List<RoomMemberBean>?{
        var data:List<RoomMemberBean>?=null
        try {
            checkConnection()
            data=Turms.client.groupService.queryGroupMembers(groupId,false,null, null, page, size,name, null).data?.groupMembersOrBuilderList.toNewList { RoomMemberBean(it) }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

    // 获取群成员信息
    suspend fun roomMemberInfo(
        groupId:Long,
        id:Long,
        onError: ((Int, String?) -> Unit)? = null
    ):RoomMemberBean?{
        var data:RoomMemberBean?=null
        try {
            checkConnection()
            // Only the first returned member is used; a response without a member list becomes
            // error 2301 and, through handled, a null result.
            Turms.client.groupService.queryGroupMembersByMemberIds(groupId, setOf(id)).let { response->
                response.data?.groupMembersOrBuilderList?.first()?.let {
                    data=RoomMemberBean(it)
                }?:throw ResponseException(response.requestId,2301,"User has been removed")
            }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

    // 获取群
    suspend fun roomInfo(
        groupId:Long,
        modifiedAfter: Date?=null,
        onError: ((Int, String?) -> Unit)? = null
    ):RoomBean?{
        var data:RoomBean?=null
        try {
            checkConnection()
            // Missing response data gives null without reaching onError, so a null result does not
            // always mean an error was reported.
            data=Turms.client.groupService.queryGroup(groupId, modifiedAfter).data?.let {
                RoomBean(it)
            }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

    // 获取群屏蔽列表
    suspend fun roomBlockList(
        groupId:Long,
        page:Int?,
        size:Int?,
        onError: ((Int, String?) -> Unit)? = null
    ):List<RoomMemberBean>?{
        var data:List<RoomMemberBean>?=null
        try {
            checkConnection()
            data=Turms.client.groupService.queryBlockedUserInfos(groupId).data?.userInfosOrBuilderList.toNewList { RoomMemberBean(it, groupId) }
        }catch (e:Exception){handled(e,onError)}
        return data
    }

}
