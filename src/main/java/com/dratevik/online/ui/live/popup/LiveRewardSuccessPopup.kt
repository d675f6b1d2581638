/*
 * Shows a centered success dialog that places each reward into one of three fixed layout slots
 * (bonus, BDC, group), chosen by reward type. bindReward fills a slot's icon and title. Each
 * slot's click handler follows the reward's jumpUrl, or, for the bonus and group slots, falls back
 * to an in-app screen when jumpUrl is null or empty. A slot tap and the acknowledge button both
 * dismiss the popup.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.RewardList
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * rewards may be null or contain null entries. A null list binds no slot. A null entry has a null
 * type, so it falls to the else branch and binds the group slot with a null title.
 */
class LiveRewardSuccessPopup(mContext: Context, private var rewards: List<RewardList?>?) :
    CenterPopupView(mContext) {
    var mContext: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_reward_success
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).intOrZero()
    }

    /**
     * The icon value goes straight to GlideUtils and the title is set as is, so a null reward
     * leaves the title null.
     */
    private fun bindReward(ivIcon: ImageView?, tvText: TextView?, reward: RewardList?) {
        GlideUtils.loadImage(mContext, reward?.icon, ivIcon)
        tvText?.text = reward?.title
    }

    override fun onCreate() {
        super.onCreate()
        this.findViewById<TextView?>(R.id.tvLiveRewardSuccessTitle)?.text = getResString(
            R.string.live_reward_success_title
        )
        this.findViewById<SuperTextView?>(R.id.stvLiveRewardSuccess)?.text = getResString(R.string.i_know)
        this.findViewById<SuperTextView?>(R.id.stvLiveRewardSuccess)?.setOnSafeClick {
            dismiss()
        }
        // Type 1 fills the bonus slot, type 2 the BDC slot, anything else the group slot
        rewards?.forEach { reward ->
            when (reward?.type) {
                1 -> {
                    bindReward(
                        findViewById(R.id.ivLiveRewardSuccessBonus),
                        findViewById(R.id.tvLiveRewardSuccessBonus),
                        reward
                    )
                    findViewById<FrameLayout?>(R.id.flLiveRewardSuccessBonus)?.setOnSafeClick {
                        // A missing or empty jumpUrl opens the bonus account screen. Otherwise the
                        // URL goes to jumpToWebUrl with an empty string as its third argument.
                        if (reward?.jumpUrl.isNullOrEmpty()) {
                            InternalJumpHelper.openBonusAccount(mContext)
                        } else {
                            InternalJumpHelper.jumpToWebUrl(mContext, reward?.jumpUrl, "")
                        }
                        dismiss()
                    }
                }

                2 -> {
                    bindReward(
                        findViewById(R.id.ivLiveRewardSuccessBdc),
                        findViewById(R.id.tvLiveRewardSuccessBdc),
                        reward
                    )
                    findViewById<FrameLayout?>(R.id.flLiveRewardSuccessBdc)?.setOnSafeClick {
                        // This slot has no fallback: jumpUrl is passed on even when it is null or
                        // empty.
                        InternalJumpHelper.jumpToWebUrl(mContext, reward?.jumpUrl, "")
                        dismiss()
                    }
                }

                else -> {
                    bindReward(
                        findViewById(R.id.ivLiveRewardSuccessGroup),
                        findViewById(R.id.tvLiveRewardSuccessGroup),
                        reward
                    )
                    findViewById<FrameLayout?>(R.id.flLiveRewardSuccessGroup)?.setOnSafeClick {
                        // This follows the bonus slot's pattern, but the default destination is
                        // the chatroom list. Types 0, 3 or null all arrive here; for example, a
                        // reward of type 3 fills the group slot.
                        if (reward?.jumpUrl.isNullOrEmpty()) {
                            InternalJumpHelper.openChatroomList(mContext)
                        } else {
                            InternalJumpHelper.jumpToWebUrl(mContext, reward?.jumpUrl, "")
                        }
                        dismiss()
                    }
                }
            }
        }
    }
}
