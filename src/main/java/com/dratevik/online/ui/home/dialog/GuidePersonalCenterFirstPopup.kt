/*
 * Shows a full-screen guide overlay pointing at the personal center: a frame placed just below the
 * status bar holds an avatar, beside localized guide text, a next-step button and a close label.
 * The caller passes the status bar height and an optional CallBack. onCreate sets the texts and
 * wires the taps: the frame and the confirm button report confirm, the close label reports cancel,
 * and each path then dismisses the popup.
 */
package com.dratevik.online.ui.home.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.loadUserAvatar
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.replaceIfEquals
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setMargins
import com.lxj.xpopup.impl.FullScreenPopupView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Description:引导弹窗（用于引导在个人中心操作）
 */
class GuidePersonalCenterFirstPopup(mContext: Context, private var statusBarHeight: Int, var callBack: CallBack?) :
    FullScreenPopupView(mContext) {

    var mContext: Context = mContext
    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_personal_center_first
    }

    override fun onCreate() {
        super.onCreate()
        // The top margin falls back to 25dp when the given height is 0, then adds 1dp, so a 72px
        // status bar gives 72px + 1dp.
        findViewById<FrameLayout>(R.id.flGuidePersonalCenter)?.setMargins(
            top = statusBarHeight.replaceIfEquals(0, 25.dpToPx()) + 1.dpToPx(),
        )
        findViewById<RoundedImageView>(R.id.rivGuidePersonalCenter).loadUserAvatar(context = mContext,
            width = 26.5.dpToPx(),
            height = 26.5.dpToPx(),
            placeholderResId = R.drawable.ic_user_avatar)

        findViewById<SuperTextView>(R.id.stvGuidePersonalCenter)?.text =
            ResourcesUtils.getLocalizedString(R.string.guide_personal_center)

        findViewById<SuperTextView>(R.id.stvConfirm)?.text =
            ResourcesUtils.getLocalizedString(R.string.next_step)


        findViewById<TextView>(R.id.tvGuidePersonalCenter)?.text =
            ResourcesUtils.getLocalizedString(R.string.jump)

        findViewById<FrameLayout>(R.id.flGuidePersonalCenter)?.setOnSafeClick {
            callBack?.confirm()
            dismiss()
        }
        //确认
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            callBack?.confirm()
            dismiss()
        }
        //关闭
        findViewById<TextView>(R.id.tvGuidePersonalCenter)?.setOnSafeClick {
            callBack?.cancel()
            dismiss()
        }
    }


    /**
     * A null callBack leaves the taps only dismissing the popup.
     */
    interface CallBack {
        fun confirm()
        fun cancel()
    }
}
