/*
 * Short-toast shortcuts: null strings show nothing, and Int receivers are string resource ids.
 */
@file:JvmName("ToastUtilKt")

package com.ellenor.ui.util

import androidx.annotation.StringRes

fun String?.shortToast() {
    val str = this ?: return
    ToastUtil.short(str)
}

fun @receiver:StringRes Int.shortToast() {
    ToastUtil.short(this)
}
