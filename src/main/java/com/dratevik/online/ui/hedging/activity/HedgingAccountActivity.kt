/*
 * Screen that explains hedging account activation and lets the user start it. Whether activation
 * can be offered depends on a "read_only" intent flag. The content string is shown as spanned text
 * and also as formatted HTML in a WebView. The confirm button opens a two-choice popup, and
 * confirming hands off to HedgingAccountActivationHelper. An EVENT_HEDGING_ACCOUNT_OPEN bus event
 * hides the button later.
 */
package com.dratevik.online.ui.hedging.activity

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.hedging.helper.HedgingAccountActivationHelper
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.popup.DoublePopup
import com.dratevik.online.widget.web.WebViewUrlUtils
import com.lib.framework.extra.value.booleanOrTrue
import com.lib.framework.extra.value.htmlToSpanned
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.XPopup

class HedgingAccountActivity : BaseActivity() {

    /**
     * getBooleanExtra falls back to true when the extra is missing, so the screen is read-only
     * unless the caller passes false explicitly.
     */
    private val readOnly by lazy { intent?.getBooleanExtra("read_only", true).booleanOrTrue }

    /**
     * Returning true is what lets onEventBus receive the account-open event below.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun initView() {
        setTitle(getResString(R.string.hedging_account_activation))
        findViewById<AppCompatTextView>(R.id.tvContent)
            ?.text = getResString(R.string.hedging_account_content_more).htmlToSpanned()
        findViewById<SuperTextView>(R.id.stvConfirm)?.text = getResString(R.string.activate_now)
        findViewById<SuperTextView>(R.id.stvConfirm)?.setOnSafeClick {
            // Back presses and outside touches cannot close the popup, so the user has to choose
            // one of its two buttons.
            val popup = XPopup.Builder(this@HedgingAccountActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DoublePopup(this@HedgingAccountActivity,
                        getResString(R.string.hedging_account_open_content),
                        getResString(R.string.confirm),
                        getResString(R.string.later),
                        object : DoublePopup.CallBack {
                            // Choosing "later" has no handler, so nothing further happens.
                            override fun cancel() {
                            }

                            override fun confirm() {
                                HedgingAccountActivationHelper(this@HedgingAccountActivity).activateHedgingAccount()
                            }
                        })
                )
            popup.show()
        }
        // The same resource string is passed through WebViewUrlUtils.formatHtml and loaded with no
        // base or history URL.
        findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(
            null,
            WebViewUrlUtils.formatHtml(getResString(R.string.hedging_account_content_more)),
            "text/html",
            "utf-8",
            null
        )
        // This runs after the click listener is attached, so in read-only mode the button is
        // hidden even though it has a handler.
        findViewById<SuperTextView>(R.id.stvConfirm).visibility =
            if (isReadOnly()) View.GONE else View.VISIBLE
    }

    override fun onEventBus(bean: EventBusBean<*>?) {
        // The base class handles the event first, and then this screen reacts to its own action.
        super.onEventBus(bean)
        when (bean?.action) {
            "EVENT_HEDGING_ACCOUNT_OPEN" -> {
                // Hiding the button once the account-open event arrives stops activation from
                // being started a second time on this screen.
                findViewById<SuperTextView>(R.id.stvConfirm)?.setGone()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_hedging_account

    fun isReadOnly() = readOnly
}
