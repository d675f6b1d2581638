// Stand-in for what kotlin-android-extensions (kotlinx.android.synthetic) compiled into each class
// (_$_findCachedViewById): finds a view by id in an Activity, a Fragment's view, a Dialog or a View.
// The generated properties under kotlinx/android/synthetic/main/ call it.
package kotlinx.android.synthetic;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SyntheticViews {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Object owner, int id) {
        View found = null;
        if (owner instanceof Activity) found = ((Activity) owner).findViewById(id);
        else if (owner instanceof Fragment) {
            View root = ((Fragment) owner).getView();
            found = root == null ? null : root.findViewById(id);
        } else if (owner instanceof Dialog) found = ((Dialog) owner).findViewById(id);
        else if (owner instanceof View) found = ((View) owner).findViewById(id);
        return (T) found;
    }
}
