/*
 * Sets a SuperTextView's text to the wallet_mt5_title string resource, which is looked up again on
 * every call.
 */
package com.dratevik.online.ui.assets.fagment

import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.utils.extra.getResString

object LanguageTextSetter : (SuperTextView) -> Unit {
    override fun invoke(view: SuperTextView) {
        view.text = R.string.wallet_mt5_title.getResString()
    }
}
