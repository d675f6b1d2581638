/*
 * Opens a WhatsApp chat from a link built from a string resource template and the contact. The
 * intent is restricted to the WhatsApp package.
 */
package com.dratevik.online.utils.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString

object WhatAppHelper {

	fun openWhatsApp(context: Context, contact: String?) {
		try {
			val whatsAppUrl = getFormattedString(R.string.what_app_url, contact.orEmpty())
			val toGo = Intent(Intent.ACTION_VIEW, Uri.parse(whatsAppUrl))
			toGo.setPackage("com.whatsapp")
			context.startActivity(toGo)
		} catch (e: Exception) {
			showNonEmptyToast(R.string.whats_app_not_installed.getResString())
		}
	}

}
