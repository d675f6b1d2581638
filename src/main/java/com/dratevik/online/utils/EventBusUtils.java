package com.dratevik.online.utils;

import com.dratevik.online.base.bean.EventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's access to the default EventBus. register/unregister are idempotent, so screens can call
 * them from any lifecycle step. Events are EventBusBeans (typed as EventBusBean<Object> so that
 * Kotlin callers may leave the payload type out).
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

    public static void post(EventBusBean<Object> event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(EventBusBean<Object> event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postEvent(EventBusBean<Object> event) {
        post(event);
    }

    public static void sendMessage(EventBusBean<Object> event) {
        post(event);
    }
}
