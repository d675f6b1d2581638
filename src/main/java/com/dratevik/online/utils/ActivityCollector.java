/*
 * Keeps one process-wide list of activities in the order they were added, and each lookup reads
 * that same static list. add skips an activity already in the list, so each instance appears at
 * most once. Top and name lookups scan from the end, so the newest entry wins. remove and
 * finishAll shrink the list, and getActivities hands out the list itself rather than a copy.
 */
package com.dratevik.online.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy; the last one is the top.
 */
public class ActivityCollector {

    /**
     * Insertion order is the stack order: the last element is treated as the top by getTopActivity
     * and as the newest match by findActivity.
     */
    public static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        // The contains check keeps an activity that is added again at its first position instead
        // of moving it to the top.
        if (!activities.contains(activity)) activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static List<Activity> getActivities() {
        return activities;
    }

    public static Activity getTopActivity() {
        // Returns null on an empty list; the activity it returns may already be finishing.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** With aliveOnly, the top activity that is not finishing or destroyed. */
    public static Activity getTopActivity(boolean aliveOnly) {
        if (!aliveOnly) return getTopActivity();
        // Walks from the newest down, so with A, B, C where C is finishing it returns B.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    public static Activity currentActivity() {
        return getTopActivity(true);
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /** The newest activity whose class simple name is the given one. */
    public static Activity findActivity(String simpleName) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            // Matches the simple name only, so classes with the same name in different packages
            // are not told apart.
            if (a.getClass().getSimpleName().equals(simpleName)) return a;
        }
        return null;
    }

    public static Activity findActivityByName(String simpleName) {
        return findActivity(simpleName);
    }

    public static Activity getActivity(String simpleName) {
        return findActivity(simpleName);
    }

    public static boolean containsActivity(String simpleName) {
        return findActivity(simpleName) != null;
    }

    public static boolean isActivityAlive(String simpleName) {
        Activity a = findActivity(simpleName);
        return a != null && !a.isFinishing() && !a.isDestroyed();
    }

    public static void finishAll() {
        // Iterates over a copy so the loop is not disturbed if the list changes while finish runs.
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) a.finish();
        }
        // Cleared here rather than waiting for each activity to remove itself, so the list is
        // empty as soon as this returns.
        activities.clear();
    }
}
