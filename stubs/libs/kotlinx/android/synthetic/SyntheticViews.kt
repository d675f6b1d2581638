// Stand-in for what kotlin-android-extensions (kotlinx.android.synthetic) compiled into each class
// (_$_findCachedViewById): finds a view by id in an Activity, a Fragment's view, a Dialog or a View.
// The generated properties under kotlinx/android/synthetic/main/ call it. Like the plugin's
// properties, a view that is not there reads as null (the result is not checked). The plugin gave a layout's plain
// package no View receiver (a View's are in .view): there a name used in a lambda on a View (setOnSafeClick's)
// meant the screen's view, so a View that does not hold the id hands on to the screen (Activity) it is shown in.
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
            is View -> owner.findViewById(id) ?: screen(owner.context)?.findViewById(id)
            else -> null
        }
        return found as T
    }

    private fun screen(context: android.content.Context?): Activity? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> screen(context.baseContext)
        else -> null
    }
}
