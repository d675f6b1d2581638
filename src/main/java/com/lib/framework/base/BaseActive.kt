package com.lib.framework.base

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * What helpers may ask of a screen (an activity or a fragment): its context and lifecycle, the
 * loading and state views, toasts and dialogs, and activity results.
 */
interface BaseActive {

    fun context(): Context

    fun act(): AppCompatActivity

    fun lifecycle(): Lifecycle

    /** The fragment when the screen is one, else null. */
    fun fragment(): Fragment?

    fun showLoading()

    /** showBlock also shows the overlay that blocks touches. */
    fun showBlankLoading(showBlock: Boolean)

    fun dismissLoading()

    fun isLoadingShowing(): Boolean

    fun showContent()

    fun showEmpty()

    fun showError()

    fun showToast(msg: String?)

    fun showDialog(msg: String?, isOutSideDismiss: Boolean)

    fun startActivityForResultExt(intent: Intent, requestCode: Int)

    fun setOnActivityResultListener(activityResultListener: PreferenceManager.OnActivityResultListener)

    fun clearOnActivityResultListener()

    fun startRefresh()

    fun stopRefresh()

    /** The session is no longer valid (HTTP 403 or code 400/403). */
    fun onError403()
}
