package com.dratevik.online.utils

import android.content.ClipboardManager
import android.content.Context

/**
 * Reads the clipboard for the web pages' bridge (written from its caller, WebActivity's
 * getClipboard).
 */
class ClipboardUtil private constructor() {

    /** The first clip's text, or "" when the clipboard is empty or holds no text. */
    fun getClipboardText(context: Context?): String {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return ""
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
    }

    companion object {
        @JvmField
        val instance = ClipboardUtil()
    }
}
