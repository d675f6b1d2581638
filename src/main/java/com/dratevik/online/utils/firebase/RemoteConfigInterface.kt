/*
 * Contract for anything that supplies an optional remote config string.
 */
package com.dratevik.online.utils.firebase

interface RemoteConfigInterface {
    val value : String?
}
