/*
 * Shows toasts through one shared Toast created on first use and then reused by changing its text
 * and duration, falling back to posting a fresh toast on the main looper when that path throws.
 */
package com.dratevik.online.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dratevik.online.app.MyApplication;

/**
 * Description : Toast
 */

public class ToastUtils {
    /**
     * Set here by the first successful makeText; later calls reuse this instance.
     */
    public static Toast toast = null;
    /**
     * Uses the application context so callers without a Context can show a toast.
     */
    public static void showToastOnApp(final String text, final int length) {
        ToastUtils.showToast(MyApplication.getContext(), text, length);
    }
    public static void showToast(Context context, String text, int duration) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, text, duration);
            } else {
                toast.setText(text);
                toast.setDuration(duration);
            }
            toast.show();
        } catch (Exception e) {
            // This path covers threads without a Looper; the toast is shown from the main looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, duration).show());
        }
    }

    public static void showShortToast(String text) {
        showToastOnApp(text, Toast.LENGTH_SHORT);
    }
}
