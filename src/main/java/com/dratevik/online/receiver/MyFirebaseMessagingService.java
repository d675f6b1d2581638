/*
 * Turns Firebase Cloud Messaging pushes that carry both a data payload and a notification into a
 * local notification. onMessageReceived filters each message and hands the data map and
 * notification to showNotification. showNotification first posts a message-refresh event, then
 * builds a tap target from the data keys, and then posts the notification on the default channel.
 * It routes one of two ways: by push_type when isAdmin is empty, and by url or msgID otherwise.
 * New tokens are only logged.
 */
package com.dratevik.online.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.ui.message.activity.MessageContentActivity;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.widget.web.WebActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * A message missing either the data or the notification part is logged by sender only and is
     * never shown or routed.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("Firebase推送", "From: " + remoteMessage.getFrom());
        // 只有同时包含数据 Payload 和通知时才解析并显示
        if (remoteMessage.getData().size() > 0 && remoteMessage.getNotification() != null) {
            Log.d("Firebase推送", "Message data payload: " + remoteMessage.getData());
            Log.d("Firebase推送", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getData(), remoteMessage.getNotification());
        }
    }

    /**
     * Every key is read with Map.get, so an absent key gives null. TextUtils.isEmpty treats null
     * and "" alike, so a missing key and an empty value route the same way.
     */
    public final void showNotification(Map<String, String> data, RemoteMessage.Notification notification) {
        //获取数据
        String webUrl = data.get("web_url");
        String webTitle = data.get("web_title");
        String pushType = data.get("push_type");
        String pushActivity = data.get("push_activity");
        String pushMsgId = data.get("push_msg_id");

        String isAdmin = data.get("isAdmin");

        // 通知刷新消息
        EventBusUtils.post(new EventBusBean("EVENT_REFRESH_MSG"));

        Intent intent = new Intent();
        // CLEAR_TOP makes the target reuse an instance already in the task and drops the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();

        // isAdmin 为空时按 push_type 处理，否则按 url / msgID 处理
        if (TextUtils.isEmpty(isAdmin)) {
            if (!TextUtils.isEmpty(pushType)) {
                switch (pushType) {
                    case "push_activity":
                        // The only activity name matched is MessageContent, and only when
                        // push_msg_id is also present. Any other name or push_type leaves the
                        // intent with the clear-top flag and no target class.
                        if (!TextUtils.isEmpty(pushActivity) && !TextUtils.isEmpty(pushMsgId)) {
                            switch (pushActivity) {
                                case "MessageContent":
                                    intent.setClass(this, MessageContentActivity.class);
                                    bundle.putString("message_content_id", pushMsgId);
                                    intent.putExtras(bundle);
                                    break;
                            }
                        }
                        break;
                    case "web_url":
                        if (!TextUtils.isEmpty(webUrl) && !TextUtils.isEmpty(webTitle)) {
                            intent.setClass(this, WebActivity.class);
                            bundle.putString("web_url", webUrl);
                            bundle.putString("web_title", webTitle);
                            intent.putExtras(bundle);
                        }
                        break;
                }
            }
        } else {
            // The url key wins over msgID, so with both present the web page opens and msgID is
            // ignored. No web_title is passed here, unlike the push_type branch.
            String url = data.get("url");
            if (!TextUtils.isEmpty(url)) {
                intent.setClass(this, WebActivity.class);
                bundle.putString("web_url", url);
                intent.putExtras(bundle);
            } else {
                String msgID = data.get("msgID");
                if (!TextUtils.isEmpty(msgID)) {
                    intent.setClass(this, MessageContentActivity.class);
                    bundle.putString("message_content_id", msgID);
                    intent.putExtras(bundle);
                }
            }
        }

        // 构造只能使用一次的 PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The builder and the channel created below use the same channel id, so on Oreo and later
        // the notification attaches to that channel.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Channel human readable title";
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists adds no duplicate, so running this on
            // every push does not pile up channels.
            notificationManager.createNotificationChannel(channel);
        }
        // With the fixed id 0, each new push replaces the notification already shown instead of
        // stacking. Request code 0 with FLAG_UPDATE_CURRENT also means the single PendingIntent
        // takes the latest push's extras.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * The token is only logged and is not sent anywhere from here.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("Firebase推送" , "new Token: " + token);
    }

}
