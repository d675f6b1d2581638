/*
 * Top-level functions, exposed to Java as ToastUtilKt, that ignore null or empty messages and
 * otherwise show a short toast through ToastUtil.
 */
@file:JvmName("ToastUtilKt")

package com.dratevik.online.utils

fun showNonEmptyToast(message: String?) {
    if (message.isNullOrEmpty()) return
    ToastUtil.showNonEmptyToastWith(message)
}

fun showNonEmptyMessage(message: String?) {
    if (message.isNullOrEmpty()) return
    ToastUtil.showNonEmptyToastWith(message)
}
