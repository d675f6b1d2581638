/*
 * Adds logging shorthands as extension properties: reading logV, logW, logE or logWTF passes a
 * non-null receiver to the matching LogUtil call, and does nothing for null.
 */
package com.ellenor.sdk.utils

val String?.logV:Unit
get(){
  this?.let {
    LogUtil.v(this)
  }
}

val String?.logW:Unit
 get(){
  this?.let {
    LogUtil.w(this)
  }
}


val String?.logE:Unit
  get(){
    this?.let {
      LogUtil.e(this)
    }
  }

val Throwable?.logE:Unit
  get(){
    this?.let {
      LogUtil.e(this)
    }
  }

val String?.logWTF:Unit
  get(){
    this?.let {
      LogUtil.wtf(this)
    }
  }

val Throwable?.logWTF:Unit
  get(){
    this?.let {
      LogUtil.wtf(this)
    }
  }
