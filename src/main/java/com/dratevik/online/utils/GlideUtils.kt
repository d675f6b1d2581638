/*
 * Loads images into ImageViews with Glide, turning relative server paths into full URLs against
 * the asset base from GlobalDataHelper.readAssetUrl(), or against a fixed default host. loadImage
 * is the main path: it builds RequestOptions from parameters where -1 means unset, and it shows
 * the error image itself for an empty path. Other paths go through resolveUrl and prependBaseUrl.
 * loadAvatar, loadBanner and loadWithOptions each shape the path themselves before loading, and
 * the short aliases only forward to loadImage or loadLocalImage.
 */
package com.dratevik.online.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.ifInvoke
import com.lib.framework.extra.value.isEmptyOrEqual
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/** 图片加载工具类 */
object GlideUtils {

    interface CallBack {
        fun confirm()
    }

    /**
     * 加载本地图片
     *
     * @param context  [Context]
     * @param resId    资源Id
     * @param ivPhoto  [ImageView] 显示图片的容器
     */
    @JvmStatic
    fun loadLocalImage(context: Context?, resId: Int, ivPhoto: ImageView?) {
        // A null context or view ends the call silently; nothing is shown or logged.
        if (context == null) return
        if (ivPhoto == null) return

        Glide.with(context)
            .load(resId)
            .into(ivPhoto)
    }

    /**
     * @param context     [Context]
     * @param path        图片地址
     * @param ivPhoto     [ImageView] 显示图片的容器
     * @param width       图片宽度
     * @param height      图片高度
     * @param resId       占位符图片资源
     * @param errorId     加载失败时的图片资源
     * @param dontAnimate 是否禁用动画效果
     */
    // The names other files use for loadImage with its defaults and for loadLocalImage.
    @JvmStatic
    fun loadImageWithDefaults(context: Context?, url: String?, imageView: ImageView?) = loadImage(context, url, imageView)
    @JvmStatic
    fun loadImageDefault(context: Context?, path: String?, ivPhoto: ImageView?) = loadImage(context, path, ivPhoto)
    @JvmStatic
    fun loadImageRes(context: Context?, resId: Int, ivPhoto: ImageView?) = loadLocalImage(context, resId, ivPhoto)
    @JvmStatic
    fun loadResource(context: Context?, resId: Int, ivPhoto: ImageView?) = loadLocalImage(context, resId, ivPhoto)

    @SuppressLint("CheckResult")
    @JvmStatic
    @JvmOverloads
    fun loadImage(context: Context?, path: String?, ivPhoto: ImageView?, width: Int = -1, height: Int = -1,
                  resId: Int = -1, errorId: Int = -1, dontAnimate: Boolean = false) {
        if (context == null) {
            return
        } else if (ivPhoto == null) return
        // Each setting is guarded by its ifInvoke condition. override needs both width and height
        // set, so width 100 with height -1 keeps the natural size.
        val options = RequestOptions()
            .ifInvoke(dontAnimate) { this.dontAnimate() }
            .ifInvoke(width != -1 && height != -1) {
                this.override(width, height)
            }
            .ifInvoke(resId != -1) {
                // resId is used as the placeholder while the load runs and as the fallback when
                // Glide gets a null model.
                this.placeholder(resId)
                this.fallback(resId)
            }
            .ifInvoke(errorId != -1) {
                this.error(errorId)
            }
        // An empty or null path never reaches Glide. The view shows errorId if one was given, or
        // else keeps the image it already had, and no placeholder is applied.
        if (path.isNullOrEmpty()) {
            if (errorId != -1) ivPhoto.setImageResource(errorId)
            return
        }
        Glide.with(context)
            .load(resolveUrl(path))
            .apply(options)
            .into(ivPhoto)
    }

