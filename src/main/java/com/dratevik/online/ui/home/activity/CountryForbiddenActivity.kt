/*
 * Shows a notice that the user's country is not allowed, naming a country taken from the SIM or,
 * failing that, from the time zone. The know button kills the process, and the help icon opens a
 * chat tagged with that country. A hidden gesture on the root frame lets the user through: two
 * holds of over ten seconds in a row open MainActivity.
 */
package com.dratevik.online.ui.home.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.TelephoneCarrierUtil
import com.dratevik.online.utils.helper.ChatHelper
import com.dratevik.online.utils.helper.TimeZoneUtil
import java.util.Locale

/**
 * 不允许的国家活动
 */
class CountryForbiddenActivity : BaseActivity() {

    /**
     * Counts only consecutive long holds; any shorter hold resets it to 0.
     */
    private var tapCount = 0 // 计数
    private var lastTouchTime: Long = 0 // 按下时间记录

    private var countryCode: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_country_forbidden
    }


    override fun initView() {
        initToolBar()

        findViewById<TextView>(R.id.tvToolbar).text =
            ResourcesUtils.getString(R.string.country_forbidden_tips, "country_forbidden_tips")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initLanguageText() {
        val countryCodeA = TelephoneCarrierUtil.getSimCountry(MyApplication.getInstance())?.country?.lowercase(
            Locale.US
        )

        val countryCodeB = TimeZoneUtil.getCountryFromTimeZone()?.lowercase(Locale.US)

        // 合并判断 countryCodeA 和 countryCodeB
        countryCode = when {
            countryCodeA != null -> countryCodeA
            countryCodeB != null -> countryCodeB
            else -> countryCode
        }

        // Only these two codes become names; any other code, such as "de", is shown in lowercase.
        if (countryCode == "cn") countryCode = "China"
        if (countryCode == "us") countryCode = "America"


        findViewById<TextView>(R.id.tvCountryForbidden).text =
            ResourcesUtils.getString(R.string.country_forbidden, "country_forbidden") + "($countryCode)"

        //知道了
        findViewById<SuperTextView>(R.id.stvKnow).text = ResourcesUtils.getString(R.string.know, "know")

        findViewById<SuperTextView>(R.id.stvKnow).setOnClickListener {

            MyApplication.getInstance().killProcess()
        }

        //客服注意：  客服传入区域
        findViewById<ImageView>(R.id.ivHelp).setOnClickListener {
            // Receives the displayed value, so for a SIM country of cn the chat gets China, not
            // cn.
            ChatHelper.startChat(this, countryCode)
        }


        //两次长按 放行
        findViewById<FrameLayout>(R.id.flCountryForbidden).setOnTouchListener { it, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 记录按下时间
                    lastTouchTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP -> {
                    // 按住超过10秒才计数
                    if (System.currentTimeMillis() - lastTouchTime > 10000) {
                        tapCount++
                        // 检查是否已达两次
                        if (tapCount == 2) {
                            // 直接跳转主页
                            launchActivity(MainActivity::class.java)
                            finish()
                        }
                    } else {
                        tapCount = 0
                    }
                }
            }
            // Returning true consumes every touch, so the frame also receives the ACTION_UP events
            // it needs.
            true
        }
    }
}
