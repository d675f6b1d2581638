/*
 * Image loading over a view type T: implementations create the view and load a URL into it
 * plainly, as a circle or with rounded corners, with optional placeholder and error resources and
 * a scale type.
 */
package com.lib.turms.ui.util

import android.content.Context
import android.view.View

interface ImageEngine<T : View> {

    fun activityUrl(): String
    fun generateImageView(context: Context): T
    fun load(
        view: T,
        url:String?,
        placeHolder: Int?,
        defaultError: Int?,
        scaleType: Int
    )

    fun loadCircle(
        view: T,
        url: String?,
        placeHolder: Int?,
        defaultError: Int?,
        scaleType: Int
    )

    fun loadRound(
        view: T,
        url: String?,
        radius: Int,
        placeHolder: Int?,
        defaultError: Int?,
        scaleType: Int
    )

}
