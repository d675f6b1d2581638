/*
 * Extension properties whose getters log their receiver through LogUtil as a side effect and
 * return Unit, so reading ex.getLogE as a statement logs ex. A null receiver skips the apply block
 * and logs nothing.
 */
@file:JvmName("LogUtilKt")

package com.lib.turms.main.util

@get:JvmName("getLogW")
val Throwable?.getLogW: Unit
    get() {
        this?.apply {
            LogUtil.w(this)
            return
        }
    }

@get:JvmName("getLogE")
val Throwable?.getLogE: Unit
    get() {
        this?.apply {
            // A Throwable is not an Exception, so this picks LogUtil.e(msg: Any?) and logs only
            // toString(), not the stack trace.
            LogUtil.e(this)
            return
        }
    }

@get:JvmName("getLogWTF")
val Throwable?.getLogWTF: Unit
    get() {
        this?.apply {
            LogUtil.wtf(this)
            return
        }
    }

/**
 * 如果str不为null就正常打印
 * 如s = '测试内容' str?.getLogWTF ->  wtf( null上) 报错测试内容
 */
@get:JvmName("getLogV")
val String?.getLogV: Unit
    get() {
        this?.apply {
            LogUtil.v(this)
            return
        }
    }

@get:JvmName("getLogW")
val String?.getLogW: Unit
    get() {
        this?.apply {
            LogUtil.w(this)
            return
        }
    }

@get:JvmName("getLogE")
val String?.getLogE: Unit
    get() {
        this?.apply {
            LogUtil.e(this)
            return
        }
    }

@get:JvmName("getLogWTF")
val String?.getLogWTF: Unit
    get() {
        this?.apply {
            LogUtil.wtf(this)
            return
        }
    }
