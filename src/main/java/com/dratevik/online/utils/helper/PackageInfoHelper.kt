/*
 * Looks up an installed package's declared activities and loads the class of the first one whose
 * name contains the given keyword.
 */
package com.dratevik.online.utils.helper

import android.content.Context
import android.content.pm.PackageManager
import com.orhanobut.logger.Logger

/**
 * 根据 package 信息获取已安装 apk 中名称包含关键字的 activity
 */
object PackageInfoHelper {


   fun getOtherActivityClass(
      context: Context, packageName: String, activityName: String?
   ): Class<*>? {
      if (activityName.isNullOrEmpty()) return null
      try {

         val packageManager = context.packageManager
         val packageInfo = packageManager.getPackageInfo(
            packageName, PackageManager.GET_ACTIVITIES
         )

         // The scan stops at the first name containing the keyword, so "Main" matches both
         // "MainActivity" and "DomainActivity", and declaration order decides which wins.
         for (activity in packageInfo.activities) {
            if (activity.name.contains(activityName)) {
               return Class.forName(activity.name)
            }
         }

      } catch (e: Exception) {
         // Missing packages, classes that cannot be loaded and other exceptions are logged here,
         // and the method then returns null.
         Logger.e(e, "getOtherActivityClass")
      }
      return null
   }


}
