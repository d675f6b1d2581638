/*
 * Common metadata for picked content: display name, byte size, MIME type and URI.
 */
package com.dratevik.online.chat

import android.net.Uri

interface MultiPickerBaseType {
    val displayName: String?
    val size: Long
    val mimeType: String?
    val contentUri: Uri
}
