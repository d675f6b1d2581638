/*
 * Models a bonus with its reward list and a status code, and turns that status into the look and
 * label of its button. Statuses 0, 1 and 2 count as clickable, and each styling method picks its
 * value from that same test.
 */
package com.dratevik.online.entity

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getAppDrawable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Bonus(
    val androidUrl: String? = null,
    val imgUrl: String? = null,
    val iosUrl: String? = null,
    val rewardList: List<RewardList?>? = null,
    var status: Int?=null,
    val type: String? = null,
    val cash: String? = null
) : Parcelable {

    fun getLiveRewardRechargeShadowDrawable(): Int{
        // Repeats the 0–2 clickable test inline rather than calling
        // getLiveRewardRechargeIsClickable, so changes to that test must be made in both places.
        return if (status==0 || status==1 || status==2) R.drawable.shape_live_reward_recharge_shadow else R.drawable.shape_live_reward_recharge_shadow_un
    }

    //状态  0充值  1充值中  2领取  其他已领取
    //是否可以点击
    fun getLiveRewardRechargeIsClickable(): Boolean{
        return status==0 || status==1 || status==2
    }

    fun getLiveRewardRechargeColor(): Int{
        // Clickable items get a transparent color, and all others the disabled color.
        return if (getLiveRewardRechargeIsClickable()) R.color.colorTransparency else R.color.colorLiveRewardRechargeUn
    }

    //button色值
    fun getLiveRewardRechargeTitleColor(): Int{
        return if (getLiveRewardRechargeIsClickable()) R.color.colorLiveRewardRechargeTitle else R.color.colorTextBlack
    }

    //背景
    fun getLiveRewardRechargeTitleBg(): Drawable?{
        // Non-clickable statuses return null, meaning no background drawable.
        return if (getLiveRewardRechargeIsClickable()) getAppDrawable(R.drawable.shape_gradient_live_reward_top_title) else null
    }

    fun getButtonName(): String{
        // A null or unknown status falls to else, so it shows as received; for example, status 3
        // shows received.
        return when(status){
            0-> getResString(R.string.recharge)
            1-> getResString(R.string.recharging)
            2-> getResString(R.string.receive)
            else-> getResString(R.string.received)
        }
    }
}
