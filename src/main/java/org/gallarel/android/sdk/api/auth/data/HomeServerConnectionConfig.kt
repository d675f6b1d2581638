/*
 * Holds the homeserver address; the Builder checks the scheme when the address is set, and build
 * throws when none was set.
 */
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri

/**
 * Where the homeserver is.
 */
data class HomeServerConnectionConfig(
    val homeServerUri: Uri
) {
    class Builder {
        private var homeServerUri: Uri? = null

        /** Throws when the address is not an http(s) one. */
        fun withHomeServerUri(hsUri: Uri): Builder {
            // The match is exact, so "HTTPS" or a missing scheme (null) is refused.
            if (hsUri.scheme != "http" && hsUri.scheme != "https") {
                throw RuntimeException("Invalid home server URI: $hsUri")
            }
            homeServerUri = hsUri
            return this
        }

        fun build(): HomeServerConnectionConfig {
            return HomeServerConnectionConfig(homeServerUri ?: throw IllegalStateException("No home server URI"))
        }
    }
}
