// Stand-in for the support library's ViewCompat (com.android.support:support-compat, whose resources clash with
// androidx.core's in aapt): the members that SwipeLayout 1.2.0 and the support ViewDragHelper call, on the
// platform's own View methods (API 17+).
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }
}
