/*
 * Response bean pairing an optional Channel list with an optional UserRewardDetail, plus
 * ErrorBean's inherited members.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class RewardSettingBean(var channels: List<Channel>? = null,
                             var userDetail: UserRewardDetail? = null) : ErrorBean()
