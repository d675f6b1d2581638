/*
 * Image width, height and path; the Pair constructor reads first as width.
 */
package com.lib.turms.ui.util

data class ImageInfoClass(val width: Int, val height: Int, val path: String) {
    constructor(size: Pair<Int, Int>, path: String) : this(size.first, size.second, path)
}
