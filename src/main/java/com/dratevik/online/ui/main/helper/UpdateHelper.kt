/*
 * Decides from the cached common configuration whether to show an update prompt. An isUpdate of 1
 * shows a dismissible UpdatePopup, and 2 shows a ForcedUpdatePopup that back presses and outside
 * touches cannot close. showUpdateDialog also reports the latest version for other values, while
 * checkUpdate stays silent for them. Every confirm callback ends in goUpdate, which reads the
 * configuration again to pick the download address and opens it outside the app.
 */
package com.dratevik.online.ui.main.helper

import android.content.Context
import com.dratevik.online.R
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.ui.main.dialog.ForcedUpdatePopup
import com.dratevik.online.ui.main.dialog.UpdatePopup
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.CommonHelper
import com.dratevik.online.utils.showNonEmptyToast
import com.lib.framework.extra.value.runSafely
import com.lib.turms.ktUtil.jumpToExternalWeb
import kotlin.jvm.JvmStatic
import com.lxj.xpopup.XPopup

object UpdateHelper {

    @JvmStatic
    fun showUpdateDialog(context: Context?) {
        // Nothing is shown when there is no context or the configuration or its control block has
        // not been loaded.
        if (context == null) return
        val commonBean = CommonHelper.loadCommon()
        if (commonBean == null || commonBean.commonData == null) return
        val control = commonBean.commonData?.control
        if (control == null) return
        // Any isUpdate other than 1 or 2 counts as up to date, and that message only appears when the
        // context is a BaseActivity.
        if (control.isUpdate == 1) {
            XPopup.Builder(context)
                .asCustom(UpdatePopup(context, control.isUpdateText) { onUpdateConfirmed(context) })
                .show()
        } else if (control.isUpdate == 2) {
            // With both dismiss flags off, the forced popup can only be left through its own
            // buttons.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ForcedUpdatePopup(context, control) { onForcedUpdateConfirmed(context) })
                .show()
        } else {
            if (context is BaseActivity) {
                context.showDialog(getResString(R.string.latest_version), false)
            }
        }
    }

    @JvmStatic
    fun checkUpdate(context: Context?) {
        if (context == null) return
        val commonBean = CommonHelper.loadCommon()
        if (commonBean == null || commonBean.commonData == null) return
        // The !! cannot fail here, because the previous line already returned when commonData was
        // null.
        val control = commonBean.commonData!!.control ?: return
        when (control.isUpdate) {
            1 -> { // Non-mandatory update, pop up prompt
                XPopup.Builder(context)
                    .asCustom(UpdatePopup(context, control.isUpdateText) { onUpdateDialogConfirmed(context) })
                    .show()
            }
            2 -> { // Mandatory update, show update dialog
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ForcedUpdatePopup(context, control) { onForcedUpdateConfirmed(context) })
                    .show()
            }
        }
    }

    @JvmStatic
    fun onUpdateConfirmed(context: Context) {
        // All three confirm callbacks do the same thing, each marked @JvmStatic so Java callers
        // can reach it directly.
        goUpdate(context)
    }

    @JvmStatic
    fun onUpdateDialogConfirmed(context: Context) {
        goUpdate(context)
    }

    @JvmStatic
    fun onForcedUpdateConfirmed(context: Context) {
        goUpdate(context)
    }

    fun goUpdate(context: Context) {
        // The configuration is read again at confirm time, so a refresh after the popup opened
        // changes the target.
        runSafely {
            val commonBean = CommonHelper.loadCommon()
            // If any link from commonData to androidDownload is null, the address falls back to a
            // store listing built from this app's package name.
            val url = if (commonBean != null && commonBean.commonData != null && commonBean.commonData!!.control != null &&
                commonBean.commonData!!.control!!.androidDownload != null
            ) {
                commonBean.commonData!!.control!!.androidDownload!!
            } else {
                "https://play.google.com/store/apps/details?id=${MyApplication.getInstance().packageName}"
            }
            // jumpToExternalWeb reports failure with false, and only then is the download-failed
            // toast shown.
            if (!jumpToExternalWeb(url, context)) {
                showNonEmptyToast(getResString(R.string.android_download_failed))
            }
        }
    }
}
