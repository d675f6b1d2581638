/*
 * Holds an app's package name, display name and icon, each nullable.
 */
package com.dratevik.online.utils

import android.graphics.drawable.Drawable

data class AppInfo(
    var appPkgName: String?,
    var appName: String?,
    var appIcon: Drawable?
)
