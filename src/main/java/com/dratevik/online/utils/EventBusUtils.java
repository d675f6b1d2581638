package com.dratevik.online.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's access to the default EventBus. register/unregister are idempotent, so screens can call
 * them from any lifecycle step.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postEvent(Object event) {
        post(event);
    }

    public static void sendMessage(Object event) {
        post(event);
    }
}
