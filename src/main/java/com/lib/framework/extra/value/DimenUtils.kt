/*
 * Converts sizes for the app. getSystemDimen reads a named dimension from the platform's own
 * resources and reconciles it with the app's density. toPx turns any number into a scaled float
 * through ScreenUtils.scaleByDesignWidth.
 */
package com.lib.framework.extra.value

import android.content.Context
import android.content.res.Resources
import com.lib.framework.utils.ScreenUtils

object DimenUtils {
    /**
     * 加载系统dimens.xml
     * @param context android.content.Context
     * @param key 尺寸资源名称
     * @return density adjusted pixel size of the specified dimension.
     */
    fun getSystemDimen(context: Context, key: String): Int {
        var dimensionId: Int
        try {
            //获取系统Resource
            dimensionId = Resources.getSystem()
                .getIdentifier(key, "dimen", "android")
            if (dimensionId > 0) {
                //获取像素密度
                val myDensity = context.resources.displayMetrics.density
                //获取系统屏幕密度
                val systemDensity = Resources.getSystem().displayMetrics.density
                //获取App尺寸
                val myResult =
                    context.resources.getDimensionPixelSize(dimensionId)
                //获取系统尺寸
                var systemResult = Resources.getSystem()
                    .getDimensionPixelSize(dimensionId)
                // When the platform's pixel size is smaller, the app's size is scaled by
                // systemDensity / myDensity and rounded half away from zero. For example, 84 px at
                // app density 3.5 with platform density 2.625 gives 84 × 2.625 / 3.5 = 63.
                // Otherwise the platform's own size is returned.
                if (systemResult < myResult) {
                    //按系统密度与App密度的比值换算App尺寸并四舍五入
                    val scaled = myResult * systemDensity / myDensity
                    dimensionId =
                        (if (scaled >= 0f) scaled + 0.5f else scaled - 0.5f).toInt()
                } else {
                    dimensionId = systemResult
                }
            } else {
                // An unknown name gives identifier 0, and a lookup failure is caught below; both
                // cases return 0.
                dimensionId = 0
            }
        } catch (e: Resources.NotFoundException) {
            dimensionId = 0
        }
        return dimensionId
    }


    fun Number?.toPx(context: Context): Float {
        return when (this) {
            // A null number maps to 0f without calling the scaler.
            null -> 0f
            else -> ScreenUtils.scaleByDesignWidth(context, this.toFloat())
        }
    }
}
