/*
 * Holds one shared Gson that writes characters such as < and & unescaped.
 */
package com.ellenor.sdk.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {

  @JvmField
  val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

  @JvmStatic
  fun getGson(): Gson = gson
}
