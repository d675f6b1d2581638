package com.dratevik.online.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.security.SecureRandom;

/**
 * Small app-wide helpers: sizes, app version, and masking of account data for display.
 */
public class CommonUtil {

    private static final String PASSWORD_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen width in dp, less a 15dp margin on each side: the width web content may use. */
    public static int getContentWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density) - 30;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The last part of the package name, upper-cased (com.dratevik.online gives ONLINE). */
    public static String getTagSegment(Context context) {
        String pkg = context.getPackageName();
        return pkg.substring(pkg.lastIndexOf('.') + 1).toUpperCase();
    }

    /** Total memory of the device in bytes. */
    public static long getTotalMemory() {
        ActivityManager am = (ActivityManager) com.lib.framework.Ext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am != null) am.getMemoryInfo(info);
        return info.totalMem;
    }

    /** A random 8-character password of letters and digits (no look-alike characters). */
    public static String generatePassword() {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 0; i < 8; i++) {
            sb.append(PASSWORD_CHARS.charAt(RANDOM.nextInt(PASSWORD_CHARS.length())));
        }
        return sb.toString();
    }

    /** Keeps the first and last `keep` characters and stars the middle. */
    private static String mask(String text, int keepStart, int keepEnd) {
        if (TextUtils.isEmpty(text)) return "";
        if (text.length() <= keepStart + keepEnd) return text;
        StringBuilder sb = new StringBuilder(text.substring(0, keepStart));
        for (int i = keepStart; i < text.length() - keepEnd; i++) sb.append('*');
        return sb.append(text.substring(text.length() - keepEnd)).toString();
    }

    /** name@host with the name masked after its first two characters. */
    public static String getHideEmail(String email) {
        if (TextUtils.isEmpty(email)) return "";
        int at = email.indexOf('@');
        if (at <= 0) return mask(email, 2, 0);
        String name = email.substring(0, at);
        return mask(name, Math.min(2, name.length()), 0) + email.substring(at);
    }

    public static String formatEmail(String email) {
        return getHideEmail(email);
    }

    /** The first 3 and last 4 digits of the phone number. */
    public static String getHidePhone(String phone) {
        return mask(phone, 3, 4);
    }

    public static String formatPhone(String phone) {
        return getHidePhone(phone);
    }

    /** An email is masked like an email, anything else like a phone number. */
    public static String maskAccount(String account) {
        if (account != null && account.contains("@")) return getHideEmail(account);
        return getHidePhone(account);
    }

    /** Only the last character of the name shows. */
    public static String formatRealName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        return mask(name, 0, 1);
    }

    /** The first 4 and last 4 characters of the order id. */
    public static String formatOrderId(String orderId) {
        return mask(orderId, 4, 4);
    }

    // The name other files use for dpToPx.
    public static int dp2px(float dp) { return dpToPx(dp); }
}