    /**
     * 加载图片带监听器
     */
    @JvmStatic
    fun loadImageWithListener(
        context: Context?,
        path: String,
        ivPhoto: ImageView?,
        listener: OnRequestListener
    ) {
        if(context == null) {
            return
        } else if (ivPhoto == null) return

        // Uses prependBaseUrl directly, not resolveUrl, so an empty path turns into the base URL
        // itself.
        Glide.with(context)
            .load(prependBaseUrl(path))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    listener.onResourceReady()
                    // Returning false from both callbacks lets Glide set the image or error
                    // drawable on the view as usual; the listener is only notified.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    listener.onLoadFailed()
                    return false
                }
            })
            .into(ivPhoto)
    }

    @JvmStatic
    fun loadImageWithOptions(
        context: Context?,
        path: String?,
        ivPhoto: ImageView?,
        options: RequestOptions?
    ) {
        // With null options nothing loads. Otherwise path is used as given, with no base URL
        // added, the application context is used, and ivPhoto must be non-null or the !! throws.
        options.takeIf { it != null }?.let {
            Glide.with(MyApplication.getAppContext())
                .load(path)
                .apply(it)
                .into(ivPhoto!!)
        }
    }

    interface OnRequestListener {
        fun onResourceReady()
        fun onLoadFailed()
    }

    /**
     * 加载用户头像
     */
    @JvmStatic
    fun loadAvatar(view: ImageView?, url: String?) {
        view ?: return

        // A blank URL, or UserHelper.hasToken() returning false, shows the bundled default avatar
        // instead of loading from the network.
        if (url.isNullOrBlank() || !UserHelper.hasToken()) {
            // 默认头像
            GlideUtils.loadLocalImage(view.context, R.drawable.ic_user_avatar, view)
        } else {
            // Paths that already contain "http" or "/upload/picture" are kept. Any other path gets
            // "/upload/picture" in front, e.g. "/a.png" becomes "/upload/picture/a.png", which
            // loadImage then resolves against the asset base.
            val finalUrl = if (url.contains("http") || url.contains("/upload/picture")) {
                url
            } else {
                "/upload/picture$url"
            }
            loadImage(view.context, finalUrl, view)
        }
    }

    /**
     * 手动拼接 baseurl
     */
    fun prependBaseUrl(url: String): String {
        // A string containing "http" anywhere is treated as absolute and returned unchanged.
        var completeURL: String = url
        // 如果服务器的图片地址不包含http，那么拼接域名前缀
        if (!completeURL.contains("http")) {
            val apiBaseUrl = GlobalDataHelper.readAssetUrl()
            // The base is prepended with no separator added, so either the base or the path must
            // supply the "/". The default host is used instead when apiBaseUrl passes
            // isEmptyOrEqual against it and lacks "/upload/picture".
            completeURL = if (apiBaseUrl.isEmptyOrEqual("https://asset.example/") &&
                !apiBaseUrl.contains("/upload/picture")
            ) "https://asset.example/$completeURL" else "$apiBaseUrl$completeURL"
        }
        return completeURL
    }

    fun loadBanner(context: Context?, url: String?, view: ImageView?) {
        // A null url returns before any load, so the banner placeholder is not shown in that case.
        if (url == null) return
        else if (view == null) return

        val options = RequestOptions()
            .placeholder(R.drawable.ic_banner_placeholder)
            .fallback(R.drawable.ic_banner_placeholder)
        if (url.contains("http")) {
            Glide.with(MyApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(view)
        } else {
            val baseUrl = GlobalDataHelper.readAssetUrl()
            // Unlike prependBaseUrl there is no "/upload/picture" check here. Both an empty base
            // and the default host load from the default host.
            if (TextUtils.isEmpty(baseUrl) || baseUrl == "https://asset.example/") {
                Glide.with(MyApplication.getAppContext())
                    .load("https://asset.example/" + url)
                    .apply(options)
                    .into(view)
            } else {
                Glide.with(MyApplication.getAppContext())
                    .load(baseUrl + url)
                    .apply(options)
                    .into(view)
            }
        }
    }

    /**
     * 使用自定义 RequestOptions 加载图片
     *
     * @param context 上下文
     * @param path 图片地址（完整 URL 或相对路径）
     * @param view 显示图片的 ImageView
     * @param requestOptions 自定义的 RequestOptions
     */
    fun loadWithOptions(
        context: Context?,
        path: String?,
        view: ImageView?,
        requestOptions: RequestOptions
    ) {
        // Same URL resolution as loadBanner, but with the caller's context and options. A null
        // path, context or view returns without loading.
        if (path == null) {
            return
        } else if (context == null) return
        else if (view == null) return

        if (path.contains("http")) {
            Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(view)
        } else {
            val baseUrl = GlobalDataHelper.readAssetUrl()
            if (TextUtils.isEmpty(baseUrl) || baseUrl == "https://asset.example/") {
                Glide.with(context)
                    .load("https://asset.example/" + path)
                    .apply(requestOptions)
                    .into(view)
            } else {
                Glide.with(context)
                    .load(baseUrl + path)
                    .apply(requestOptions)
                    .into(view)
            }
        }
    }

    /**
     * The takeIf condition tests url, not its receiver. An empty url comes back unchanged and any
     * other goes through prependBaseUrl; loadImage only calls this with non-empty paths.
     */
    fun resolveUrl(url: String): String = takeIf { url.isEmpty() }?.let { url } ?: prependBaseUrl(url)
}
