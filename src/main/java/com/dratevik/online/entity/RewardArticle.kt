/*
 * Groups a reward count and amount, a preformatted amount string and the list of Reward entries,
 * all nullable.
 */
package com.dratevik.online.entity

import java.io.Serializable

data class RewardArticle(var rewardCount: Int? = null,
                         var rewardAmt: Int? = null,
                         var rewardList: List<Reward>? = null,
                         var rewardAmtStr: String? = null) : Serializable
