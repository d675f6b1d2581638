/*
 * Supplies the placeholder string resource, resolving it anew on each call instead of caching it.
 */
package com.dratevik.online.ui.assets.fagment

import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString

object PlaceholderText : () -> String {
    override fun invoke(): String {
        return getResString(R.string.placeholder)
    }
}
