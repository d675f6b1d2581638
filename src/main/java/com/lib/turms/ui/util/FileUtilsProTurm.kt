package com.lib.turms.ui.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Written from its callers (MediaPickerManagerTurm): the local file path of a picked media URI.
 * A file URI gives its path; a content URI is copied into the app's cache under its display name
 * (the picker's URIs have no path of their own). Null when it can't be read.
 */
object FileUtilsProTurm {
    fun getFileAbsolutePath(context: Context?, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context ?: return null
        return try {
            val resolver = context.contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment ?: "picked"
            val file = File(context.cacheDir, "pick_" + System.currentTimeMillis() + "_" + File(name).name)
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
