// Stand-in for the support library's GravityCompat (com.android.support:support-compat): the member that
// SwipeLayout 1.2.0 calls, on the platform's Gravity.
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
