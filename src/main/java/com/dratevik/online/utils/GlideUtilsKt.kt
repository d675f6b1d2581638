package com.dratevik.online.utils

import android.content.Context
import android.widget.ImageView
import com.dratevik.online.R
import com.dratevik.online.utils.helper.UserHelper

/**
 * 加载用户头像
 *
 * 使用示例：
 * - imageView.loadUserAvatar()  // 使用默认参数
 * - imageView.loadUserAvatar(width = 100, height = 100)  // 设置尺寸
 *
 * @receiver 目标ImageView，可以为null（链式调用时）
 * @param context 上下文，默认取自目标ImageView
 * @param width 图片宽度，-1表示原始尺寸
 * @param height 图片高度，-1表示原始尺寸
 * @param placeholderResId 占位符资源ID，-1表示不使用占位符
 * @param errorResId 错误占位符资源ID，-1表示不使用错误占位符
 * @param dontAnimate 是否禁用动画效果
 */
fun ImageView?.loadUserAvatar(
    context: Context? = this?.context,
    width: Int = -1,
    height: Int = -1,
    placeholderResId: Int = -1,
    errorResId: Int = -1,
    dontAnimate: Boolean = false,
) {
    // The avatar comes from the stored user data, not from a parameter.
    val avatarUrl = UserHelper.avatar

    // A logged-in user with no avatar gets ic_user_avatar, and a user without a token gets
    // ic_logo_default_new. loadAvatar uses ic_user_avatar in both cases.
    if (avatarUrl.isNullOrBlank() || !UserHelper.hasToken()) {
        // 默认头像
        GlideUtils.loadLocalImage(context, if (UserHelper.hasToken()) R.drawable.ic_user_avatar else R.drawable.ic_logo_default_new, this)
    } else {
        // This uses the same prefix rule as loadAvatar, and loadImage adds the base URL
        // afterwards.
        val finalUrl = if (avatarUrl.contains("http") || avatarUrl.contains("/upload/picture")) {
            avatarUrl
        } else {
            "/upload/picture$avatarUrl"
        }

        // 使用带参数的版本
        GlideUtils.loadImage(
            context,
            finalUrl,
            this,
            width,
            height,
            placeholderResId,
            errorResId,
            dontAnimate
        )
    }
}

/**
 * 通用的直接图片加载方法
 *
 * @receiver 目标ImageView，可以为null（链式调用时）
 * @param context 上下文，默认取自目标ImageView
 * @param imageUrl 图片地址
 * @param width 图片宽度，-1表示原始尺寸
 * @param height 图片高度，-1表示原始尺寸
 * @param placeholderResId 占位符资源ID，-1表示不使用占位符
 * @param errorResId 错误占位符资源ID，-1表示不使用错误占位符
 * @param dontAnimate 是否禁用动画效果，默认false
 */
fun ImageView?.loadImageDirect(
    context: Context? = this?.context,
    imageUrl: String?,
    width: Int = -1,
    height: Int = -1,
    placeholderResId: Int = -1,
    errorResId: Int = -1,
    dontAnimate: Boolean = false,
) {
    // A null or empty imageUrl shows only errorResId if given. A relative URL gets the image base
    // URL prepended.
    GlideUtils.loadImage(
        context,
        imageUrl,
        this,
        width,
        height,
        placeholderResId,
        errorResId,
        dontAnimate
    )
}

/**
 * Loads url into this view at width x height px, with GlideUtils.loadImage's defaults (no
 * placeholder, no error image); written from its callers.
 */
fun ImageView?.loadImageDirectWithDefaults(context: Context?, url: String?, width: Int, height: Int) {
    GlideUtils.loadImage(context, url, this, width, height)
}
