/*
 * Turns mxc URIs into the homeserver's HTTP download and thumbnail addresses. parse splits an mxc
 * URI into server name and media id, and mediaUrl places both as path segments under the media
 * API. Anything that is not a well-formed mxc URI resolves to null.
 */
package org.gallarel.android.sdk.internal.session.content

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.internal.network.MatrixHttp

/** mxc://server/mediaId to the homeserver's /_matrix/media/r0/download or /thumbnail address. */
internal class DefaultContentUrlResolver(homeServerUrl: String) : ContentUrlResolver {
    /**
     * Has no access token; it only builds URLs.
     */
    private val http = MatrixHttp(homeServerUrl)

    override fun resolveFullSize(contentUrl: String?): String? {
        val (server, mediaId) = parse(contentUrl) ?: return null
        return http.mediaUrl("download", server, mediaId).toString()
    }

    /**
     * The requested size and the method's value go into the thumbnail URL's query.
     */
    override fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ContentUrlResolver.ThumbnailMethod): String? {
        val (server, mediaId) = parse(contentUrl) ?: return null
        return http.mediaUrl(
            "thumbnail", server, mediaId,
            query = mapOf("width" to width.toString(), "height" to height.toString(), "method" to method.value)
        ).toString()
    }

    private fun parse(contentUrl: String?): Pair<String, String>? {
        if (contentUrl == null || !contentUrl.startsWith("mxc://")) return null
        val rest = contentUrl.removePrefix("mxc://").substringBefore('#')
        val slash = rest.indexOf('/')
        // A slash at the start (no server) or at the end (no media id), or no slash at all, makes
        // the URI invalid.
        if (slash <= 0 || slash == rest.length - 1) return null
        return rest.substring(0, slash) to rest.substring(slash + 1)
    }
}
