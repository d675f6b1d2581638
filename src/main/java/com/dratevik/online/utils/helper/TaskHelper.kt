/*
 * Decides whether a task type shows the unfinished marker, using the cached task-centre list and
 * the account type.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.NewTaskBean
import com.lib.socket.base.SocketType
import com.lib.socket.data.AccountManager

object TaskHelper {

    /**
     * 指定任务类型是否需要显示未完成标识
     */
    @JvmStatic
    fun hasPendingTask(type: Int, socketType : SocketType? = AccountManager.getCurrentType()): Boolean {
        val taskList: List<NewTaskBean> = CacheData.instance.openTaskCenterTypeList.getList()
        // Only the first entry of that type counts; with no entry, status is null and the result
        // is false.
        val taskBean = taskList.firstOrNull { it.type == type }
        //只显示体验单未完成
        return taskBean?.status == 0 && socketType == SocketType.DEMO
    }
}
