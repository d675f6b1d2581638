package com.dratevik.online.utils

import android.graphics.Typeface
import com.dratevik.online.app.MyApplication

/**
 * Loads the DIN bold and regular fonts from the app assets on first use and reuses them afterwards
 * from fontCache, keyed by font name. Each getter reads the map, creates the typeface only when
 * the key is missing, and stores it for later calls.
 */
object TypefaceManager {

    val fontCache = HashMap<String, Typeface>()

    fun getDinBold(): Typeface {
        val key = "DIN-Bold"
        var typeface = fontCache[key]
        if (typeface == null) {
            typeface = Typeface.createFromAsset(MyApplication.getContext().assets, "fonts/DIN-Bold.ttf")
            fontCache[key] = typeface
        }
        return typeface ?: Typeface.DEFAULT
    }

    fun getDinRegular(): Typeface {
        val key = "DIN-Regular"
        var typeface = fontCache[key]
        if (typeface == null) {
            typeface = Typeface.createFromAsset(MyApplication.getContext().assets, "fonts/DIN-Regular.ttf")
            fontCache[key] = typeface
        }
        return typeface ?: Typeface.DEFAULT
    }

    // The name other files use for the object itself.
    @JvmField
    val instance: TypefaceManager = this
}
