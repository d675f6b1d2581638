package org.gallarel.android.sdk.api

/**
 * Settings of the SDK. [syncTimeoutMillis]: how long the homeserver may hold a /sync request open
 * when it has nothing new (the long poll).
 */
data class MatrixConfiguration(
    val syncTimeoutMillis: Long = 30_000L
)
