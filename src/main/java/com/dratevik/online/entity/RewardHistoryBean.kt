/*
 * Response bean holding one optional RewardArticle plus whatever ErrorBean supplies.
 */
package com.dratevik.online.entity

import com.dratevik.online.base.bean.ErrorBean

data class RewardHistoryBean(var article: RewardArticle? = null) : ErrorBean()
