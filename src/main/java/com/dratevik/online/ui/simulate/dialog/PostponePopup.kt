/*
 * Builds a centered popup that shows one requirement the user must meet before postponing, and
 * routes the user's choice through CallBack. onCreate reads bean.info once. checkType 1, 2 or 3
 * picks the row label and the flag (realname, recharge or email) that styles the row as done or
 * undone. Only an undone row gets a click handler. Each action handler calls the matching CallBack
 * method and then dismiss(), while give-up and cancel only dismiss.
 */
package com.dratevik.online.ui.simulate.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.entity.request.DemoRenewalCheckBean
import com.dratevik.online.utils.ResourcesUtils
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.value.floatToIntOrDefault
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Shows one pending requirement, chosen by checkType, that must be met before postponing, plus
 * confirm, give-up and cancel buttons. Every action goes through callBack, which may be null, so a
 * click can do nothing beyond dismiss().
 */
class PostponePopup(
    var mContext: Context,
    var bean: DemoRenewalCheckBean?,
    var callBack: CallBack?,
) : CenterPopupView(mContext) {

    /**
     * Each method is called from exactly one click handler below, just before dismiss(). None of
     * them takes arguments, so the receiver must already know which check the popup was showing.
     */
    interface CallBack {
        /**
         * 去认证
         */
        fun certification()

        /**
         * 去充值
         */
        fun recharge()

        /**
         * 去邮箱验证
         */
        fun email()

        /**
         * 确认延期
         */
        fun confirm()
    }

    /**
     * The inflated layout must hold the ids looked up in onCreate, but each lookup uses ?., so a
     * missing view silently skips that step instead of crashing.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_postpone
    }

    /**
     * The width cap is 80% of XPopupUtils.getAppWidth(context), truncated to Int; for example, 1080 gives
     * 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).floatToIntOrDefault()
    }

    override fun onCreate() {
        super.onCreate()
        // When bean or its info is null, this whole block is skipped. The texts keep their layout
        // defaults and no button gets a listener, so no click can reach callBack.
        bean?.info?.let { checkBean ->
            findViewById<TextView>(R.id.tvTitle)?.text = ResourcesUtils.getLocalizedString(R.string.please_complete_content)
            findViewById<SuperTextView>(R.id.stvConfirm)?.text = ResourcesUtils.getLocalizedString(R.string.postpone)
            findViewById<SuperTextView>(R.id.stvCancel)?.text = ResourcesUtils.getLocalizedString(R.string.give_up_postpone)
            findViewById<SuperTextView>(R.id.stvGiveUp)?.text = ResourcesUtils.getLocalizedString(R.string.give_up_postpone)
            // 1 实名认证，2 充值，3 邮箱验证
            when(checkBean.checkType){
                // A checkType outside 1, 2 and 3 matches no branch. tvPostpone's text, the colors,
                // the icons and the row's click handler then stay as the layout defines them.
                1 -> {
                    findViewById<TextView>(R.id.tvPostpone)?.text = ResourcesUtils.getLocalizedString(R.string.authenticate)
                    // Comparing with == true treats a null flag as not done, so realname = null
                    // takes the red, undone path. In the done path the row gets no click listener,
                    // so tapping it does nothing.
                    if (checkBean.realname == true){
                        findViewById<SuperTextView>(R.id.stvPostpone)?.setSolid(getViewColor(R.color.marquee_green_color))
                        findViewById<TextView>(R.id.tvPostpone)?.setTextColor(getViewColor(R.color.marquee_green_color))
                        findViewById<ImageView>(R.id.ivUndone)?.setGone()
                        findViewById<ImageView>(R.id.ivComplete)?.show()
                        findViewById<LinearLayout>(R.id.llGiveUp)?.show()
                        findViewById<SuperTextView>(R.id.stvGiveUp)?.setGone()
                    } else {
                        // The undone state uses a red marker, a gray label and the undone icon. It
                        // shows stvGiveUp in place of llGiveUp and makes the whole row open
                        // certification.
                        findViewById<SuperTextView>(R.id.stvPostpone)?.setSolid(getViewColor(R.color.marquee_red_color))
                        findViewById<TextView>(R.id.tvPostpone)?.setTextColor(getViewColor(R.color.color_gray))
                        findViewById<ImageView>(R.id.ivUndone)?.show()
                        findViewById<ImageView>(R.id.ivComplete)?.setGone()
                        findViewById<LinearLayout>(R.id.llGiveUp)?.setGone()
                        findViewById<SuperTextView>(R.id.stvGiveUp)?.show()
                        findViewById<ConstraintLayout>(R.id.clPostpone)?.setOnClickListener {
                            onCertificationClick(it)
                        }
                    }
                }
                2 -> {
                    findViewById<TextView>(R.id.tvPostpone)?.text = ResourcesUtils.getLocalizedString(R.string.complete_activation)
                    // Same pattern as checkType 1, with recharge as the flag that decides between
                    // done and undone.
                    if (checkBean.recharge == true){
                        findViewById<SuperTextView>(R.id.stvPostpone)?.setSolid(getViewColor(R.color.marquee_green_color))
                        findViewById<TextView>(R.id.tvPostpone)?.setTextColor(getViewColor(R.color.marquee_green_color))
                        findViewById<ImageView>(R.id.ivUndone)?.setGone()
                        findViewById<ImageView>(R.id.ivComplete)?.show()
                        findViewById<LinearLayout>(R.id.llGiveUp)?.show()
                        findViewById<SuperTextView>(R.id.stvGiveUp)?.setGone()
                    } else {
                        findViewById<SuperTextView>(R.id.stvPostpone)?.setSolid(getViewColor(R.color.marquee_red_color))
                        findViewById<TextView>(R.id.tvPostpone)?.setTextColor(getViewColor(R.color.color_gray))
                        findViewById<ImageView>(R.id.ivUndone)?.show()
                        findViewById<ImageView>(R.id.ivComplete)?.setGone()
                        findViewById<LinearLayout>(R.id.llGiveUp)?.setGone()
                        findViewById<SuperTextView>(R.id.stvGiveUp)?.show()
                        // A tap on the undone row goes to onRechargeClick, which calls recharge()
                        // and then dismisses.
                        findViewById<ConstraintLayout>(R.id.clPostpone)?.setOnClickListener {
                            onRechargeClick(it)
                        }
                    }
                }
                3 -> {
                    findViewById<TextView>(R.id.tvPostpone)?.text = ResourcesUtils.getLocalizedString(R.string.not_email_check)
                    // Same pattern again, with email as the flag; a null email counts as not
                    // verified.
                    if (checkBean.email == true){
                        findViewById<SuperTextView>(R.id.stvPostpone)?.setSolid(getViewColor(R.color.marquee_green_color))
                        findViewById<TextView>(R.id.tvPostpone)?.setTextColor(getViewColor(R.color.marquee_green_color))
                        findViewById<ImageView>(R.id.ivUndone)?.setGone()
                        findViewById<ImageView>(R.id.ivComplete)?.show()
                        findViewById<LinearLayout>(R.id.llGiveUp)?.show()
                        findViewById<SuperTextView>(R.id.stvGiveUp)?.setGone()
                    } else {
                        findViewById<SuperTextView>(R.id.stvPostpone)?.setSolid(getViewColor(R.color.marquee_red_color))
                        findViewById<TextView>(R.id.tvPostpone)?.setTextColor(getViewColor(R.color.color_gray))
                        findViewById<ImageView>(R.id.ivUndone)?.show()
                        findViewById<ImageView>(R.id.ivComplete)?.setGone()
                        findViewById<LinearLayout>(R.id.llGiveUp)?.setGone()
                        findViewById<SuperTextView>(R.id.stvGiveUp)?.show()
                        findViewById<ConstraintLayout>(R.id.clPostpone)?.setOnClickListener {
                            onEmailClick(it)
                        }
                    }
                }
            }
            // Confirm is wired in every checkType, including when the requirement is still undone.
            // callBack.confirm() can therefore run without the check having passed.
            findViewById<SuperTextView>(R.id.stvConfirm)?.setOnClickListener {
                onConfirmClick(it)
            }
            // This listener is attached even when the done branch hid stvGiveUp; it only has an
            // effect when the undone branch shows the button.
            findViewById<SuperTextView>(R.id.stvGiveUp)?.setOnClickListener {
                onGiveUpClick(it)
            }
            // Cancel behaves like give-up: the popup closes and callBack hears nothing.
            findViewById<SuperTextView>(R.id.stvCancel)?.setOnClickListener {
                onCancelClick(it)
            }
        }
    }


    /**
     * 去认证
     */
    private fun onCertificationClick(ignore: Any) {
        // The callback runs before dismiss(), the reverse of RenewedSuccessPopup, where dismiss() runs first.
        callBack?.certification()
        dismiss()
    }

    /**
     * 去充值
     */
    private fun onRechargeClick(ignore: Any) {
        // recharge() runs while the popup is still showing, and dismiss() is called only after the
        // callback returns.
        callBack?.recharge()
        dismiss()
    }

    /**
     * 去邮箱验证
     */
    private fun onEmailClick(ignore: Any) {
        callBack?.email()
        dismiss()
    }


    /**
     * 确认延期
     */
    private fun onConfirmClick(ignore: Any) {
        // Reached from stvConfirm whatever the done state of the shown requirement.
        callBack?.confirm()
        dismiss()
    }

    /**
     * 放弃延期
     */
    private fun onGiveUpClick(ignore: Any) {
        // Giving up and cancelling only call dismiss(); callBack is never told about them.
        dismiss()
    }

    /**
     * 取消
     */
    private fun onCancelClick(ignore: Any) {
        dismiss()
    }

}
