/*
 * Fills the logged-in home top banner from a HomeConfigBean and hands button taps to an
 * ITopLoginAction. The click listener reads the stored config and action only when tapped, so
 * setTopState and setITopLoginAction may be called in either order.
 */
package com.dratevik.online.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dratevik.online.databinding.HomeLoginStateTopViewLayoutBinding
import com.dratevik.online.entity.HomeConfigBean
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.widget.actionapi.ITopLoginAction
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick

/**
 * 主页-顶部视图  登录时 banner-1
 */
class HomeLoginStateTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: HomeLoginStateTopViewLayoutBinding = HomeLoginStateTopViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var config: HomeConfigBean? = null
    private var loginAction: ITopLoginAction? = null

    init {
        with(binding) {
            homeTopViewBtActionTv.setOnSafeClick {
                // A tap before setTopState, or with no action set, does nothing.
                config?.let {
                    loginAction?.doUrlDeal(it.url)
                }
            }
        }
    }
    fun setTopState(configBean: HomeConfigBean){
        config = configBean
        val type = configBean.showType.intOrZero()
        // With showType 2 the config is still stored, so taps use its url, but the image and texts
        // keep their earlier values.
        if(type ==  2)return
        with(binding) {
            config?.let {
                GlideUtils.loadImage(context,
                    it.imgUrl, homeTopViewIvActionImg)
            }
            // activityText is parsed as HTML; a null activityText or buttonTitle leaves that text
            // unchanged.
            config?.activityText?.let {
                homeTopViewTvActionTitle.text = Html.fromHtml(it)
            }
            config?.buttonTitle?.let {
                homeTopViewBtActionTv.text = it
            }
        }

    }

    fun setITopLoginAction(action: ITopLoginAction?) {
        loginAction = action
    }

}
