/*
 * Shows the novice tutorial steps as XPopup custom popups and relays each popup's events to the
 * caller's callback interface. Every show method uses the same builder settings: no animation and
 * no shadow background. Neither a back press nor an outside tap closes the popup. A null callback
 * or listener turns the relayed events into no-ops.
 */
package com.dratevik.online.utils.helper

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.widget.popup.demo.NoviceTutorial1Popup
import com.dratevik.online.widget.popup.demo.NoviceTutorial5Popup
import com.dratevik.online.widget.popup.demo.NoviceTutorial6Popup
import com.dratevik.online.widget.popup.demo.NoviceTutorialTpSlPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 引导页帮助类
 *
 */
object GuideDemoHelper {

    @JvmStatic
    fun showNoviceTutorial1(
        context: Context,
        viewStep: View,
        listener: (() -> Unit)? = null,
    ) {
        // The popup's listener is wrapped, so a null caller listener is simply skipped.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasShadowBg(false)
            .asCustom(
                NoviceTutorial1Popup(
                    context,
                    viewStep,
                    listener = {
                        listener?.invoke()
                    })
            ).show()
    }


    @JvmStatic
    fun showNoviceTutorial6(
        context: Context,
        viewStep1: RecyclerView,
        step: Int,
        callback: FourthCallback?,
    ) {
        // step is passed to NoviceTutorial6Popup unchanged, and this helper does not check it.
        XPopup
            .Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {
                // This comes from XPopup's dismiss callback, so it fires however the popup was
                // closed. It is separate from onJump and onNext, which come from the popup's own
                // CallBack.
                override fun onDismiss(view: BasePopupView?) {
                    callback?.dismiss()
                }
            })
            .asCustom(
                NoviceTutorial6Popup(
                    context,
                    viewStep1,
                    step,
                    object : NoviceTutorial6Popup.CallBack {
                        override fun onJump() {
                            callback?.onJump()
                        }

                        override fun onNext() {
                            callback?.onNext()
                        }
                    })
            ).show()

    }


    @JvmStatic
    fun showNoviceTutorial5(
        context: Context,
        viewStep1: RecyclerView,
        step: Int,
        subStep: Int,
        callback: ThirdCallback?,
    ) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {
                // show fires from XPopup's show callback once the popup is displayed. onJump, and
                // onNext with the position the popup passes, come from
                // NoviceTutorial5Popup.CallBack.
                override fun onShow(view: BasePopupView?) {
                    callback?.show()
                }

            })
            .asCustom(
                NoviceTutorial5Popup(
                    context,
                    viewStep1,
                    step,
                    subStep,
                    object : NoviceTutorial5Popup.CallBack {
                        override fun onJump() {
                            callback?.onJump()
                        }

                        override fun onNext(position: Int) {
                            callback?.onNext(position)
                        }

                    })
            ).show()
    }


    /**
     * Only the popup's listener is relayed, as TpSlCallback.onNext, and no show or dismiss events
     * are reported.
     */
    @JvmStatic
    fun showNoviceTutorialTpSl(
        context: Context,
        viewStep1: RecyclerView,
        callback: TpSlCallback?,
    ) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasShadowBg(false)
            .asCustom(
                NoviceTutorialTpSlPopup(
                    context,
                    viewStep1,
                    listener = {
                        callback?.onNext()
                    })
            ).show()
    }


    interface FirstCallback {
        fun onJump()

        fun onNextBuy()

        fun onNextSell()
    }

    interface SecondCallback {
        fun onJump()


    }

    /**
     * Used by showNoviceTutorial5. show is driven by the popup lifecycle, while the others are
     * driven by the popup's own CallBack.
     */
    interface ThirdCallback {

        fun onJump()

        fun onNext(position: Int)

        fun show()
    }

    /**
     * Used by showNoviceTutorial6. dismiss comes from the XPopup callback, while onNext and onJump
     * come from the popup's CallBack.
     */
    interface FourthCallback {
        fun dismiss()
        fun onNext()
        fun onJump()
    }

    interface Callback {
        fun listener()
    }

    /**
     * Used by showNoviceTutorialTpSl, which calls onNext from the popup's listener.
     */
    interface TpSlCallback {
        fun onNext()
    }
}
