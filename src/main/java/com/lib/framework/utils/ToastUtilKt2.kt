/*
 * Top-level toast shortcuts into ToastUtil, exposed to Java as ToastUtilKt2; a null string shows
 * nothing.
 */
@file:JvmName("ToastUtilKt2")

package com.lib.framework.utils

fun showResToast(informRes: Int) {
    ToastUtil.showResToast(informRes)
}

fun String?.showStringToast() {
    this?.let { ToastUtil.showToast(it) }
}

fun String.toast() {
    showStringToast()
}
