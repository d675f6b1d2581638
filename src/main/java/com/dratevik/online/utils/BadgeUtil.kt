package com.dratevik.online.utils

import android.content.Context
import android.content.Intent

/**
 * The unread count on the launcher icon, sent as the badge broadcast launchers listen for
 * (package, launcher class and count). Written from its callers: the home chat badge, the chat-room list,
 * the message count and the sign-out.
 */
object BadgeUtil {

    @JvmStatic
    @JvmOverloads
    fun setBadgeCount(context: Context?, count: Int, iconRes: Int = 0) {
        context ?: return
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        context.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
            putExtra("badge_count", count.coerceAtLeast(0))
            putExtra("badge_count_package_name", context.packageName)
            putExtra("badge_count_class_name", launcher.className)
        })
    }

    @JvmStatic
    fun setCount(context: Context?, count: Int) = setBadgeCount(context, count)

    @JvmStatic
    fun clearBadge(context: Context?) = setBadgeCount(context, 0)

    @JvmStatic
    fun resetBadge(context: Context?, iconRes: Int) = setBadgeCount(context, 0, iconRes)
}
