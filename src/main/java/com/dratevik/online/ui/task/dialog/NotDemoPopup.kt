/*
 * Shows a centered XPopup with the demo_account_activation title, activate_now and later buttons,
 * and an optional reward line taken from the cached task list. In onCreate it looks up the task of
 * type 20. If that task's status is 0, it shows the first reward as a get, amount and kind line;
 * otherwise it hides the line and calls callBack.default_(). Demo mode hides the default
 * background and narrows the popup. Both buttons report to callBack when one is set.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.NewTaskBean
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class NotDemoPopup : CenterPopupView {

    private var mContext: Context? = null
    /**
     * Set only by the second constructor. It drives both the width cap and the default background.
     */
    private var isDemo: Boolean = false
    private var callBack: CallBack? = null

    /**
     * This constructor leaves isDemo false and callBack null, so the buttons only call dismiss().
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, isDemo: Boolean, callBack: CallBack?) : super(context) {
        mContext = context
        this.isDemo = isDemo
        this.callBack = callBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_no_demo
    }

    override fun getMaxWidth(): Int {
        // Demo mode caps the width at 40% of XPopupUtils.getAppWidth(context), otherwise 80%. For 1000 that
        // gives 400 or 800.
        return if (isDemo)
            (XPopupUtils.getAppWidth(context) * .4F).intOrZero()
        else
            (XPopupUtils.getAppWidth(context) * .8F).intOrZero()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView?>(R.id.iv_new_default)?.visibility =
            if (isDemo) View.GONE else View.VISIBLE //显示默认背景图

        findViewById<TextView?>(R.id.tv_new_default_title)?.text =
            getResString(R.string.demo_account_activation)

        // Takes the first entry in the cached list with type 20, or null if there is none.
        val bean: NewTaskBean? =
            CacheData.openTaskCenterTypeList.getList().find { it.type == 20 }

        // A null bean, a null status or any status other than 0 goes to the else branch. With
        // status 0 but null or empty rewards, neither branch acts: llNew keeps its layout
        // visibility and default_ is not called.
        if (bean?.status != null && bean.status == 0) {
            bean.rewards?.let { list ->
                list.getAtIndexSafe(0)?.let { reward ->

                    findViewById<LinearLayout?>(R.id.llNew)?.show()

                    val newUserDemoJumpText =
                        when (reward.type) {
                            1 -> {
                                getResString(R.string.coupon)
                            }
                            2 -> {
                                getResString(R.string.integral)
                            }
                            else -> {
                                getResString(R.string.bonus)
                            }
                        }

                    // Type 2, labelled with R.string.integral, shows the bare value, and every
                    // other type gets a "$" prefix. A value of 100 gives "100" for type 2 and
                    // "$100" for type 1.
                    val value = if (reward.type == 2) {
                        "" to reward.value
                    } else {
                        "$" to reward.value
                    }


                    findViewById<TextView?>(R.id.tvStart)?.text =
                        getResString(R.string.get)
                    findViewById<TextView?>(R.id.tvCenter)?.text =
                        "${value.first}${value.second}"
                    findViewById<TextView?>(R.id.tvEnd)?.text =
                        newUserDemoJumpText
                }
            }
        } else {
            findViewById<LinearLayout?>(R.id.llNew)?.setGone()
            callBack?.default_()
        }

        findViewById<SuperTextView?>(R.id.stvConfirm)?.text =
            getResString(R.string.activate_now)
        findViewById<TextView?>(R.id.tvCancel)?.text =
            getResString(R.string.later)
        findViewById<SuperTextView?>(R.id.stvConfirm)?.setOnSafeClick {
            // The callback runs before dismiss() on both buttons.
            callBack?.confirm()
            dismiss()
        }
        findViewById<TextView?>(R.id.tvCancel)?.setOnSafeClick {
            callBack?.cancel()
            dismiss()
        }


    }


    /**
     * confirm and cancel come from the two buttons. default_ is called from onCreate when the
     * reward line is hidden.
     */
    interface CallBack {
        fun confirm()
        fun cancel()
        fun default_()
    }
}
