/*
 * Pairs current and target strings for recharge, volume and progress; every field, including unit,
 * limit and receive, defaults to null.
 */
package com.dratevik.online.entity

data class TaskCenterData(
    var recharge: String? = null,
    var rechargeTarget: String? = null,
    var volume: String? = null,
    var volumeTarget: String? = null,
    var progress: String? = null,
    var progressTarget: String? = null,
    var unit: String? = null,
    var limit: Int? = null,
    var receive: Int? = null
)
