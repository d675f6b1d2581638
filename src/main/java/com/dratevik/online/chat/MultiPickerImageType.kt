/*
 * Picked-image metadata that adds pixel width, height and orientation, filled by getSelectedImage.
 */
package com.dratevik.online.chat

import android.net.Uri

data class MultiPickerImageType(
    override val displayName: String?,
    override val size: Long,
    override val mimeType: String?,
    override val contentUri: Uri,
    val width: Int,
    val height: Int,
    val orientation: Int
) : MultiPickerBaseType
