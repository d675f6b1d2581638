/*
 * Holds one activity's display, progress, reward and popup data as a data class that can be passed
 * through Android Parcels. Every property is nullable and defaults to null, so an empty instance
 * can be built and filled later.
 */
package com.dratevik.online.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so the nested data,
 * reward, step and pop types must be ones it can write.
 */
@Parcelize
data class NewTaskBean(
        //点击事件连接结果
        var clickUrl: String? = null,
        //按钮事件名称
        var clickName: String? = null,
        //其他信息
        var data: NewTaskData? = null,
        //活动的描叙
        var description: String? = null,
        //弹框描述
        var popSummary: String? = null,
        //活动的id
        var id: Long? = null,
        //活动图片链接
        var imgUrl: String? = null,
        //任务列表的图标
        var logo: String? = null,
        //活动名称
        var name: String? = null,
        //活动奖励
        var rewards: MutableList<NewTaskReward>? = null,
        //活动状态
        var status: Int? = null,
        //进度
        var stepList: MutableList<NewTaskStep?>? = null,
        //弹框
        var pops: MutableList<NewTaskPops?>? = null,
        //活动类型
        var type: Int? = null,
        var category: Int? = null,
        var activedTip: String? = null,
) : Parcelable
