/*
 * When invoked, opens the stored URL through an ACTION_VIEW intent that the given personal center
 * activity starts.
 */
package com.dratevik.online.ui.mine.activity

import android.content.Intent
import android.net.Uri

private class PersonalCenterGoUpdateAction(
    private val url: String,
    private val activity: PersonalCenterActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }
}
