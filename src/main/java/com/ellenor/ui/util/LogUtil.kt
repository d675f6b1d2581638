/*
 * Extension properties on nullable String and Throwable that log the receiver through LogUtil at
 * verbose, warning, error or wtf level when read. A null receiver logs nothing.
 */
package com.ellenor.ui.util

internal val String?.logV
    get() = run {
        if (this == null) {
            // This return leaves the getter, yielding Unit.
            return
        }
        LogUtil.v(this)
    }

internal val String?.logW
    get() = run {
        if (this == null) {
            return
        }
        LogUtil.w(this)
    }

internal val Throwable?.logE
    get() = run {
        if (this == null) {
            return
        }
        LogUtil.e(this)
    }

internal val String?.logE
    get() = run {
        if (this == null) {
            return
        }
        LogUtil.e(this)
    }

internal val Throwable?.logWTF
    get() = run {
        if (this == null) {
            return
        }
        LogUtil.wtf(this)
    }

internal val String?.logWTF
    get() = run {
        if (this == null) {
            return
        }
        LogUtil.wtf(this)
    }
