/*
 * Single-method interface, usable as a lambda, with a no-argument onRefreshed hook.
 */
package com.ellenor.sdk.interf

fun interface ElleNorApiRefreshedListener {
    fun onRefreshed()
}
