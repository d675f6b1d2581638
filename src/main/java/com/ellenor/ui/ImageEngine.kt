/*
 * A pluggable image loader that gets the view, a possibly null URL and the view size.
 */
package com.ellenor.ui

import android.widget.ImageView

interface ImageEngine {
    fun onLoadImage(view: ImageView, url: String?, viewWidth: Int, viewHeight: Int)
}
