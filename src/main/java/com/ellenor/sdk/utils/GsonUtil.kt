package com.ellenor.sdk.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {

  @JvmStatic
  val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
}
