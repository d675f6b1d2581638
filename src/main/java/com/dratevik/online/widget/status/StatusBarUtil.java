package com.dratevik.online.widget.status;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dratevik.online.R;

/**
 * Status-bar helpers the screens call (written from their calls): the bar's colour, a transparent
 * bar over a screen whose top view is padded down by the bar's height, full screen and back.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar; statusBarAlpha (0..255) darkens the colour, 0 keeps it as given.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    /**
     * A transparent status bar drawn over the content; view (the screen's top bar) is padded down
     * by the bar's height so that it stays below it.
     */
    public static void setTransparentForView(Activity activity, View view) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setPaddingTop(activity, view);
    }

    /**
     * Pads view down by the status bar's height, once (a second call leaves it as it is); a view
     * with a fixed height grows by the same amount.
     */
    public static void setPaddingTop(Context context, View view) {
        if (context == null || view == null) return;
        if (Boolean.TRUE.equals(view.getTag(R.id.status_bar_padding))) return;
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(R.id.status_bar_padding, Boolean.TRUE);
    }

    /**
     * Hides the status bar (landscape video, full-screen pages).
     */
    public static void setFullScreen(Activity activity) {
        if (activity == null) return;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Hides the status bar and takes back the padding setPaddingTop gave view.
     */
    public static void hideStatusBar(Activity activity, View view) {
        setFullScreen(activity);
        if (view == null || !Boolean.TRUE.equals(view.getTag(R.id.status_bar_padding))) return;
        int height = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height -= height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), Math.max(0, view.getPaddingTop() - height), view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(R.id.status_bar_padding, Boolean.FALSE);
    }

    /**
     * The system's status bar height in pixels, 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) return color;
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
