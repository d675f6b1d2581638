/*
 * Decides whether picture-in-picture may be used and reports the answer through the listener
 * callback. It checks the OS level first, then the total memory from CommonUtil, then the system
 * feature table. Memory above 2000 is accepted at once, while memory above 1000 and up to 2000
 * needs the user to confirm in a popup. Any exception along the way reports false.
 */
package com.dratevik.online.ui.live.helper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.dratevik.online.R
import com.dratevik.online.utils.CommonUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.widget.popup.DoublePopup
import com.lxj.xpopup.XPopup

object AppMemoryHelper {
    /**
     * The listener may be called at once or later from the popup's confirm button. If the user
     * cancels, only cancelCallback runs and the listener is never called.
     */
    fun checkPipPermission(context: Context, listener: ((Boolean) -> Unit), cancelCallback: (() -> Unit)? = null) {
        try {
            //Android 8.0以下不支持画中画
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                listener.invoke(false)
                return
            }
            val totalMemory = CommonUtil.getTotalMemory()
            //内存不超过1000则直接拒绝支持悬浮窗
            if (totalMemory <= 1000) {
                listener.invoke(false)
                return
            }
            //根据系统功能表判断是否支持画中画
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                try {
                    //如果内存大于2000，那就直接默认开启悬浮窗口
                    if (totalMemory > 2000) {
                        listener.invoke(true)
                        return
                    }
                    //否则弹窗二次确认
                    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(DoublePopup(context, ResourcesUtils.getLocalizedString(R.string.pip_content_common), ResourcesUtils.getLocalizedString(R.string.pip_confirm_common), ResourcesUtils.getLocalizedString(R.string.pip_cancel_common), object : DoublePopup.CallBack {
                            override fun cancel() {
                                cancelCallback?.invoke()
                            }

                            override fun confirm() {
                                listener.invoke(true)
                            }
                        }))
                        .show()
                } catch (e: Exception) {
                    // This covers a failure while building or showing the popup.
                    listener.invoke(false)
                }
            } else {
                listener.invoke(false)
            }
        } catch (e: Exception) {
            listener.invoke(false)
        }
    }
}
