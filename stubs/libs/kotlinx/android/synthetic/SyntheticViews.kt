// Stand-in for what kotlin-android-extensions (kotlinx.android.synthetic) compiled into each class
// (_$_findCachedViewById): finds a view by id in an Activity, a Fragment's view, a Dialog or a View.
// The generated properties under kotlinx/android/synthetic/main/ call it. Like the plugin's
// properties, a view that is not there reads as null (the result is not checked).
package kotlinx.android.synthetic

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

object SyntheticViews {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> find(owner: Any, id: Int): T {
        val found: View? = when (owner) {
            is Activity -> owner.findViewById(id)
            is Fragment -> owner.view?.findViewById(id)
            is Dialog -> owner.findViewById(id)
            is View -> owner.findViewById(id)
            else -> null
        }
        return found as T
    }
}
