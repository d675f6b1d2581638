/*
 * Routes image requests from the SDK's ImageEngine to GlideUtils at the requested width and
 * height; null URLs are skipped and any thrown exception is logged, not rethrown.
 */
package com.dratevik.online.utils.ellenor

import android.widget.ImageView
import com.ellenor.ui.ImageEngine
import com.dratevik.online.utils.GlideUtils
import com.orhanobut.logger.Logger

internal class ElleNorImageEngine : ImageEngine {
    override fun onLoadImage(view: ImageView, url: String?, width: Int, height: Int) {

        if (url == null) return
        try {
            GlideUtils.loadImage(view.context, url, view, width, height)
        } catch (e: Exception) {
            Logger.e("$e")
        }
    }
}
