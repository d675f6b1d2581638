/*
 * Opens the system chooser to send text, or does nothing when the context is null.
 */
package com.dratevik.online.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Shares plain text through the system chooser (written from its callers). */
object ShareUtils {

    @JvmStatic
    fun share(context: Context?, text: String?) {
        context ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // A null title leaves the chooser its own default title.
        val chooser = Intent.createChooser(intent, null)
        // An application or service context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
