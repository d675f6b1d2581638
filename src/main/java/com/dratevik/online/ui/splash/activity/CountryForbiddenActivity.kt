/*
 * Shows a blocking screen that names a country taken from the SIM carrier's locale or, failing
 * that, the time-zone id. The acknowledge button ends the process. The help icon opens a chat
 * seeded with the resolved name. A hidden long-press gesture on the root frame opens the main
 * screen. initData both sets countryName and attaches the listeners, so the handlers only run
 * after it.
 */
package com.dratevik.online.ui.splash.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TelephoneCarrierUtil
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.TimeZoneUtil

import java.util.Locale

class CountryForbiddenActivity: BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_country_forbidden
    }

    override fun initView() {
        hideToolbar2()
        findViewById<TextView>(R.id.tvToolbar).text = ResourcesUtils.getLocalizedString(R.string.country_forbidden_tips)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        val carrierLocale = TelephoneCarrierUtil.getCarrierLocale(MyApplication.getInstance())
        val countryCode: String? = carrierLocale?.country?.lowercase(Locale.US)
        val timeZoneCode: String? = TimeZoneUtil.getTimeZoneId()?.lowercase(Locale.US)
        // The carrier country takes priority over the time zone. If both are null, countryName
        // keeps its empty initial value.
        if (countryCode != null) {
            countryName = countryCode
        } else if (timeZoneCode != null) {
            countryName = timeZoneCode
        }
        // Only exactly "cn" or "us" map to a single name. Any other value, including the empty
        // string, becomes "America or China".
        countryName = when (countryName) {
            "cn" -> "China"
            "us" -> "America"
            else -> "America or China"
        }
        // The resolved name is appended in parentheses, for example the localized text followed by
        // "(China)".
        findViewById<TextView>(R.id.tvCountryForbidden).text = ResourcesUtils.getLocalizedString(R.string.country_forbidden)+"($countryName)"
        findViewById<SuperTextView>(R.id.stvKnow).text = ResourcesUtils.getLocalizedString(R.string.know)
        findViewById<SuperTextView>(R.id.stvKnow).setOnClickListener(this::onKnowClicked)
        findViewById<ImageView>(R.id.ivHelp).setOnClickListener(this::onHelpClicked)
        findViewById<FrameLayout>(R.id.flCountryForbidden).setOnTouchListener(this::onForbiddenTouch)
    }

    /**
     * Holds the wall-clock milliseconds of the most recent ACTION_DOWN, which the matching
     * ACTION_UP measures against.
     */
    private var touchDownTime: Long = 0
    /**
     * Counts consecutive long presses. Any shorter release resets it to zero.
     */
    private var tapCount = 0
    private var countryName = ""

    private fun onKnowClicked(v: View) {
        // The button ends the whole process rather than just finishing this screen.
        MyApplication.getInstance().killProcess()
    }

    private fun onHelpClicked(v: View) {
        AnalyticsHelper.logCustomerService("forbidden")
        // The chat receives the mapped display name, such as "America", not the raw country or
        // time-zone code.
        ChatHelper.startChat(this, message = countryName)
    }

    // Two presses held longer than 10 seconds each open the main screen
    private fun onForbiddenTouch(v: View, e: MotionEvent): Boolean {
        val action = e.action
        when (action) {
            MotionEvent.ACTION_DOWN -> touchDownTime = System.currentTimeMillis()
            MotionEvent.ACTION_UP -> {
                // The comparison is strict. A press from 0 to 10001 ms counts, while one of
                // exactly 10000 ms resets the count.
                if (System.currentTimeMillis() - touchDownTime > 10000) {
                    tapCount++
                    if (tapCount == 2) {
                        openActivity(MainActivity::class.java)
                        this.finish()
                    }
                    // A long press returns early so it skips the reset below. Only short releases
                    // reach tapCount = 0.
                    return true
                }
                tapCount = 0
            }
            else -> {}
        }
        // Every event is consumed, so the frame receives the full down/up sequence the gesture
        // depends on.
        return true
    }
}
