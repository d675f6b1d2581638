/*
 * Tells startChat's error callback which step failed: initialization or login.
 */
package com.lib.service

enum class ZendeskErrType {
    INITIALIZE,
    LOGIN
}
