/*
 * Handles push messages. A message is dropped when the filter on FireBaseUtil returns true. Only
 * messages with a notification part are shown, as a system notification whose tap opens the intent
 * FireBaseUtil builds from the data map. New tokens are logged and passed to the token callback if
 * one is set.
 */
package com.dratevik.online.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dratevik.online.R
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.firebase.FireBaseUtil
import com.orhanobut.logger.Logger
import java.util.Random

class FirebaseMsgService : FirebaseMessagingService() {

    private fun showNotification(dataMap: Map<String, String>?, notification: RemoteMessage.Notification) {
        // Nothing is shown when the data map is null or empty, even if the notification has a
        // title and body.
        if (dataMap == null) return

        if (dataMap.keys.isEmpty()) return

        val intent = FireBaseUtil.notificationIntentGenerator(this, dataMap)

        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added there; the request code is random in 0 to 999.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, Random().nextInt(1000),
                    intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(this, Random().nextInt(1000), intent, PendingIntent.FLAG_ONE_SHOT)
        }

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.icon_notification)
            setContentTitle(notification.title)
            setContentText(notification.body)
            setColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange))
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
            // This runs for every notification; creating a channel whose id already exists does
            // not add a second channel.
            notificationManager.createNotificationChannel(channel)
        }

        // The millisecond time is cut to its low 32 bits, so notifications posted in different
        // milliseconds get different ids and do not replace each other.
        val notificationId = System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        val isIgnore = FireBaseUtil.messageFilter?.invoke(msg) == true
        if (isIgnore) return
        msg.notification?.let { showNotification(msg.data, it) }
    }

    override fun onNewToken(token: String) {
        Logger.d("FirebaseMsgService", "onNewToken: $token")
        FireBaseUtil.tokenCallback?.invoke(token)
    }
}
