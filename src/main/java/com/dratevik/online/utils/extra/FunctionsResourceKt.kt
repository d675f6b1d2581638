@file:JvmName("FunctionsResourceKt")

package com.dratevik.online.utils.extra

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dratevik.online.R
import com.dratevik.online.utils.GlobalDataHelper
import kotlin.jvm.JvmOverloads

/**
 * 获取涨跌颜色对应的整型结果
 * @param rcc : Int
 * @param rgc : Int
 * @return Int
 */
@ColorRes
@JvmOverloads
fun Boolean.getTrendColor(@ColorRes rcc: Int = R.color.marquee_red_color, @ColorRes rgc: Int = R.color.marquee_green_color): Int{
    return rcc.let { selectByTrendMode(rcc, rgc) }
}

/** The trend colour of [isUp] (red up / green down per the user's mode), for callers that pass the flag. */
@ColorRes
fun getColorByTrend(isUp: Boolean, @ColorRes rcc: Int = R.color.marquee_red_color, @ColorRes rgc: Int = R.color.marquee_green_color): Int =
    isUp.getTrendColor(rcc, rgc)

/**
 * 根据趋势显示背景图片
 * @param rcc : Int
 * @param rgc : Int
 * @return Int
 */
@DrawableRes
fun Boolean.getDrawableByTrend(@DrawableRes rcc: Int = R.drawable.shape_rectangle_main_red_radius_max, @DrawableRes rgc: Int = R.drawable.shape_rectangle_main_green_radius_max): Int{
    return selectByTrendMode(rcc, rgc)
}

/**
 * 获取点击颜色
 */
@ColorRes
@JvmOverloads
fun Boolean.getPressColorByTrend(@ColorRes resColorRed: Int = R.color.colorRedPress, @ColorRes resColorGreen: Int = R.color.colorGreenPress): Int{
    return resColorRed.let { selectByTrendMode(resColorRed, resColorGreen) }
}

/**
 * 选择趋势匹配结果
 */
fun Boolean.selectByTrendMode(resRed: Int, resGreen: Int): Int{
    return GlobalDataHelper.isRedGreenDefault().let{
        // This is an XNOR of mode and trend. Rising in red-up mode is red, and falling in green-up
        // mode is also red. Example: mode false and this false give resRed.
        if((it && this) || (!it && !this))
            resRed
        else
            resGreen
    }
}
