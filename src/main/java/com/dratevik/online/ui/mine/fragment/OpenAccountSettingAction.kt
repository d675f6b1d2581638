/*
 * Callback that opens the account setting screen for a result and passes along the fragment's
 * binding record list when there is one. It then logs a security analytics event. The request code
 * comes from the fragment, so the result is delivered back to that fragment.
 */
package com.dratevik.online.ui.mine.fragment

import android.os.Bundle
import android.os.Parcelable
import com.dratevik.online.ui.mine.activity.AccountSettingActivity
import com.dratevik.online.utils.helper.AnalyticsHelper

private class OpenAccountSettingAction(fragment: MineFragment) : () -> Unit {

    private val fragment: MineFragment = fragment

    override fun invoke() {
        // When there is no record list, the bundle stays empty and is still sent.
        val acquiredBundle = Bundle()

        // The list is read twice. If it is not an ArrayList of Parcelable, the as? cast yields
        // null and null is stored under the key.
        if (getBindingRecordList(this.fragment) != null) {
            acquiredBundle.putParcelableArrayList(
                "event_binding_record_list",
                getBindingRecordList(this.fragment) as? java.util.ArrayList<out Parcelable>
            )
        }

        fragment.startActivityForResultWithBundle(
            AccountSettingActivity::class.java,
            acquiredBundle,
            getRequestCode(this.fragment)
        )
        AnalyticsHelper.logProfileSecurity()
    }
}
