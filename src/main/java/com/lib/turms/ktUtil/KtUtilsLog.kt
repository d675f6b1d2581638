/*
 * Property-style logging shortcuts: reading "msg".logE hands the receiver to LogUtil at that level
 * and yields Unit.
 */
package com.lib.turms.ktUtil

import com.lib.turms.main.util.LogUtil

/**
 * String receivers resolve to the more specific String? version below.
 */
val Any?.logWTF: Unit get() {
    LogUtil.wtf(this)
}

val String?.logWTF: Unit get() {
    LogUtil.wtf(this)
}

val String?.logE: Unit get() {
    LogUtil.e(this)
}

val Exception?.logE: Unit get() {
    LogUtil.e(this)
}

val String?.logD: Unit get() {
    LogUtil.d(this)
}

val String?.logV: Unit get() {
    LogUtil.v(this)
}
