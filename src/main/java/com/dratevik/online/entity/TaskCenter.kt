/*
 * Holds one task-center entry with nested data, reward and step list; every field is nullable and
 * defaults to null, so partial objects are allowed.
 */
package com.dratevik.online.entity

data class TaskCenter (
    var data: TaskCenterData? = null,
    var id: Int? = null,
    var name: String? = null,
    var imgUrl: String? = null,
    var description: String? = null,
    var reward: TaskCenterReward? = null,
    var stepList: List<TaskCenterStep>? = null,
    var status: Int? = null,
    var clickUrl: String? = null,
    var type: Int? = null,
    var clickName: String?=null,
)
