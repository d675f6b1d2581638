/*
 * Filters rapid repeat clicks. A view id not among the last 10 remembered ids always passes and is
 * added. A remembered id passes only if more than debounceInterval ms have elapsed since the last
 * passed click of any view.
 */
package com.dratevik.online.utils.helper;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ClickContinuousHelper {
    /**
     * Shared by all views, so a click passing on one view restarts the window for the others.
     */
    public static long lastClickTime = 0L;
    public static List<Integer> recentViewIds;
    public static long debounceInterval = 500L;

    private ClickContinuousHelper() {
    }

    public static void handleClick(View view, @NonNull Callback mCallback) {
        long currentTime = System.currentTimeMillis();
        int viewId = view.getId();
        boolean shouldDebounce;

        if (recentViewIds == null) {
            recentViewIds = new ArrayList<>(10);
        }

        if (recentViewIds.contains(viewId)) {
            shouldDebounce = currentTime - lastClickTime > debounceInterval;
            if (shouldDebounce) {
                mCallback.onClick(view);
                lastClickTime = currentTime;
            }
        } else {
            if (recentViewIds.size() >= 10) {
                recentViewIds.remove(0);
            }
            recentViewIds.add(viewId);
            mCallback.onClick(view);
            lastClickTime = currentTime;
        }

    }

    public interface Callback {
        void onClick(View v);
    }
}
