// Stand-in for the KACE runtime (com.kanyun.kace) findViewByIdCached for owners that are not
// AndroidExtensions (views such as popups, activities, fragments, dialogs): finds the view by id in
// the owner and returns it when it has the asked class (else null, typed as the generated code reads it: T).
package com.kanyun.kace

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
fun <T : View?> findViewByIdCached(owner: Any, id: Int, viewClass: Class<out T>): T {
    val view: View? = when (owner) {
        is View -> owner.findViewById(id)
        is Activity -> owner.findViewById(id)
        is Fragment -> owner.view?.findViewById(id)
        is Dialog -> owner.findViewById(id)
        else -> null
    }
    return (if (viewClass.isInstance(view)) viewClass.cast(view) else null) as T
}
