/*
 * Opens Facebook share dialogs for a link or for images, and builds the list of share targets
 * shown to the user. Both dialog helpers report results the same way: success calls onDone if it
 * is given, a cancel passes -3 to onErrorCode and a Facebook error passes -2. shareToFacebook
 * chooses which dialog to open. getShareTargets combines fixed entries for known apps with every
 * activity that accepts a plain-text send.
 */
package com.dratevik.online.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getContextDrawable
import com.lib.framework.extra.value.mapNotNullToList

object ShareSystemUtil {

    /**
     * Shares the given URIs as one photo post, with each URI set as a SharePhoto image URL.
     * Mode.AUTOMATIC leaves the choice of dialog form to the SDK.
     */
    fun facebookImg(
        activity: BaseActivity,
        list: List<Uri>,
        onDone: (() -> Unit)?,
        onErrorCode: (Int) -> Unit
    ) {
        val callbackManager = CallbackManager.Factory.create()
        val shareDialog = ShareDialog(activity)
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                onDone?.invoke()
            }
            override fun onCancel() {
                onErrorCode(-3)
            }

            override fun onError(error: FacebookException) {
                onErrorCode(-2)
            }
        })

        val photoContent = SharePhotoContent.Builder()
            .setPhotos(list.mapNotNullToList { uri ->
                SharePhoto.Builder()
                    .setImageUrl(uri)
                    .build()
            })
            .build()

        shareDialog.show(photoContent, ShareDialog.Mode.AUTOMATIC)
    }

    /**
     * Shares a single link. Uri.parse does not reject malformed text, so any string reaches the
     * dialog as a Uri.
     */
    fun facebookUrl(
        activity: BaseActivity,
        url: String,
        onDone: (() -> Unit)?,
        onErrorCode: (Int) -> Unit
    ) {
        val callbackManager = CallbackManager.Factory.create()
        val shareContent = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .build()
        val shareDialog = ShareDialog(activity)
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                onDone?.invoke()
            }

            override fun onCancel() {
                onErrorCode(-3)
            }

            override fun onError(error: FacebookException) {
                onErrorCode(-2)
            }
        })
        shareDialog.show(shareContent)
    }

    fun shareToFacebook(
        act: BaseActivity,
        content: String,
        url: String,
        pageUrl: Uri?,
        onDone: (() -> Unit)? = null,
        onError: (Int) -> Unit
    ) {
        // A null pageUrl shares url as a link. Otherwise only pageUrl is shared, as a one-image
        // photo post, and url is not used.
        if (pageUrl == null) {
            facebookUrl(act, url, onDone, onError)
        } else {
            facebookImg(act, listOf(pageUrl), onDone, onError)
        }
    }


    /**
     * Facebook is always first, whether or not it is installed. WhatsApp, Telegram and Twitter
     * follow only when isAppInstalled finds them. Every plain-text send activity comes last, in
     * the order the package manager returns them.
     */
    fun getShareTargets(content: Context): MutableList<AppInfo> {
        val shareTargets = ArrayList<AppInfo>()

        val fbShareName = getResString(R.string.shareFacebook)
        val fbShareIcon = content.getContextDrawable(R.drawable.share_facebook)
        shareTargets.add(AppInfo("com.facebook.android", fbShareName, fbShareIcon))

        if (isAppInstalled("com.whatsapp")) {
            val shareName = getResString(R.string.shareWhatsApp)
            val shareIcon = content.getContextDrawable(R.drawable.share_whatsapp)
            shareTargets.add(AppInfo("com.whatsapp", shareName, shareIcon))
        }

        if (isAppInstalled("org.telegram.messenger")) {
            val shareName = getResString(R.string.shareTelegram)
            val shareIcon = content.getContextDrawable(R.drawable.share_telegram)
            shareTargets.add(AppInfo("org.telegram.messenger", shareName, shareIcon))
        }

        if (isAppInstalled("com.twitter.android")) {
            val shareName = getResString(R.string.shareTwitter)
            val shareIcon = content.getContextDrawable(R.drawable.share_twitter)
            shareTargets.add(AppInfo("com.twitter.android", shareName, shareIcon))
        }

        // Queried entries are appended without comparing them to the fixed ones above, so an
        // installed WhatsApp can appear twice. A null ResolveInfo gives a null package, the label
        // string "null" and a null icon.
        val pm = content.packageManager
        val shareActivities = queryShareActivities(content)
        shareActivities.forEach {
            shareTargets.add(
                AppInfo(
                    it?.activityInfo?.packageName,
                    it?.loadLabel(pm).toString(), it?.loadIcon(pm)
                )
            )
        }
        return shareTargets
    }


    /**
     * Matches activities in the default category that handle ACTION_SEND with type text/plain,
     * using no query flags.
     */
    fun queryShareActivities(context: Context): List<ResolveInfo?> {
        val intent = Intent(Intent.ACTION_SEND, null)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = "text/plain"
        val packageManager = context.packageManager
        return packageManager.queryIntentActivities(intent, 0)
    }

    /**
     * Uses the application instance's package manager, not a caller's context. Only
     * NameNotFoundException is caught and turned into false.
     */
    fun isAppInstalled(appPackageName: String): Boolean {
        return try {
            MyApplication.getAppInstance().packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // The name other files use for the object itself.
    @JvmField
    val instance: ShareSystemUtil = this
}
