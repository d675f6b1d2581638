// Stand-in for XPopup (li-xiaojun/XPopup 2.x) XPopupUtils: screen and window sizes used to size popups.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class XPopupUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getWindowWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getAppWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
