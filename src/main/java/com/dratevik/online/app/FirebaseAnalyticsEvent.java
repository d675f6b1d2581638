/*
 * Holder for analytics event keys that cannot be instantiated and currently declares none.
 */
package com.dratevik.online.app;

/**
 * 谷歌统计 Key
 */
public class FirebaseAnalyticsEvent {

    private FirebaseAnalyticsEvent() {
    }
}
