/*
 * Shows one HomeConfigBean passed as the serializable extra "homeConfigBean": a title,
 * HTML-rendered text, an image loaded through GlideUtils, and two buttons that each open their own
 * web URL. All of this happens in initView, and initData does nothing. If the extra is missing,
 * every view keeps its layout defaults and neither button gets a click handler.
 */
package com.dratevik.online.ui.home.activity

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.lib.framework.extra.value.getSerializableExtra2
import com.lib.framework.extra.view.setOnSafeClick

class StartJourneyActivity : BaseActivity() {
    private var homeConfigBean: HomeConfigBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_start_journey
    }

    override fun initView() {
        hideToolbar2()
        setToolbar(findViewById<Toolbar>(R.id.tool_bar_content))
        homeConfigBean = getSerializableExtra2<HomeConfigBean>("homeConfigBean")

        homeConfigBean?.let { config ->
            findViewById<TextView>(R.id.topTitle).text = config.title
            // The one-argument Html.fromHtml turns activityText's markup into styled text and is
            // deprecated from API 24.
            findViewById<TextView>(R.id.topContent).text =
                Html.fromHtml(config.activityText)

            GlideUtils.loadImageWithDefaults(
                context = this,
                url = config.imgUrl,
                imageView = findViewById<ImageView>(R.id.topImage)
            )
            findViewById<TextView>(R.id.action1Tv).text =
                config.buttonTitle
            findViewById<TextView>(R.id.action2Tv).text =
                config.button2Title
            // action1Tv opens config.url and action2Tv opens config.url2, each with an empty third
            // argument.
            findViewById<TextView>(R.id.action1Tv).setOnSafeClick {
                InternalJumpHelper.jumpToWebUrl(context(),config.url,"")
            }
            findViewById<TextView>(R.id.action2Tv).setOnSafeClick {
                InternalJumpHelper.jumpToWebUrl(context(),config.url2,"")
            }
        }


    }

    override fun initData() {
    }
}
