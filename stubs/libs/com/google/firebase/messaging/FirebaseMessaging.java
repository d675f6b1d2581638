// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging) FirebaseMessaging: hands out
// this installation's token (made once and kept in the app's preferences), keeps the subscribed
// topics, and delivers pushed messages: deliver(message) passes a message to the app's
// FirebaseMessagingService (the service the manifest registers for com.google.firebase.MESSAGING_EVENT)
// when the message's target (its "from": a topic "/topics/x" or the token) is subscribed.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;
    private final Set<String> topics = new HashSet<>();
    private boolean autoInitEnabled = true;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    private Context context() {
        return FirebaseApp.getInstance().getApplicationContext();
    }

    public Task<String> getToken() {
        try {
            SharedPreferences sp = context().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
            String token = sp.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        this.autoInitEnabled = enable;
    }

    /** Delivers a pushed message to the app's messaging service; false when nothing took it. */
    public boolean deliver(RemoteMessage message) {
        String from = message.getFrom();
        if (from != null && from.startsWith("/topics/")) {
            synchronized (topics) {
                if (!topics.contains(from.substring("/topics/".length()))) return false;
            }
        }
        Context context = context();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) return false;
        try {
            Class<?> cls = Class.forName(services.get(0).serviceInfo.name);
            FirebaseMessagingService service = (FirebaseMessagingService) cls.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(service, context);
            service.onMessageReceived(message);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
