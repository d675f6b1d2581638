package org.gallarel.android.sdk.api.session.content

/**
 * Turns mxc:// content addresses into the homeserver's media download and thumbnail addresses.
 */
interface ContentUrlResolver {
    enum class ThumbnailMethod(val value: String) {
        CROP("crop"),
        SCALE("scale")
    }

    /** Null for anything that is not an mxc:// address. */
    fun resolveFullSize(contentUrl: String?): String?

    fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ThumbnailMethod): String?
}
