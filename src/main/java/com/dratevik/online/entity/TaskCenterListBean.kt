/*
 * Wraps a nullable, null-by-default TaskCenter list in an ErrorBean subclass.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class TaskCenterListBean (
    var list:List<TaskCenter>? = null
):ErrorBean()
